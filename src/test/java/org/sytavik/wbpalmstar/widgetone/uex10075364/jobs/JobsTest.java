package org.sytavik.wbpalmstar.widgetone.uex10075364.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.peldedex.bbs.fragment.CompanyBringInPostFragment;
import org.peldedex.bbs.fragment.CompanyBringInResumeFragment;
import org.peldedex.bbs.fragment.JobFragment;
import org.peldedex.bbs.fragment.JobFragmentInfo;
import org.peldedex.bbs.helper.BufferDataHelper;
import org.peldedex.bbs.fragment.PersonalPostFragment;
import org.peldedex.stub.server.StandInServer;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.peldedex.stub.server.RecordedRequest;
import org.sytavik.wbpalmstar.widgetone.uex10075364.PublishPostActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ResumeInfo;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ResumeInfoEditActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ResumeRechargeActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.SearchJobActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.SearchJobListActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.BringInActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.Touch;
import org.sytavik.wbpalmstar.widgetone.uex10075364.SearchJobInfoActivity;

/**
 * Jobs from the "me" tab's job centre and company recruiting entries (BringInActivity), and from the jobs
 * page of the find page (JobFragment): lists, searches, résumés and their view rights, posting a job or a résumé.
 */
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

    /** The jobs page (JobFragment) as the find page (FindFragment) shows it. */
    private JobFragment openJobsPage() {
        FragmentActivity host = org.robolectric.Robolectric.buildActivity(FragmentActivity.class).setup().get();
        JobFragment page = new JobFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        AppFlow.idle();
        return page;
    }

    private static JobFragmentInfo tab(JobFragment page, int index) {
        return (JobFragmentInfo) page.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof JobFragmentInfo && f.getArguments().getInt(JobFragmentInfo.ARG_INDEX) == index)
                .findFirst().orElseThrow(AssertionError::new);
    }

    /** Taps the row of a tab's list (a recycler) as the user would. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static Intent tapRow(JobFragmentInfo tab, int position) {
        RecyclerView list = tab.getView().findViewById(R.id.recycler);
        AppFlow.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(row, position);
        row.itemView.performClick();
        return AppFlow.started();
    }

    @Test
    public void theJobsPageListsJobsWithSlidesAndTalentAndOpensThem() throws Exception {
        server.answer("api.forum.example", "/appapi.php", "ac=rc&op=zhiwei_search", JOBS);
        server.answer("api.forum.example", "/appapi.php", "ac=rc&op=rc_slides", "{\"status\":1,\"data\":{\"msg\":[]}}");
        server.answer("api.forum.example", "/appapi.php", "ac=rc&op=search", "{\"status\":1,\"data\":{\"msg\":[{\"id\":\"3\","
                + "\"xingming\":\"Dan\",\"zhiye\":\"Accountant\"}]}}");
        JobFragment page = openJobsPage();
        Intent job = tapRow(tab(page, 0), 0);
        assertEquals(SearchJobInfoActivity.class.getName(), job.getComponent().getClassName());
        assertEquals(7, job.getIntExtra("id", 0));
        assertEquals("1", server.requests("api.forum.example", "/appapi.php", "ac=rc&op=zhiwei_search").get(0).query("page"));
        assertTrue(!server.requests("api.forum.example", "/appapi.php", "ac=rc&op=rc_slides").isEmpty());

        ((ViewPager) page.getView().findViewById(R.id.view_pager)).setCurrentItem(1);
        AppFlow.idle();
        Intent resume = tapRow(tab(page, 1), 0);
        assertEquals(ResumeInfo.class.getName(), resume.getComponent().getClassName());
        assertEquals("3", resume.getStringExtra("id"));
    }

    private static final String CONDITIONS = "{\"status\":1,\"data\":{\"conditions\":["
            + "{\"name\":\"zp_place\",\"items\":[{\"id\":\"11\",\"name\":\"Beijing\"}]},"
            + "{\"name\":\"zp_hangye\",\"items\":[{\"id\":\"2\",\"name\":\"Finance\"}]},"
            + "{\"name\":\"zp_edu\",\"items\":[{\"id\":\"3\",\"name\":\"Master\"}]},"
            + "{\"name\":\"zp_sar\",\"items\":[{\"id\":\"4\",\"name\":\"8k-10k\"}]},"
            + "{\"name\":\"zp_exp\",\"items\":[{\"id\":\"5\",\"name\":\"3 years\"}]}]}}";

    @Test
    public void jobsAreSearchedByKeywordAndRegionAndTheSearchIsKept() throws Exception {
        server.answer("appapi.example", "/appapi.php", "ac=rc&op=addjianli_show", CONDITIONS);
        server.answer("appapi.example", "/appapi.php", "ac=rc&op=zhiwei_search", JOBS);
        JobFragment page = openJobsPage();
        page.getView().findViewById(R.id.search).performClick();
        Intent open = AppFlow.started();
        assertEquals(SearchJobActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(1, open.getIntExtra("type", 0));
        SearchJobActivity search = AppFlow.open(open);
        AppFlow.waitUntil(() -> search.condition != null);

        search.conditionList.performItemClick(search.adapter.getView(0, null, search.conditionList), 0, 0);
        ((ListView) search.cmPopupWindow.getContentView().findViewById(R.id.popupwindow_peixun)).performItemClick(null, 0, 0);
        search.searchText.getAutoCompleteTextView().setText("Analyst");
        search.adapter.getView(5, null, search.conditionList).findViewById(R.id.btn_job_search).performClick();
        Intent found = AppFlow.started();
        assertEquals(SearchJobListActivity.class.getName(), found.getComponent().getClassName());
        assertEquals("Analyst+Beijing", found.getStringExtra("title"));
        SearchJobListActivity list = AppFlow.open(found);
        AppFlow.waitUntil(() -> !list.jobs.isEmpty());

        RecordedRequest sent = server.requests("appapi.example", "/appapi.php", "ac=rc&op=zhiwei_search").get(0);
        assertEquals("11", sent.query("zp_place"));
        assertEquals("1", sent.query("page"));
        assertEquals("Analyst", sent.form("srch_mem"));
        assertEquals("Analyst", list.jobs.get(0).getZp_name());
        // the conditions are kept for a week and the last search is offered again
        SearchJobActivity again = AppFlow.open(open);
        AppFlow.waitUntil(() -> again.condition != null);
        assertEquals(1, server.requests("appapi.example", "/appapi.php", "ac=rc&op=addjianli_show").size());
        assertEquals("Analyst+Beijing", ((TextView) again.adapter.getView(5, null, again.conditionList)
                .findViewById(R.id.tv_job_historypost)).getText().toString());
        assertEquals("1", BufferDataHelper.getConditionBuffer(again).getData("searchJobNum"));
    }

    @Test
    public void resumesAreSearchedFromTheTalentTabByEducationAndOneIsOpened() throws Exception {
        server.answer("appapi.example", "/appapi.php", "ac=rc&op=addjianli_show", CONDITIONS);
        server.answer("appapi.example", "/appapi.php", "ac=rc&op=search", "{\"status\":1,\"data\":{\"msg\":[{\"id\":\"3\","
                + "\"xingming\":\"Dan\",\"xueli\":\"Master\"}]}}");
        JobFragment page = openJobsPage();
        ((com.google.android.material.tabs.TabLayout) page.getView().findViewById(R.id.tabLayout)).getTabAt(1).select();
        AppFlow.idle();
        page.getView().findViewById(R.id.search).performClick();
        Intent open = AppFlow.started();
        assertEquals(2, open.getIntExtra("type", 0));
        SearchJobActivity search = AppFlow.open(open);
        AppFlow.waitUntil(() -> search.condition != null);
        assertEquals("简历搜索", search.titleView.getText().toString());

        search.conditionList.performItemClick(search.adapter.getView(2, null, search.conditionList), 2, 2);
        ((ListView) search.cmPopupWindow.getContentView().findViewById(R.id.popupwindow_peixun)).performItemClick(null, 0, 0);
        search.adapter.getView(5, null, search.conditionList).findViewById(R.id.btn_job_search).performClick();
        Intent found = AppFlow.started();
        assertEquals("org.sytavik.wbpalmstar.widgetone.uex10075364.SearchResumeListActivity", found.getComponent().getClassName());
        org.sytavik.wbpalmstar.widgetone.uex10075364.SearchResumeListActivity list = AppFlow.open(found);
        AppFlow.waitUntil(() -> list.resumes != null && !list.resumes.isEmpty());
        assertEquals("3", server.requests("appapi.example", "/appapi.php", "ac=rc&op=search").get(0).query("zp_edu"));
        assertEquals("Dan", list.resumes.get(0).getXingming());

        list.listView.performItemClick(null, 1, 0);
        Intent resume = AppFlow.started();
        assertEquals(ResumeInfo.class.getName(), resume.getComponent().getClassName());
        assertEquals("3", resume.getStringExtra("id"));
    }

    /** The received résumés of the company centre, as the "me" tab opens it. */
    private ResumeInfo openReceivedResume() throws Exception {
        server.answer("appapi.example", "/appapi.php", "ac=rc&op=received_record", "{\"status\":1,\"data\":{\"msg\":"
                + "[{\"id\":\"3\",\"xingming\":\"Dan\",\"zhiye\":\"Accountant\"}]}}");
        server.answer("appapi.bbs.example", "/appapi.php", "ac=rc&op=view", "{\"status\":1,\"data\":{\"msg\":{\"id\":\"3\","
                + "\"xingming\":\"Dan\",\"zhiye\":\"Accountant\",\"dianhua\":\"555-1\",\"myemail\":\"dan@x.example\",\"favorited\":\"0\"}}}");
        server.answer("appapi.forum.example", "/appapi.php", "ac=rc&op=publish_zhiwei_list", JOBS);
        BringInActivity screen = openFromMeTab(R.id.qiyezhaoping, BringInActivity.TYPE_COMPANY);
        screen.pager.setCurrentItem(3);
        AppFlow.idle();
        CompanyBringInResumeFragment received = page(screen, CompanyBringInResumeFragment.class, 0);
        ListView list = received.getView().findViewById(R.id.lv_com_bri_resume);
        AppFlow.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > list.getHeaderViewsCount());
        list.performItemClick(null, 1, 0);
        Intent open = AppFlow.started();
        assertEquals(ResumeInfo.class.getName(), open.getComponent().getClassName());
        assertEquals("recevier", open.getStringExtra("showType"));
        ResumeInfo resume = AppFlow.open(open);
        AppFlow.waitUntil(() -> resume.resume != null);
        return resume;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theCompanysFavouredResumesTabIsTappedAndAsksForThem() throws Exception {
        BringInActivity screen = openFromMeTab(R.id.qiyezhaoping, BringInActivity.TYPE_COMPANY);
        Touch.tap(screen.tabs.getChildAt(4));
        assertEquals(4, screen.pager.getCurrentItem());
        assertNotNull("the favoured résumés were not asked for",
                server.await("appapi.example", "/appapi.php", "ac=rc&op=copany_favorite_record_list", 5000));
    }

    @Test
    public void aReceivedResumeIsShownAndItsCandidateContacted() throws Exception {
        ResumeInfo resume = openReceivedResume();
        assertEquals("3", server.requests("appapi.bbs.example", "/appapi.php", "ac=rc&op=view").get(0).query("jianliid"));
        assertEquals("Dan", resume.nameText.getText().toString());
        assertTrue(server.requests("appapi.bbs.example", "/appapi.php", "ac=rc&op=viewcheck").isEmpty());

        resume.findViewById(R.id.btn_resume_info_send).performClick();
        Dialog contact = ShadowDialog.getLatestDialog();
        assertEquals("打电话(555-1)", ((TextView) contact.findViewById(R.id.btn_dialog_photo_local)).getText().toString());
        contact.findViewById(R.id.btn_dialog_photo_camera).performClick();
        Intent mail = shadowOf(AppFlow.app()).getNextStartedActivity();
        assertEquals("mailto:dan@x.example", mail.getData().toString());
    }

    @Test
    public void aResumeWithViewRightsIsShownWithoutAnOfferToBuy() throws Exception {
        server.answer("appapi.bbs.example", "/appapi.php", "ac=rc&op=viewcheck", "{\"status\":1,\"data\":{\"msg\":\"可以查看\"}}");
        server.answer("appapi.bbs.example", "/appapi.php", "ac=rc&op=view", "{\"status\":1,\"data\":{\"msg\":{\"id\":\"3\","
                + "\"xingming\":\"Dan\",\"zhiye\":\"Accountant\",\"favorited\":\"0\"}}}");
        ResumeInfo resume = AppFlow.open(new Intent(AppFlow.app(), ResumeInfo.class).putExtra("id", "3"));
        AppFlow.waitUntil(() -> resume.resume != null);
        assertEquals("3", server.requests("appapi.bbs.example", "/appapi.php", "ac=rc&op=viewcheck").get(0).query("jianliid"));
        assertEquals("Dan", resume.nameText.getText().toString());
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void aResumeWithoutViewRightsOffersToBuyThemAndThePaymentIsNotMade() throws Exception {
        server.answer("appapi.bbs.example", "/appapi.php", "ac=rc&op=viewcheck", "{\"status\":0,\"data\":{\"msg\":\"查看次数不足\"}}");
        // what the talent list of the jobs page sends
        ResumeInfo resume = AppFlow.open(new Intent(AppFlow.app(), ResumeInfo.class).putExtra("id", "3"));
        AppFlow.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        androidx.appcompat.app.AlertDialog offer = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("查看次数不足", ((TextView) offer.findViewById(android.R.id.message)).getText().toString());
        assertTrue(server.requests("appapi.bbs.example", "/appapi.php", "ac=rc&op=view").isEmpty());

        server.answer("appapi.bbs.example", "/appapi.php", "ac=rc&op=buyviewnum", "{\"status\":1,\"data\":{\"msg\":"
                + "[{\"viewnum\":\"10\",\"price\":\"30\",\"state_id\":\"2\"}]}}");
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppFlow.idle();
        Intent buy = AppFlow.started();
        assertEquals(ResumeRechargeActivity.class.getName(), buy.getComponent().getClassName());
        assertTrue(resume.isFinishing());
        ResumeRechargeActivity recharge = AppFlow.open(buy);
        AppFlow.waitUntil(() -> recharge.adapter != null);
        recharge.buyButton.performClick();
        assertEquals("请选择要购买的类型", ShadowToast.getTextOfLatestToast());

        ((CheckBox) recharge.adapter.getView(0, null, recharge.rechargeList).findViewById(R.id.cbCheckBox)).setChecked(true);
        assertEquals("30", recharge.priceView.getText().toString());
        recharge.buyButton.performClick();
        AppFlow.waitUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("2", server.requests("appapi.bbs.example", "/appapi.php", "ac=rc&op=buyviewnum").get(1).query("viewnumtype"));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
    }

    private Dialog openPublishChoice() {
        JobFragment page = openJobsPage();
        page.getView().findViewById(R.id.edit).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void aVerifiedCompanyPostsAJobButNotWithoutATitle() throws Exception {
        server.answer("appapi.forum.example", "/appapi.php", "ac=rc&op=check_verify", "{\"status\":\"1\",\"data\":"
                + "{\"userverify\":1,\"verifyinfo\":{\"company\":\"Acme\"}}}");
        openPublishChoice().findViewById(R.id.btn_dialog_photo_local).performClick();
        Intent open = AppFlow.started();
        assertEquals(PublishPostActivity.class.getName(), open.getComponent().getClassName());
        PublishPostActivity post = AppFlow.open(open);
        assertEquals("Acme", ((EditText) post.findViewById(R.id.et_publish_post_zp_cp_name)).getText().toString());

        post.findViewById(R.id.btn_publish_post_submit).performClick();
        assertEquals("招聘标题不能为空", ShadowToast.getTextOfLatestToast());
        server.answer("appapi.forum.example", "/appapi.php", "ac=rc&op=publish_zhiwei", "{\"status\":1,\"data\":{\"msg\":\"ok\"}}");
        ((EditText) post.findViewById(R.id.et_publish_post_zp_biaoti)).setText("Analyst wanted");
        ((EditText) post.findViewById(R.id.et_publish_post_zp_sar)).setText("8k");
        post.findViewById(R.id.btn_publish_post_submit).performClick();
        AppFlow.waitUntil(post::isFinishing);
        RecordedRequest sent = server.requests("appapi.forum.example", "/appapi.php", "ac=rc&op=publish_zhiwei").get(0);
        assertEquals("Analyst wanted", sent.form("zp_biaoti"));
        assertEquals("Acme", sent.form("zp_cp_name"));
        assertEquals("8k", sent.form("zp_sar"));
        assertEquals("职位已提交", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUnverifiedCompanyIsSentToVerifyAndOneUnderReviewIsTold() throws Exception {
        server.answer("appapi.forum.example", "/appapi.php", "ac=rc&op=check_verify", "{\"status\":\"-1\",\"data\":{\"userverify\":0}}");
        openPublishChoice().findViewById(R.id.btn_dialog_photo_local).performClick();
        assertEquals("org.sytavik.wbpalmstar.widgetone.uex10075364.CompanyToken", AppFlow.started().getComponent().getClassName());

        server.answer("appapi.forum.example", "/appapi.php", "ac=rc&op=check_verify", "{\"status\":\"2\",\"data\":{\"userverify\":2}}");
        openPublishChoice().findViewById(R.id.btn_dialog_photo_local).performClick();
        AppFlow.waitUntil(() -> "企业认证正在审核,请耐心等候".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("企业认证正在审核,请耐心等候", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aResumeIsWrittenButNotWithoutNameAndPhone() throws Exception {
        openPublishChoice().findViewById(R.id.btn_dialog_photo_camera).performClick();
        Intent open = AppFlow.started();
        assertEquals(ResumeInfoEditActivity.class.getName(), open.getComponent().getClassName());
        ResumeInfoEditActivity edit = AppFlow.open(open);

        ((EditText) edit.findViewById(R.id.et_resume_edit_xingming)).setText("Alice");
        edit.findViewById(R.id.btn_resume_edit_submit).performClick();
        assertEquals("姓名和电话不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests("appapi.example", "/appapi.php", "ac=rc&op=addjianli").isEmpty());

        server.answer("appapi.example", "/appapi.php", "ac=rc&op=addjianli", "{\"status\":1,\"data\":{\"msg\":\"ok\"}}");
        ((EditText) edit.findViewById(R.id.et_resume_edit_dianhua)).setText("555-2");
        ((EditText) edit.findViewById(R.id.et_resume_edit_zhiye)).setText("Analyst");
        edit.findViewById(R.id.btn_resume_edit_submit).performClick();
        AppFlow.waitUntil(edit::isFinishing);
        RecordedRequest sent = server.requests("appapi.example", "/appapi.php", "ac=rc&op=addjianli").get(0);
        assertEquals("Alice", sent.form("xingming"));
        assertEquals("555-2", sent.form("dianhua"));
        assertEquals("Analyst", sent.form("zhiye"));
        assertEquals("简历已保存", ShadowToast.getTextOfLatestToast());
    }
}
