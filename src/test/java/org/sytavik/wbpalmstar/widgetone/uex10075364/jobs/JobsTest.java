package org.sytavik.wbpalmstar.widgetone.uex10075364.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.peldedex.bbs.fragment.CompanyBringInPostFragment;
import org.peldedex.bbs.fragment.PersonalPostFragment;
import org.peldedex.stub.server.StandInServer;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.sytavik.wbpalmstar.widgetone.uex10075364.BringInActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.SearchJobInfoActivity;

/** Jobs (issue 19) from the "me" tab's job centre and company recruiting entries (BringInActivity). */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    private static final String JOBS = "{\"status\":1,\"data\":{\"msg\":[{\"id\":7,\"zp_name\":\"Analyst\","
            + "\"zp_cp_name\":\"Acme\",\"zp_sar\":\"8k\",\"zp_place\":\"Beijing\"}]}}";
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
        AppFlow.signIn(42, "tk42", "alice");
    }

    @After
    public void stopServer() {
        server.close();
    }

    private BringInActivity openFromMeTab(int entry, int type) throws Exception {
        FragmentActivity main = AppFlow.mainOnTab("我的");
        Intent intent = AppFlow.tap(main, entry);
        assertEquals(BringInActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(type, intent.getIntExtra("type", 0));
        return AppFlow.open(intent);
    }

    private static <T extends Fragment> T page(BringInActivity screen, Class<T> type, int index) {
        return type.cast(screen.getSupportFragmentManager().getFragments().stream().filter(type::isInstance)
                .skip(index).findFirst().orElseThrow(AssertionError::new));
    }

    @Test
    public void myApplicationsListFromTheJobCentreOpensTheJob() throws Exception {
        server.answer("appapi.jobs.example", "/appapi.php", "ac=rc&op=toudi_liebiao", JOBS);
        BringInActivity screen = openFromMeTab(R.id.qiuzhizhongxin, BringInActivity.TYPE_PERSONAL);
        PersonalPostFragment applied = page(screen, PersonalPostFragment.class, 0);
        AppFlow.waitUntil(() -> !applied.jobList.isEmpty());

        assertEquals("tk42", server.requests("appapi.jobs.example", "/appapi.php", "ac=rc&op=toudi_liebiao").get(0).query("token"));
        assertEquals("Analyst", applied.jobList.get(0).getZp_name());
        applied.listview.performItemClick(null, 1, 0);
        Intent job = AppFlow.started();
        assertEquals("org.sytavik.wbpalmstar.widgetone.uex10075364.SearchJobInfoActivity", job.getComponent().getClassName());
        assertEquals(7, job.getIntExtra("id", 0));
        assertEquals("apply", job.getStringExtra("showType"));
    }

    @Test
    public void aCompanyPausesAChosenPublishedJob() throws Exception {
        server.answer("appapi.forum.example", "/appapi.php", "ac=rc&op=publish_zhiwei_list", JOBS);
        server.answer("appapi.forum.example", "/appapi.php", "ac=rc&op=pause_zhiwei", "{\"status\":1,\"data\":{\"msg\":\"已撤销\"}}");
        BringInActivity screen = openFromMeTab(R.id.qiyezhaoping, BringInActivity.TYPE_COMPANY);
        CompanyBringInPostFragment published = screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CompanyBringInPostFragment).map(f -> (CompanyBringInPostFragment) f)
                .filter(f -> f.tabIndex == f.TYPE_PUBLISHED).findFirst().orElseThrow(AssertionError::new);
        AppFlow.waitUntil(() -> published.jobs != null && !published.jobs.isEmpty());
        assertEquals("Analyst", published.jobs.get(0).getZp_name());

        published.actionButton.performClick();
        assertEquals("请选择要撤销的职位", ShadowToast.getTextOfLatestToast());
        ((CheckBox) published.listView.getAdapter().getView(published.listView.getHeaderViewsCount(), null, published.listView)
                .findViewById(R.id.cbCheckBox)).setChecked(true);
        published.actionButton.performClick();
        AppFlow.waitUntil(() -> "已撤销".equals(ShadowToast.getTextOfLatestToast()));

        String sent = server.requests("appapi.forum.example", "/appapi.php", "ac=rc&op=pause_zhiwei").get(0).bodyText();
        assertTrue(sent, sent.contains("=7"));
        assertEquals("已撤销", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deletingFavouredJobsNeedsAChoiceAndTheJobsNeedALogin() throws Exception {
        server.answer("appapi.jobs.example", "/appapi.php", "ac=rc&op=toudi_liebiao", JOBS);
        BringInActivity screen = openFromMeTab(R.id.qiuzhizhongxin, BringInActivity.TYPE_PERSONAL);
        screen.pager.setCurrentItem(1);
        AppFlow.idle();
        PersonalPostFragment favoured = page(screen, PersonalPostFragment.class, 1);
        favoured.deleteAll.performClick();
        assertEquals("请选择要删除的职位", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests("appapi.jobs.example", "/appapi.php", "ac=rc&op=user_shoucang_del").isEmpty());

        AppFlow.signedOut();
        FragmentActivity main = AppFlow.mainOnTab("我的");
        assertEquals("org.sytavik.wbpalmstar.widgetone.uex10075364.LoginPeldeDexActivity",
                AppFlow.tap(main, R.id.qiyezhaoping).getComponent().getClassName());
    }

    @Test
    public void aFavouredJobIsShownAndAppliedForWithTheUsersResume() throws Exception {
        server.answer("api.forum.example", "/appapi.php", "ac=rc&op=view_zhiwei", "{\"status\":1,\"data\":"
                + "{\"id\":7,\"zp_name\":\"Analyst\",\"zp_cp_name\":\"Acme\",\"favorited\":\"1\"}}");
        server.answer("api.forum.example", "/appapi.php", "ac=rc&op=view", "{\"status\":1,\"data\":{\"msg\":{\"id\":3}}}");
        server.answer("api.forum.example", "/appapi.php", "ac=rc&op=toudi", "{\"status\":1,\"data\":{\"msg\":\"申请成功\"}}");
        // what the job centre's favourites list sends
        SearchJobInfoActivity job = AppFlow.open(new Intent(AppFlow.app(), SearchJobInfoActivity.class)
                .putExtra("id", 7).putExtra("showType", "collect"));
        AppFlow.waitUntil(() -> job.job != null);
        assertEquals("Acme", job.job.getZp_cp_name());
        assertEquals("7", server.requests("api.forum.example", "/appapi.php", "ac=rc&op=view_zhiwei").get(0).query("id"));

        job.findViewById(R.id.btn_job_info_join).performClick();
        AppFlow.waitUntil(() -> "申请成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("7", server.requests("api.forum.example", "/appapi.php", "ac=rc&op=toudi").get(0).query("id"));
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
    }
}
