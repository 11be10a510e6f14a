package org.sytavik.wbpalmstar.widgetone.uex10075364.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.peldedex.bbs.fragment.MyProjectFragment;
import org.peldedex.stub.server.StandInServer;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.sytavik.wbpalmstar.widgetone.uex10075364.MyProjectActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.info.view.ProjectInfoActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.list.view.ProjectListFragment;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.serve.info.view.ServeInfoActivity;

/** Projects (issue 21): the projects tab with its types, and "my projects" from the "me" tab. */
@RunWith(RobolectricTestRunner.class)
public class ProjectsTest {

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

    @Test
    public void theProjectsTabShowsTheLatestProjectsAndTheTradeRules() throws Exception {
        server.answer("appapi.bbs.example", "/appapi.php", "ac=prj", "{\"status\":1,\"data\":{\"msg\":{\"status\":["
                + "{\"name\":\"最新项目\",\"value\":\"1\"},{\"name\":\"已结束\",\"value\":\"3\"}]}}}");
        server.answer("appapi.bbs.example", "/appapi.php", "ac=service_list", "{\"status\":1,\"data\":{\"msg\":[]}}");
        server.answer("appapi.example", "/appapi.php", "ac=prj&op=list2020", "{\"status\":1,\"data\":{\"msg\":["
                + "{\"id\":42,\"biaoti\":\"Logo design\",\"yusuan\":\"500\"}]}}");
        FragmentActivity main = AppFlow.mainOnTab("项目交易");
        AppFlow.waitUntil(() -> main.findViewById(R.id.tabLayout) != null
                && ((TabLayout) main.findViewById(R.id.tabLayout)).getTabCount() > 0);
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        assertEquals(2, tabs.getTabCount()); // the latest projects and the trade rules; too few services for a tab

        ProjectListFragment latest = (ProjectListFragment) main.getSupportFragmentManager().findFragmentByTag("项目交易")
                .getChildFragmentManager().getFragments().stream().filter(f -> f instanceof ProjectListFragment)
                .findFirst().orElseThrow(AssertionError::new);
        AppFlow.waitUntil(() -> !latest.getItems().isEmpty());
        assertEquals("1", server.requests("appapi.example", "/appapi.php", "ac=prj&op=list2020").get(0).form("status"));
        assertEquals(1, latest.getItems().size());
    }

    @Test
    public void myProjectsFromTheMeTabOpenAProjectAndTheServersRefusalIsShown() throws Exception {
        server.answer("appapi.bbs.example", "/appapi.php", "ac=prj&op=myproject", "{\"status\":1,\"data\":{\"msg\":["
                + "{\"id\":57,\"gid\":0,\"biaoti\":\"Logo design\",\"jbnum\":\"2\",\"status\":\"1\"}]}}");
        server.answer("appapi.bbs.example", "/appapi.php", "ac=prj&op=inproject", "{\"status\":0,\"data\":{\"msg\":\"暂无竞标\"}}");
        FragmentActivity main = AppFlow.mainOnTab("我的");
        MyProjectActivity mine = AppFlow.open(AppFlow.tap(main, R.id.xiangmujiaoyi));
        MyProjectFragment published = (MyProjectFragment) mine.getSupportFragmentManager().getFragments().get(0);
        AppFlow.waitUntil(() -> published.adapter != null && ShadowToast.showedToast("暂无竞标"));

        assertTrue(ShadowToast.showedToast("暂无竞标"));
        assertEquals("tk42", server.requests("appapi.bbs.example", "/appapi.php", "ac=prj&op=myproject").get(0).query("token"));
        assertEquals("Logo design", published.projectMyObjects.get(0).getBiaoti());
        published.listView.performItemClick(null, 0, 0);
        Intent project = AppFlow.started();
        assertEquals(ProjectInfoActivity.class.getName(), project.getComponent().getClassName());
        assertEquals("57", project.getStringExtra("id"));
    }

    @Test
    public void aServiceOpensFromItsLinkAndAnAlipayPurchaseNeedsAPhoneAndStaysUnpaid() throws Exception {
        server.answer("appapi.example", "/appapi.php", "ac=service_view", "{\"status\":1,\"data\":{\"msg\":{\"name\":"
                + "\"Tax advice\",\"price\":\"99\",\"content\":\"c\",\"ability\":\"a\",\"notes_to_buy\":\"n\",\"buystatus\":\"0\"}}}");
        server.answer("appapi.example", "/appapi.php", "ac=service_buy", "{\"status\":1,\"data\":{\"msg\":\"order=77\"}}");
        // the link ServeListFragment opens through UrlRouter
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("jg://bbs.peldedex.org/serve/info?id=3"))
                .setPackage(AppFlow.app().getPackageName());
        assertEquals(ServeInfoActivity.class.getName(),
                AppFlow.app().getPackageManager().resolveActivity(link, 0).activityInfo.name);
        ServeInfoActivity serve = Robolectric.buildActivity(ServeInfoActivity.class, link).setup().get();
        TextView name = serve.findViewById(R.id.tv_name);
        AppFlow.waitUntil(() -> "Tax advice".contentEquals(name.getText()));
        assertEquals("Tax advice", name.getText().toString());
        assertEquals("3", server.requests("appapi.example", "/appapi.php", "ac=service_view").get(0).form("id"));

        serve.findViewById(R.id.rly_pay).performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        pay.findViewById(R.id.tv_pay).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) pay.findViewById(R.id.et_phone)).setText("13800000000");
        pay.findViewById(R.id.tv_pay).performClick();
        AppFlow.waitUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("13800000000", server.requests("appapi.example", "/appapi.php", "ac=service_buy").get(0).form("phone"));
        assertEquals("1", server.requests("appapi.example", "/appapi.php", "ac=service_buy").get(0).query("paytype"));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast()); // the Alipay stand-in answers unpaid
    }
}
