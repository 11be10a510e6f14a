package org.sytavik.wbpalmstar.widgetone.uex10075364.area;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.sytavik.wbpalmstar.widgetone.uex10075364.area.Screens.*;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.peldedex.stub.server.RecordedRequest;
import org.peldedex.stub.server.StandInServer;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

/** The redeem market (积分兑换 tab) against the stand-in eshop API. */
@RunWith(RobolectricTestRunner.class)
public class RedeemMarketTest {

    private static final String HOST = "appapi.eshop.example";
    private static final String PATH = "/appapi.php";
    private static final String GOOD = "{\"id\":7,\"title\":\"Pocket atlas\",\"amount\":\"120\",\"favorites\":3,"
            + "\"is_favorite\":0,\"sale_type\":2,\"stage_tips\":\"OnSale\","
            + "\"mobile_cover_info\":{\"id\":1,\"v_url\":\"\",\"w\":10,\"h\":10}}";

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        server.answer(HOST, PATH, "mod=eshop&ac=item_list", "{\"status\":1,\"data\":{\"msg\":[" + GOOD + "]}}");
    }

    @After
    public void tearDown() {
        server.close();
    }

    private RecyclerView goodsList(FragmentActivity main) throws InterruptedException {
        waitUntil(() -> {
            RecyclerView list = main.findViewById(R.id.recycler_view);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        });
        RecyclerView list = main.findViewById(R.id.recycler_view);
        assertNotNull("no goods list", list.getAdapter());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView) {
            return text.contentEquals(((TextView) view).getText());
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void theMarketTabListsTheGoodsAndAFavouriteIsSent() throws Exception {
        signIn(42, "tk42");
        server.answer(HOST, PATH, "mod=eshop&ac=item_favorite",
                "{\"status\":1,\"msg\":\"收藏成功\",\"data\":{\"id\":7,\"is_favorite\":1,\"favorites\":4}}");
        FragmentActivity main = mainTab("积分兑换");

        // the pager's neighbouring tab (item_type 1) asks at the same time: take the market's own request
        waitUntil(() -> server.requests(HOST, PATH, "mod=eshop&ac=item_list").stream()
                .anyMatch(r -> "0".equals(r.form("item_type"))));
        RecordedRequest asked = server.requests(HOST, PATH, "mod=eshop&ac=item_list").stream()
                .filter(r -> "0".equals(r.form("item_type"))).findFirst().orElse(null);
        assertNotNull(asked);
        assertEquals("0", asked.form("item_type"));
        assertEquals("1", asked.form("page"));
        RecyclerView list = goodsList(main);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertNotNull(row);

        row.findViewById(R.id.iv_collect).performClick();
        RecordedRequest fav = server.await(HOST, PATH, "mod=eshop&ac=item_favorite", 5000);
        assertNotNull("no favourite request", fav);
        assertEquals("7", fav.form("id"));
        assertTrue("the title and count show", shows(row, "Pocket atlas") && shows(row, "3人想要"));
        waitUntil(() -> shows(row, "4人想要"));
        assertTrue("the new favourite count is not shown", shows(row, "4人想要"));
    }

    @Test
    public void aSignedOutUserTappingFavouriteIsSentToLoginAndNothingIsSent() throws Exception {
        signedOut();
        FragmentActivity main = mainTab("积分兑换");
        RecyclerView list = goodsList(main);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        list.getChildAt(0).findViewById(R.id.iv_collect).performClick();
        idle();
        assertEquals("org.sytavik.wbpalmstar.widgetone.uex10075364.LoginPeldeDexActivity",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        Thread.sleep(200);
        assertTrue(server.requests(HOST, PATH, "mod=eshop&ac=item_favorite").isEmpty());
    }

    private static void later(long ms) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms));
    }

    /** The market tab's first good, tapped, shown once its detail has come back. */
    private Activity openFirstGood() throws InterruptedException {
        FragmentActivity main = mainTab("积分兑换");
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        goodsList(main).getChildAt(0).performClick();
        Activity good = startNext();
        waitUntil(() -> ((TextView) good.findViewById(R.id.tv_view_num)).getText().toString().endsWith("次浏览"));
        return good;
    }

    @Test
    public void aGoodIsBoughtWithPointsToTheStoredAddressAndItsOrderFollowed() throws Exception {
        signIn(42, "tk42");
        server.answer(HOST, PATH, "mod=eshop&ac=item_detail", "{\"status\":1,\"data\":{\"msg\":{\"id\":7,"
                + "\"title\":\"Pocket atlas\",\"amount\":\"120\",\"allow_buy\":1,\"user_info\":{\"uid\":9}}}}");
        server.answer(HOST, PATH, "mod=eshop&ac=item_buy", "{\"status\":1,\"data\":{\"msg\":{\"id\":7,"
                + "\"title\":\"Pocket atlas\",\"amount\":\"120\",\"pay_amount\":\"120\",\"user_balance_amount\":\"500\","
                + "\"need_consignee_info\":1,\"post_fee_type\":1}}}");
        server.answer(HOST, PATH, "mod=eshop&ac=get_consignee_info", "{\"status\":1,\"data\":{\"msg\":"
                + "{\"name\":\"Ann\",\"tel\":\"13800000000\",\"addr\":\"1 Main St\"}}}");
        server.answer(HOST, PATH, "mod=eshop&ac=item_pay", "{\"status\":1,\"msg\":\"兑换成功\",\"data\":{\"msg\":\"31\"}}");
        server.answer(HOST, PATH, "mod=eshop&ac=order_detail", "{\"status\":1,\"data\":{\"msg\":{\"state\":\"Paid\","
                + "\"item_info\":{\"title\":\"Pocket atlas\",\"amount\":\"120\"},\"state_info\":{\"tips\":\"等待卖家发货\"}}}}");
        Activity good = openFirstGood();
        good.findViewById(R.id.tv_buy).performClick();
        Activity order = startNext();
        later(300); // the address is asked for just after the order screen shows
        waitUntil(() -> "1 Main St".contentEquals(((TextView) order.findViewById(R.id.tv_addr)).getText())
                && !server.requests(HOST, PATH, "mod=eshop&ac=item_buy").isEmpty());
        assertEquals(1, server.requests(HOST, PATH, "mod=eshop&ac=get_consignee_info").size());
        assertEquals("7", server.requests(HOST, PATH, "mod=eshop&ac=item_buy").get(0).form("id"));
        assertEquals("1 Main St", ((TextView) order.findViewById(R.id.tv_addr)).getText().toString());
        // the pay button needs the item_buy answer, which may come after the address
        waitUntil(() -> "Pocket atlas".contentEquals(((TextView) order.findViewById(R.id.tv_good_name)).getText()));

        order.findViewById(R.id.tv_buy).performClick();
        android.app.Dialog pay = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        pay.findViewById(R.id.pay_text).performClick();
        RecordedRequest paid = server.await(HOST, PATH, "mod=eshop&ac=item_pay", 5000);
        assertNotNull("not paid", paid);
        assertEquals("7", paid.form("id"));
        assertEquals("Ann", paid.form("name"));
        assertEquals("1 Main St", paid.form("addr"));
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity status = startNext();
        assertEquals("31", server.await(HOST, PATH, "mod=eshop&ac=order_detail", 5000).query("id"));
        waitUntil(() -> "等待卖家发货".contentEquals(((TextView) status.findViewById(R.id.tv_desc_title)).getText()));
        assertEquals("等待卖家发货", ((TextView) status.findViewById(R.id.tv_desc_title)).getText().toString());
    }

    @Test
    public void theSellerMessagedFromAGoodIsTheOneReportedFromTheChat() throws Exception {
        signIn(42, "tk42");
        server.answer(HOST, PATH, "mod=eshop&ac=item_detail", "{\"status\":1,\"data\":{\"msg\":{\"id\":7,"
                + "\"title\":\"Pocket atlas\",\"amount\":\"120\",\"user_info\":{\"uid\":9,\"username\":\"Sam\"}}}}");
        Activity good = openFirstGood();
        good.findViewById(R.id.ll_personal_communication).performClick();
        Activity chat = startNext();
        chat.findViewById(R.id.tv_report).performClick();
        assertEquals("9", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("uid"));
    }

    /** The market tab's floating publish button, as the main screen shows it over the market tab. */
    private static void tapPublish(FragmentActivity main) {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        main.getWindow().getDecorView().findViewById(R.id.submit).performClick();
        idle();
    }

    /** A tap that asks for a photo, the permissions granted: the picker answers with a picture. */
    private static void pickPhoto(Activity screen, View tapped) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tapped.performClick();
        idle();
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(android.content.Intent.ACTION_PICK, pick.intent.getAction());
        android.net.Uri picture = android.net.Uri.parse("content://media/external/images/media/" + System.nanoTime());
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(picture, new java.io.ByteArrayInputStream(new byte[]{1, 2, 3}));
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new android.content.Intent().setData(picture));
    }

    private static void fillVerification(Activity verify) {
        ((android.widget.Spinner) verify.findViewById(R.id.sp_identity)).setSelection(0);
        ((TextView) verify.findViewById(R.id.et_name)).setText("Ann Lee");
        ((TextView) verify.findViewById(R.id.et_phone)).setText("13800000000");
        ((TextView) verify.findViewById(R.id.et_company)).setText("Acme");
    }

    /** Picks a photo on the verification screen and waits until it is uploaded. */
    private void uploadPhoto(Activity verify) throws Exception {
        pickPhoto(verify, verify.findViewById(R.id.iv_verify));
        RecordedRequest upload = server.await(HOST, PATH, "mod=eshop&ac=attach_upload", 5000);
        assertNotNull("the photo was not uploaded", upload);
        waitUntil(() -> "上传成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void anUnverifiedSellerIsSentToVerifyAndTheVerificationIsSentWithItsPhoto() throws Exception {
        signIn(42, "tk42");
        server.answer(HOST, PATH, "mod=eshop&ac=item_add_check", "{\"status\":1,\"data\":{\"msg\":{\"is_verify\":0}}}");
        server.answer(HOST, PATH, "mod=eshop&ac=attach_upload", "{\"status\":1,\"data\":{\"msg\":{\"id\":5,\"v_url\":\"\"}}}");
        server.answer(HOST, PATH, "mod=eshop&ac=verify", "{\"status\":1,\"msg\":\"提交成功\",\"data\":{\"msg\":\"\"}}");
        FragmentActivity main = mainTab("积分兑换");
        assertNotNull(server.await(HOST, PATH, "mod=eshop&ac=item_add_check", 5000));
        tapPublish(main);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_save).performClick();
        Activity verify = startNext();
        assertEquals("org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.view.activity.RedeemVerifyActivity",
                verify.getClass().getName());

        verify.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择认证类型!", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        fillVerification(verify);
        verify.findViewById(R.id.tv_submit).performClick();
        assertEquals("请上传图片", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        uploadPhoto(verify);

        verify.findViewById(R.id.tv_submit).performClick();
        RecordedRequest sent = server.await(HOST, PATH, "mod=eshop&ac=verify", 5000);
        assertNotNull("no verification was sent", sent);
        assertEquals("1", sent.form("vid"));
        assertEquals("Ann Lee", sent.form("realname"));
        assertEquals("5", sent.form("card_pic_id"));
        assertEquals("Acme", sent.form("org"));
        waitUntil(verify::isFinishing);
        assertTrue(verify.isFinishing());
    }

    @Test
    public void theStoredAddressShowsOnTheOrderScreenOfAGoodThatCannotBeBought() throws Exception {
        signIn(42, "tk42");
        server.answer(HOST, PATH, "mod=eshop&ac=item_buy", "{\"status\":0,\"msg\":\"已下架\"}");
        server.answer(HOST, PATH, "mod=eshop&ac=get_consignee_info", "{\"status\":1,\"data\":{\"msg\":"
                + "{\"name\":\"Ann\",\"tel\":\"13800000000\",\"addr\":\"1 Main St\"}}}");
        Activity order = start(org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.view.activity.RedeemOrderActivity.class,
                new android.content.Intent().putExtra("id", 7));
        assertNotNull(server.await(HOST, PATH, "mod=eshop&ac=item_buy", 5000));
        later(300); // the address is asked for just after the order screen shows
        waitUntil(() -> "1 Main St".contentEquals(((TextView) order.findViewById(R.id.tv_addr)).getText()));
        assertEquals("1 Main St", ((TextView) order.findViewById(R.id.tv_addr)).getText().toString());
    }

    @Test
    public void aRefusedReportKeepsTheReportScreenOpen() throws Exception {
        signIn(42, "tk42");
        server.answer(HOST, PATH, "mod=eshop&ac=report_user", "{\"status\":0,\"data\":{\"msg\":\"\"}}");
        Activity report = start(org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.view.activity.RedeemReportUserActivity.class,
                new android.content.Intent().putExtra("uid", "9"));
        ((TextView) report.findViewById(R.id.et_reason)).setText("Sold a fake");
        report.findViewById(R.id.tv_submit).performClick();
        assertNotNull(server.await(HOST, PATH, "mod=eshop&ac=report_user", 5000));
        waitUntil(() -> org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null);
        assertTrue("the typed report was dropped", !report.isFinishing());
    }

    @Test
    public void aVerificationPhotoDeletedToBeReplacedIsNotSent() throws Exception {
        signIn(42, "tk42");
        server.answer(HOST, PATH, "mod=eshop&ac=attach_upload", "{\"status\":1,\"data\":{\"msg\":{\"id\":5,\"v_url\":\"\"}}}");
        server.answer(HOST, PATH, "mod=eshop&ac=attach_del", "{\"status\":1,\"data\":{\"msg\":\"\"}}");
        Activity verify = start(org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.view.activity.RedeemVerifyActivity.class,
                new android.content.Intent());
        fillVerification(verify);
        uploadPhoto(verify);

        // a tap on the photo to replace it deletes it; the picker is then left without a photo
        verify.findViewById(R.id.iv_verify).performClick();
        idle();
        assertEquals("5", server.await(HOST, PATH, "mod=eshop&ac=attach_del", 5000).form("id"));
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(verify).getNextStartedActivityForResult();
        shadowOf(verify).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        verify.findViewById(R.id.tv_submit).performClick();
        assertEquals("请上传图片", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        Thread.sleep(200);
        assertTrue(server.requests(HOST, PATH, "mod=eshop&ac=verify").isEmpty());
    }

    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void aVerifiedSellerPublishesAGoodWithItsPhotosFromTheMarketTab() throws Exception {
        signIn(42, "tk42");
        server.answer(HOST, PATH, "mod=eshop&ac=item_add_check", "{\"status\":1,\"data\":{\"msg\":{\"is_verify\":1}}}");
        server.answer(HOST, PATH, "mod=eshop&ac=item_save", "{\"status\":1,\"msg\":\"发布成功\",\"data\":{\"msg\":\"\"}}");
        // the location (the screen locates the seller at once) granted before, as a user who allowed it
        // (and all-files access, on a device with external storage)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard");
        FragmentActivity main = mainTab("积分兑换");
        assertNotNull(server.await(HOST, PATH, "mod=eshop&ac=item_add_check", 5000));
        waitUntil(() -> org.peldedex.bbs.util.SPUtils.getBoolean(RuntimeEnvironment.getApplication(), "redeem_identify_verify", false));
        tapPublish(main);
        Activity publish = startNext();
        ((TextView) publish.findViewById(R.id.et_price)).setText("120");
        ((TextView) publish.findViewById(R.id.et_title)).setText("Pocket atlas");
        ((TextView) publish.findViewById(R.id.et_desc)).setText("Like new");
        ((TextView) publish.findViewById(R.id.et_wecaht)).setText("ann_w");
        ((TextView) publish.findViewById(R.id.et_phone)).setText("13800000000");
        publish.findViewById(R.id.tv_publish).performClick();
        assertEquals("请最少上传一张商品图片", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        server.answer(HOST, PATH, "mod=eshop&ac=attach_upload", "{\"status\":1,\"data\":{\"msg\":{\"id\":11,\"device_type\":2}}}");
        pickPhoto(publish, laidOut(publish.findViewById(R.id.phone_recycler)).getChildAt(0));
        waitUntil(() -> ((RecyclerView) publish.findViewById(R.id.phone_recycler)).getAdapter().getItemCount() == 2);
        server.answer(HOST, PATH, "mod=eshop&ac=attach_upload", "{\"status\":1,\"data\":{\"msg\":{\"id\":12,\"device_type\":1}}}");
        org.robolectric.shadows.ShadowToast.reset();
        pickPhoto(publish, laidOut(publish.findViewById(R.id.pc_recycler)).getChildAt(0));
        waitUntil(() -> "上传成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals("1", server.requests(HOST, PATH, "mod=eshop&ac=attach_upload").get(1).form("device_type"));

        publish.findViewById(R.id.tv_publish).performClick();
        RecordedRequest saved = server.await(HOST, PATH, "mod=eshop&ac=item_save", 5000);
        assertNotNull("nothing was published", saved);
        assertEquals("Pocket atlas", saved.form("title"));
        assertEquals("120.0", saved.form("amount"));
        assertEquals("11", saved.form("mobile_cover_id"));
        assertEquals("12", saved.form("pc_cover_id"));
        assertEquals("11, 12", saved.form("attach_ids"));
        waitUntil(publish::isFinishing);
        assertEquals("发布成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aBoughtOrderIsConfirmedReceivedFromMyMarketPageAndTheListReloads() throws Exception {
        signIn(42, "tk42");
        server.answer(HOST, PATH, "mod=eshop&ac=my_info", "{\"status\":1,\"data\":{\"msg\":{\"buy_order_num\":1}}}");
        server.answer(HOST, PATH, "mod=eshop&ac=buy_order_list", "{\"status\":1,\"data\":{\"msg\":[{\"id\":31,"
                + "\"item_info\":{\"id\":7,\"title\":\"Pocket atlas\"},\"stage\":{\"tips\":\"卖家已发货\"},\"ops\":{\"received\":1}}]}}");
        server.answer(HOST, PATH, "mod=eshop&ac=change_order_status", "{\"status\":1,\"msg\":\"已收货\",\"data\":{\"msg\":\"\"}}");
        FragmentActivity main = mainTab("我的");
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        main.findViewById(R.id.ll_redeem_mine).performClick();
        Activity mine = startNext();
        mine.findViewById(R.id.ll_tab_bought).performClick();
        waitUntil(() -> server.requests(HOST, PATH, "mod=eshop&ac=buy_order_list").size() == 1
                && boughtRow(mine) != null);
        View row = boughtRow(mine);
        assertTrue(shows(row, "卖家已发货"));
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_received).getVisibility());

        row.findViewById(R.id.tv_received).performClick();
        RecordedRequest received = server.await(HOST, PATH, "mod=eshop&ac=change_order_status", 5000);
        assertNotNull("the receipt was not confirmed", received);
        assertEquals("31", received.form("id"));
        assertEquals("Received", received.query("status"));
        waitUntil(() -> server.requests(HOST, PATH, "mod=eshop&ac=buy_order_list").size() == 2);
        assertEquals(2, server.requests(HOST, PATH, "mod=eshop&ac=buy_order_list").size());
    }

    private static View boughtRow(Activity mine) {
        for (androidx.fragment.app.Fragment f : ((FragmentActivity) mine).getSupportFragmentManager().getFragments()) {
            if (f instanceof org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.view.fragment.RedeemMineBoughtGoodFragment
                    && f.getView() != null) {
                RecyclerView list = f.getView().findViewById(R.id.recycler);
                if (list == null || list.getAdapter() == null || list.getAdapter().getItemCount() == 0) return null;
                return laidOut(list).getChildAt(0);
            }
        }
        return null;
    }
}
