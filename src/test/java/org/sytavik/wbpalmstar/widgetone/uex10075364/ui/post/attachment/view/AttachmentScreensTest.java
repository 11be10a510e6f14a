package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.post.attachment.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTabHost;
import androidx.lifecycle.ViewModelProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.peldedex.bbs.objects.FileObject;
import org.peldedex.bbs.util.PeldeDexConfig;
import org.peldedex.stub.server.RecordedRequest;
import org.peldedex.stub.server.StandInServer;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.DownLoadService;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.main.MainActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.post.attachment.cash.view.CashAttchmentActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.post.attachment.viewModel.AttachmentViewModel;

import unnamed.UrlRouter;
import unnamed.UserPrefs;

/** The attachment screens as a thread's attachment link opens them, the download, and the 我的附件 tab. */
@RunWith(RobolectricTestRunner.class)
public class AttachmentScreensTest {

    private static final String API = "appapi.forum.example";
    private static final String FILE_URL = "http://bbs.forum.example/files/macro-notes.pdf";
    private static final String INFO = "{\"status\":%d,\"data\":{\"msg\":{\"aid\":\"9001\",\"filename\":\"macro-notes.pdf\","
            + "\"price\":3,\"need_tpgc\":\"3\",\"balance\":\"20\",\"thread_subject\":\"Lecture notes\",\"thread_tid\":\"501\","
            + "\"url_edu\":\"" + FILE_URL + "\",\"url_cnc\":\"" + FILE_URL + "?cnc\",\"is_copyright_attach\":\"N\","
            + "\"wx_group_talk\":\"https://forum.example/group/9\",\"wx_group_talk_type\":\"link\"}}}";
    private StandInServer server;
    private Application app;

    @Before
    public void start() throws Exception {
        server = StandInServer.start();
        app = RuntimeEnvironment.getApplication();
        UserPrefs.instance = null;
        UserPrefs prefs = UserPrefs.getInstance(app);
        prefs.setUid(42);
        prefs.setToken("tk42");
        prefs.setLogined(true);
        // INTERNET at install; storage as the user grants it (and all-files access, which the app asks for on Android 11+)
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("storage"); // the device's shared storage
        // PeldeDexConfig keeps the save folders of the first test's sandbox: each test starts from its own
        for (String field : new String[] {"FILEPATH", "filePaths"}) {
            java.lang.reflect.Field f = PeldeDexConfig.class.getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, null);
        }
        server.answer("bbs.forum.example", "/extend.php", "mod=attach_recommend", "{\"code\":200,\"data\":{\"list\":["
                + "{\"tid\":\"502\",\"attachid\":\"9002\",\"filename\":\"exercises.docx\",\"thread\":{\"subject\":\"Exercise set\"}}]}}");
        server.answer(API, "/appapi.php", "ac=attach_down_tips", "{\"status\":1,\"data\":{\"msg\":\"每次下载扣除一个论坛币\"}}");
    }

    @After
    public void stop() {
        server.close();
    }

    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The link a thread's attachment row sends (PostActivity), resolved through the manifest. */
    private <T extends Activity> ActivityController<T> openLink(Class<T> type, String link) {
        UrlRouter.open(app, link);
        Intent intent = shadowOf(app).getNextStartedActivity();
        ResolveInfo target = app.getPackageManager().resolveActivity(intent, 0);
        assertEquals(type.getName(), target.activityInfo.name);
        return Robolectric.buildActivity(type, intent).setup();
    }

    private AttachmentActivity openAttachment() throws InterruptedException {
        AttachmentActivity screen = openLink(AttachmentActivity.class, "jg://bbs.forum.example/attachment/info?gid=9001").get();
        waitUntil(() -> screen.mBinding.getFileObject() != null);
        return screen;
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void anAttachmentShowsItsPriceAndRecommendationsIsBoughtWithCoinsAndGivesItsDownloadTip() throws Exception {
        server.answer(API, "/appapi.php", "ac=forum_attachment", String.format(INFO, -2));
        AttachmentActivity screen = openAttachment();
        assertEquals(Integer.valueOf(1), screen.mBinding.getIndex()); // the buy page
        assertEquals("3", screen.mBinding.getFileObject().getNeedTpgc());
        assertEquals("9001", server.requests(API, "/appapi.php", "ac=forum_attachment").get(0).query("gid"));
        waitUntil(() -> screen.mBinding.rvRecommend.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, screen.mBinding.llRecommend.getVisibility());

        server.answer(API, "/appapi.php", "ac=forum_attachment", String.format(INFO, 1));
        screen.mBinding.layoutAttachmentBuy.tvBuy.performClick();
        waitUntil(() -> Integer.valueOf(2).equals(screen.mBinding.getIndex()));
        assertEquals(Integer.valueOf(2), screen.mBinding.getIndex()); // bought
        RecordedRequest buy = server.requests(API, "/appapi.php", "ac=forum_attachment").get(1);
        assertEquals("yes", buy.query("confirm_buy"));
        assertEquals("9001", buy.query("gid"));

        waitUntil(() -> !TextUtils.isEmpty(new ViewModelProvider(screen).get(AttachmentViewModel.class).getDownloadTip().getValue())); // the tip's reply reaches the screen
        screen.mBinding.layoutAttachmentBuySucceed.llAttachmentDownloadDesc.performClick();
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        assertTrue(shows(tip.getWindow().getDecorView(), "每次下载扣除一个论坛币"));
    }

    @Test
    public void aBoughtAttachmentIsDownloadedByTheServiceWithProgressShownAndOpenedWhenDone() throws Exception {
        server.answer(API, "/appapi.php", "ac=forum_attachment", String.format(INFO, 1));
        server.answer("bbs.forum.example", "/files/macro-notes.pdf", "", 200, "application/pdf",
                "%PDF-1.4 notes".getBytes(StandardCharsets.UTF_8));
        AttachmentActivity screen = openAttachment();
        assertEquals(Integer.valueOf(3), screen.mBinding.getIndex()); // already bought

        screen.mBinding.layoutAttachmentBought.llEduDownload.performClick();
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(DownLoadService.class.getName(), service.getComponent().getClassName());
        assertEquals(FILE_URL, ((FileObject) service.getSerializableExtra("FileObject")).getUrl());
        assertTrue(screen.getProgressDialog().isShowing());

        // the service hands the file to Aria, which fetches it from the stand-in (the device has room for it)
        org.robolectric.shadows.ShadowStatFs.registerStats(new File(PeldeDexConfig.getFILEPATH()), 1000, 1000, 1000);
        Robolectric.buildService(DownLoadService.class, service).create().startCommand(0, 1);
        assertNotNull(server.await("bbs.forum.example", "/files/macro-notes.pdf", "", 10000));
        // done: the dialog goes and the saved file is opened
        waitUntil(() -> !screen.getProgressDialog().isShowing());
        assertFalse(screen.getProgressDialog().isShowing());
        File saved = new File(PeldeDexConfig.getFILEPATH() + "macro-notes.pdf");
        assertEquals("%PDF-1.4 notes", new String(java.nio.file.Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
    }

    @Test
    public void theGroupLinkAndTheThreadOfABoughtAttachmentAreOpened() throws Exception {
        server.answer(API, "/appapi.php", "ac=forum_attachment", String.format(INFO, 1));
        AttachmentActivity screen = openAttachment();
        assertEquals(View.VISIBLE, screen.mBinding.layoutAttachmentBought.llGroup.getVisibility());
        screen.mBinding.layoutAttachmentBought.llJoinWechat.performClick();
        Intent group = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, group.getAction());
        assertEquals("https://forum.example/group/9", group.getDataString());

        screen.mBinding.layoutAttachmentBought.tvPostName.performClick(); // the thread it belongs to
        Intent thread = shadowOf(screen).getNextStartedActivity();
        assertEquals(org.sytavik.wbpalmstar.widgetone.uex10075364.PostActivity.class.getName(), thread.getComponent().getClassName());
        assertEquals("501", thread.getStringExtra("tid"));
    }

    @Test
    public void aRefusalOrAMissingIdShowsTheReasonInsteadOfThePage() throws Exception {
        server.answer(API, "/appapi.php", "ac=forum_attachment", "{\"status\":0,\"data\":{\"msg\":\"附件不存在或已被删除\"}}");
        AttachmentActivity screen = openLink(AttachmentActivity.class, "jg://bbs.forum.example/attachment/info?gid=9001").get();
        waitUntil(() -> screen.mBinding.tvLoadingMsg.getText().length() > 0);
        assertEquals("附件不存在或已被删除", screen.mBinding.tvLoadingMsg.getText().toString());

        AttachmentActivity none = openLink(AttachmentActivity.class, "jg://bbs.forum.example/attachment/info").get();
        assertEquals("附件ID不能为空", none.mBinding.tvLoadingMsg.getText().toString());
        Thread.sleep(200);
        assertEquals(1, server.requests(API, "/appapi.php", "ac=forum_attachment").size());
    }

    @Test
    public void aCashAttachmentPaidWithAlipayStaysUnpaidAndTheOrderCheckSaysSo() throws Exception {
        server.answer("appapi.example", "/appapi.php", "ac=forum_attachment",
                "{\"status\":-1,\"data\":{\"msg\":{\"filename\":\"notes.pdf\",\"need_pay\":\"3.50\"}}}");
        server.answer("appapi.example", "/appapi.php", "ac=xianjin&op=c_pay",
                "{\"status\":1,\"data\":{\"msg\":{\"out_trade_no\":\"T100\",\"orderstr\":\"signed\"}}}");
        server.answer("appapi.example", "/appapi.php", "ac=xianjin&op=c_pay_activecheck",
                "{\"status\":0,\"data\":{\"msg\":\"订单未支付\"}}");
        ActivityController<CashAttchmentActivity> controller =
                openLink(CashAttchmentActivity.class, "jg://bbs.forum.example/attachment/rash?gid=9001");
        CashAttchmentActivity screen = controller.get();
        waitUntil(() -> screen.getAttachment() != null);
        assertEquals("3.50", screen.getAttachment().getNeed_pay());

        screen.mBinding.buyView.performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        pay.findViewById(R.id.submit).performClick(); // Alipay is the first choice
        RecordedRequest order = server.await("appapi.example", "/appapi.php", "ac=xianjin&op=c_pay", 5000);
        assertEquals("9001", order.form("gid"));
        assertEquals("2", order.query("pingtai"));
        waitUntil(() -> "T100".equals(screen.getOrderId()) && ShadowToast.getTextOfLatestToast() != null);

        controller.pause().resume(); // back from the payment app
        RecordedRequest check = server.await("appapi.example", "/appapi.php", "ac=xianjin&op=c_pay_activecheck", 5000);
        assertEquals("T100", check.form("orderid"));
        waitUntil(() -> "订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("订单未支付", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void theAttachmentsTabListsOpensAndDeletesDownloadedFiles() throws Exception {
        File dir = new File(PeldeDexConfig.getFILEPATH());
        dir.mkdirs();
        File notes = new File(dir, "macro-notes.pdf");
        try (FileOutputStream out = new FileOutputStream(notes)) {
            out.write("%PDF-1.4".getBytes(StandardCharsets.UTF_8));
        }
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentTabHost tabs = main.findViewById(R.id.fragmentTabHost);
        tabs.setCurrentTabByTag("我的附件");
        shadowOf(Looper.getMainLooper()).idle();
        View tab = main.getSupportFragmentManager().findFragmentByTag("我的附件").getView();
        ListView list = tab.findViewById(R.id.lv_my_downs);
        waitUntil(() -> list.getAdapter().getCount() == 1);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("macro-notes", ((TextView) row.findViewById(R.id.tv_item_my_down_file_name)).getText().toString());

        while (shadowOf(app).getNextStartedActivity() != null) { } // what the main screen started on its own
        shadowOf(list).performItemClick(0);
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());

        row.findViewById(R.id.ll_item_my_down_file_marked).performClick();
        tab.findViewById(R.id.tv_my_downs_delete).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(notes.exists());
        assertEquals(0, list.getAdapter().getCount());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }
}
