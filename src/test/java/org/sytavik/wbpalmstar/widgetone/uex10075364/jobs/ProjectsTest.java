package org.sytavik.wbpalmstar.widgetone.uex10075364.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.peldedex.bbs.base.adapter.AppAdapter;
import org.peldedex.stub.server.RecordedRequest;
import org.robolectric.Shadows;
import org.sytavik.wbpalmstar.widgetone.uex10075364.LoginPeldeDexActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ProjectSetTopActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.PublishNewProjectActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemProjectInfoBidBinding;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemProjectInfoFootBinding;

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
import org.sytavik.wbpalmstar.widgetone.uex10075364.Touch;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.info.view.ProjectInfoActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.list.view.ProjectListFragment;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.serve.info.view.ServeInfoActivity;

/** Projects: the projects tab with its types, and "my projects" from the "me" tab. */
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

    private static final String VIEW = "{\"status\":1,\"data\":{\"msg\":{\"info\":{\"id\":42,\"biaoti\":\"Logo design\","
            + "\"yusuan\":\"500\",\"filesize\":\"0\"},\"jingbiao\":[{\"id\":\"7\",\"username\":\"ann\",\"baojia\":\"450\","
            + "\"lianxi_status_code\":\"-1\",\"show_xdcjr\":\"1\"},{\"id\":\"8\",\"username\":\"bob\",\"baojia\":\"400\","
            + "\"lianxi\":\"13900000000\",\"show_xdcjr\":\"1\"}]}}}";

    /** The projects tab, its latest projects, and the project screen that a tap on the first one opens. */
    private ProjectInfoActivity openProjectFromTheTab() throws Exception {
        server.answer("appapi.bbs.example", "/appapi.php", "ac=prj", "{\"status\":1,\"data\":{\"msg\":{\"status\":["
                + "{\"name\":\"最新项目\",\"value\":\"1\"}]}}}");
        server.answer("appapi.bbs.example", "/appapi.php", "ac=service_list", "{\"status\":1,\"data\":{\"msg\":[]}}");
        server.answer("appapi.example", "/appapi.php", "ac=prj&op=list2020", "{\"status\":1,\"data\":{\"msg\":["
                + "{\"id\":42,\"biaoti\":\"Logo design\",\"yusuan\":\"500\"}]}}");
        server.answer("appapi.example", "/appapi.php", "ac=prj&op=view", VIEW);
        FragmentActivity main = AppFlow.mainOnTab("项目交易");
        AppFlow.waitUntil(() -> {
            RecyclerView list = main.findViewById(R.id.recycler_view);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        });
        RecyclerView list = laidOut(main.findViewById(R.id.recycler_view));
        list.getChildAt(0).performClick();
        Intent open = AppFlow.started();
        assertEquals("42", open.getStringExtra("id"));
        ProjectInfoActivity project = AppFlow.open(open);
        AppFlow.waitUntil(() -> ((RecyclerView) project.findViewById(R.id.recycler)).getAdapter() != null);
        return project;
    }

    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return list;
    }

    /** The binding of the project screen's row at that position (0 the project, then the bids, last the bid form). */
    @SuppressWarnings("unchecked")
    private static <T> T row(ProjectInfoActivity project, int position) {
        RecyclerView list = laidOut(project.findViewById(R.id.recycler));
        list.scrollToPosition(position); // a row fills the screen: scrolled to, as the user would
        laidOut(list);
        return (T) ((AppAdapter.BindingViewHolder) list.findViewHolderForAdapterPosition(position)).getBinding();
    }

    private static void confirm() {
        Dialog asked = ShadowDialog.getLatestDialog();
        asked.findViewById(R.id.tv_see).performClick();
    }

    @Test
    public void aBidTypedUnderAProjectIsSentAndTheProjectReloaded() throws Exception {
        server.answer("appapi.example", "/appapi.php", "ac=prj&op=jingbiao", "{\"status\":1,\"data\":{\"msg\":\"竞标成功\"}}");
        ProjectInfoActivity project = openProjectFromTheTab();
        ItemProjectInfoFootBinding form = row(project, 3);
        form.etPrice.setText("450");
        form.etTime.setText("5");
        form.etReason.setText("I can do it");
        form.etPhone.setText("13800000000");
        form.cbCheckBox.setChecked(true);
        form.submit.performClick();
        AppFlow.waitUntil(() -> server.requests("appapi.example", "/appapi.php", "ac=prj&op=view").size() == 2);

        RecordedRequest bid = server.requests("appapi.example", "/appapi.php", "ac=prj&op=jingbiao").get(0);
        assertEquals("42", bid.form("id"));
        assertEquals("450", bid.form("baojia"));
        assertEquals("1", bid.form("gongbu"));
        assertEquals("竞标成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, server.requests("appapi.example", "/appapi.php", "ac=prj&op=view").size());
    }

    @Test
    public void theBidFormsSubmitOnTheProjectsPageSendsTheTypedBid() throws Exception {
        server.answer("appapi.example", "/appapi.php", "ac=prj&op=jingbiao", "{\"status\":1,\"data\":{\"msg\":\"竞标成功\"}}");
        ProjectInfoActivity project = openProjectFromTheTab();
        RecyclerView list = project.findViewById(R.id.recycler);
        list.scrollToPosition(3); // the bid form, after the project and its two bids
        AppFlow.idle();
        RecyclerView.ViewHolder foot = list.findViewHolderForAdapterPosition(3);
        assertNotNull("the bid form is not on the project's page", foot);
        ItemProjectInfoFootBinding form = (ItemProjectInfoFootBinding) ((AppAdapter.BindingViewHolder) foot).getBinding();
        form.etPrice.setText("450");
        form.etReason.setText("I can do it");
        Touch.tap(form.submit);
        AppFlow.waitUntil(() -> !server.requests("appapi.example", "/appapi.php", "ac=prj&op=jingbiao").isEmpty());

        assertEquals(1, server.requests("appapi.example", "/appapi.php", "ac=prj&op=jingbiao").size());
        RecordedRequest bid = server.requests("appapi.example", "/appapi.php", "ac=prj&op=jingbiao").get(0);
        assertEquals("42", bid.form("id"));
        assertEquals("450", bid.form("baojia"));
        assertEquals("I can do it", bid.form("neirong"));
    }

    @Test
    public void aBidIsGivenUpOnlyOnceConfirmed() throws Exception {
        server.answer("appapi.example", "/appapi.php", "ac=prj&op=fangqi", "{\"status\":1,\"data\":{\"msg\":\"已放弃\"}}");
        ProjectInfoActivity project = openProjectFromTheTab();
        ItemProjectInfoBidBinding ann = row(project, 1);
        ann.cancelBidLayout.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancle).performClick();
        ann.cancelBidLayout.performClick();
        confirm();
        AppFlow.waitUntil(() -> "已放弃".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(1, server.requests("appapi.example", "/appapi.php", "ac=prj&op=fangqi").size());
        assertEquals("7", server.requests("appapi.example", "/appapi.php", "ac=prj&op=fangqi").get(0).form("jbid"));
        assertEquals("已放弃", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theWinnerIsChosenOnlyAfterTheirContactWasViewed() throws Exception {
        server.answer("appapi.example", "/appapi.php", "ac=prj&op=cj", "{\"status\":1,\"data\":{\"msg\":\"已选定承接人\"}}");
        ProjectInfoActivity project = openProjectFromTheTab();
        ItemProjectInfoBidBinding ann = row(project, 1); // contact not viewed yet
        ann.selectBidLayout.performClick();
        Dialog blocked = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) blocked.findViewById(R.id.tv_msg)).getText().toString().contains("请您先查看接包方联系方式"));
        blocked.findViewById(R.id.tv_see).performClick();

        ItemProjectInfoBidBinding bob = row(project, 2);
        bob.selectBidLayout.performClick();
        confirm();
        AppFlow.waitUntil(() -> "已选定承接人".equals(ShadowToast.getTextOfLatestToast()));

        RecordedRequest chosen = server.requests("appapi.example", "/appapi.php", "ac=prj&op=cj").get(0);
        assertEquals(1, server.requests("appapi.example", "/appapi.php", "ac=prj&op=cj").size());
        assertEquals("42", chosen.form("id"));
        assertEquals("8", chosen.form("jbid"));
    }

    @Test
    public void aReplyToABidIsSentButAnEmptyOneIsNot() throws Exception {
        server.answer("appapi.example", "/appapi.php", "ac=prj&op=reply", "{\"status\":1,\"data\":{\"msg\":\"回复成功\"}}");
        ProjectInfoActivity project = openProjectFromTheTab();
        ItemProjectInfoBidBinding bob = row(project, 2);
        bob.replyLayout.performClick();
        Dialog reply = ShadowDialog.getLatestDialog();
        reply.findViewById(R.id.submit).performClick();
        assertEquals("请输入留言内容", ShadowToast.getTextOfLatestToast());
        ((EditText) reply.findViewById(R.id.content)).setText("When can you start?");
        reply.findViewById(R.id.submit).performClick();
        AppFlow.waitUntil(() -> "回复成功".equals(ShadowToast.getTextOfLatestToast()));

        RecordedRequest sent = server.requests("appapi.example", "/appapi.php", "ac=prj&op=reply").get(0);
        assertEquals("When can you start?", sent.form("neirong"));
        assertEquals("8", sent.form("jbid"));
        assertEquals("42", sent.form("id"));
    }

    /** The page's submit link for a project named by the argument, as the form's script builds it. */
    private static final String PROJECT_FORM = "example-app:PostProjectAction?category=3&name=%s&decription=Need%%20a%%20logo"
            + "&budget=500&showLength=7&contact=13800000000&check=1&qq=12345";

    /** The projects tab's publish form, once its page has loaded and fetched the project types. */
    private PublishNewProjectActivity openProjectForm() throws Exception {
        server.answer("appapi.forum.example", "/appapi.php", "ac=prj&op=start_add", "{\"status\":1,\"data\":{\"msg\":"
                + "{\"classid\":[{\"name\":\"设计\",\"value\":\"3\"}],\"yusuan\":[],\"tianshu\":[]}}}");
        FragmentActivity main = AppFlow.mainOnTab("项目交易");
        PublishNewProjectActivity publish = AppFlow.open(AppFlow.tap(main, R.id.edit));
        WebView page = publish.findViewById(R.id.wv_project_new);
        Shadows.shadowOf(page).getWebViewClient().onPageFinished(page, "file:///android_asset/postproject.html");
        assertEquals("https", server.await("appapi.forum.example", "/appapi.php", "ac=prj&op=start_add", 5000).scheme);
        return publish;
    }

    @Test
    public void aProjectPublishedFromTheTabIsSentAndLeadsToPinningIt() throws Exception {
        server.answer("appapi.forum.example", "/appapi.php", "ac=prj&op=add", "{\"status\":1,\"data\":{\"msg\":\"发布成功\",\"id\":88}}");
        server.answer("appapi.bbs.example", "/appapi.php", "ac=prj", "{\"status\":1,\"data\":{\"msg\":{\"status\":[]}}}");
        PublishNewProjectActivity publish = openProjectForm();
        WebView page = publish.findViewById(R.id.wv_project_new);
        WebViewClient client = Shadows.shadowOf(page).getWebViewClient();

        // the name is left empty first
        client.shouldOverrideUrlLoading(page, String.format(PROJECT_FORM, ""));
        assertEquals("请输入项目名称！", ShadowToast.getTextOfLatestToast());
        client.shouldOverrideUrlLoading(page, String.format(PROJECT_FORM, "Logo"));
        Intent next = AppFlow.started();

        RecordedRequest added = server.requests("appapi.forum.example", "/appapi.php", "ac=prj&op=add").get(0);
        assertEquals(1, server.requests("appapi.forum.example", "/appapi.php", "ac=prj&op=add").size());
        assertEquals("https", added.scheme);
        assertEquals("Logo", added.form("biaoti"));
        assertEquals("Need a logo", added.form("neirong"));
        assertEquals("3", added.form("classid"));
        assertEquals("tk42", added.query("token"));
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertEquals(ProjectSetTopActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(88, ((org.peldedex.bbs.objects.ProjectInfor) next.getSerializableExtra("ProjectInfor")).getId());
    }

    @Test
    public void aProjectTheServerRefusesKeepsItsForm() throws Exception {
        server.answer("appapi.forum.example", "/appapi.php", "ac=prj&op=add", "{\"status\":0,\"data\":{\"msg\":\"论坛币不足\"}}");
        PublishNewProjectActivity publish = openProjectForm();
        WebView page = publish.findViewById(R.id.wv_project_new);
        Shadows.shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, String.format(PROJECT_FORM, "Logo"));
        AppFlow.waitUntil(() -> "论坛币不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("论坛币不足", ShadowToast.getTextOfLatestToast());
        assertTrue(!publish.isFinishing());
    }

    @Test
    public void pinningAProjectOnTopOrdersItAndAlipayLeavesItUnpaid() throws Exception {
        server.answer("appapi.forum.example", "/appapi.php", "ac=prj&op=buytop", "{\"status\":1,\"data\":{\"msg\":["
                + "{\"day\":\"3\",\"price\":\"30\",\"description\":\"3天 30元\"},"
                + "{\"day\":\"7\",\"price\":\"60\",\"description\":\"7天 60元\"}]}}");
        server.answer("appapi.forum.example", "/appapi.php", "ac=prj&op=buytopsubmit", "{\"status\":1,\"data\":{\"msg\":\"app_id=1&biz=top\"}}");
        ProjectInfoActivity project = openProjectFromTheTab();
        project.findViewById(R.id.tv_set_top).performClick();
        ProjectSetTopActivity top = AppFlow.open(AppFlow.started());
        AppFlow.waitUntil(() -> top.topTypes.size() == 2);
        WebView page = top.findViewById(R.id.wv_probject_publish_set_top);
        WebViewClient client = Shadows.shadowOf(page).getWebViewClient();

        client.shouldOverrideUrlLoading(page, "projecttoptime://choose");
        android.app.AlertDialog choose = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        choose.getListView().performItemClick(null, 1, 1);
        choose.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        client.shouldOverrideUrlLoading(page, "example-app:PostTopProjectAction://orderID=1&contact=13800000000");
        AppFlow.waitUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));

        RecordedRequest order = server.requests("appapi.forum.example", "/appapi.php", "ac=prj&op=buytopsubmit").get(0);
        assertEquals("42", order.query("gid"));
        assertEquals("7", order.query("day"));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast()); // the Alipay stand-in answers unpaid
    }

    @Test
    public void signedOutPinningAndPublishingAskForTheLoginFirst() throws Exception {
        AppFlow.signedOut();
        ProjectInfoActivity project = openProjectFromTheTab();
        project.findViewById(R.id.tv_set_top).performClick();
        assertEquals(LoginPeldeDexActivity.class.getName(), AppFlow.started().getComponent().getClassName());
        FragmentActivity main = AppFlow.mainOnTab("项目交易");
        assertEquals(LoginPeldeDexActivity.class.getName(), AppFlow.tap(main, R.id.edit).getComponent().getClassName());
    }
}
