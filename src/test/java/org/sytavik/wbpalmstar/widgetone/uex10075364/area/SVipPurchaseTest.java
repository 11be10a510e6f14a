package org.sytavik.wbpalmstar.widgetone.uex10075364.area;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.sytavik.wbpalmstar.widgetone.uex10075364.area.Screens.*;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.peldedex.bbs.util.SPUtils;
import org.peldedex.stub.server.RecordedRequest;
import org.peldedex.stub.server.StandInServer;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.Touch;
import org.sytavik.wbpalmstar.widgetone.uex10075364.VIPAndGuestActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.GlobalCommon;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.svip.view.SVipActivity;

/**
 * The SVIP screen as the app opens it (UrlRouter's jg://…/svip link), its packages and agreement from the stand-in,
 * and the purchase: the order is created on the server, Alipay's stand-in answers unpaid and the screen says so.
 */
@RunWith(RobolectricTestRunner.class)
public class SVipPurchaseTest {

    private static final String HOST = "appapi.example";
    private static final String PATH = "/appapi.php";

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        signIn(42, "tk42");
        server.answer(HOST, PATH, "ac=vip_buy", "{\"status\":1,\"data\":{\"msg\":{\"svip\":["
                + "{\"vid\":\"1\",\"name\":\"VIP\",\"price\":\"30\"},"
                + "{\"vid\":\"2\",\"name\":\"SVIP\",\"price\":\"98\"},"
                + "{\"vid\":\"3\",\"name\":\"SVIP+\",\"price\":\"198\",\"shixian_arr\":["
                + "{\"svid\":\"31\",\"shixian\":\"12\",\"price\":\"198\"},"
                + "{\"svid\":\"32\",\"shixian\":\"24\",\"price\":\"298\",\"selected\":true}]}]}}}");
        server.answer(HOST, PATH, "ac=vip_buy&op=agreement", "{\"status\":1,\"data\":{\"msg\":\"<p>Terms of SVIP</p>\"}}");
    }

    @After
    public void tearDown() {
        GlobalCommon.WECHAT_PAY_ERROR_CODE = -1;
        server.close();
    }

    private static SVipActivity open() {
        return (SVipActivity) startResolved(new Intent(Intent.ACTION_VIEW, Uri.parse("jg://forum.example/svip"))
                .setPackage(RuntimeEnvironment.getApplication().getPackageName()));
    }

    @Test
    public void aChosenPackagePaidWithAlipayCreatesTheOrderAndTheUnpaidAnswerIsShown() throws Exception {
        server.answer(HOST, PATH, "ac=vip_buy_createorder", "{\"status\":1,\"data\":{\"msg\":\"app_id=1&biz=svip-3\"}}");
        SVipActivity screen = open();
        waitUntil(() -> screen.getSelectedItem() != null && screen.getViewModel().getAgreementLiveData().getValue() != null);
        assertEquals("3", screen.getSelectedItem().getVid());

        screen.findViewById(R.id.tv_agreement).performClick();
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertNotNull(agreement);
        assertEquals("Terms of SVIP", ((TextView) agreement.findViewById(R.id.tv_content)).getText().toString().trim());
        agreement.dismiss();

        screen.findViewById(R.id.ll_alipay).performClick();
        screen.findViewById(R.id.tv_confirm_pay).performClick();
        RecordedRequest order = server.await(HOST, PATH, "ac=vip_buy_createorder", 5000);
        assertNotNull("no order was created", order);
        assertEquals("2", order.query("pingtai"));
        assertEquals("svip", order.form("type"));
        assertEquals("3", order.form("vid"));
        assertEquals("32", order.form("svid"));
        assertEquals("1", order.form("withva"));
        waitUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aStoredOrderIsCheckedOnReturnAndTheServersAnswerIsShown() throws Exception {
        server.answer(HOST, PATH, "ac=vip_buy_paycheck", "{\"status\":0,\"msg\":\"订单未支付\"}");
        SPUtils.putString(RuntimeEnvironment.getApplication(), "SVipOrderIds", "SV-9");
        GlobalCommon.WECHAT_PAY_ERROR_CODE = 0; // WeChat came back from the payment (its own call here)
        open();
        RecordedRequest check = server.await(HOST, PATH, "ac=vip_buy_paycheck", 5000);
        assertNotNull(check);
        assertEquals("SV-9", check.form("orderid"));
        waitUntil(() -> "订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("订单未支付", ShadowToast.getTextOfLatestToast());
        assertEquals("", SPUtils.getString(RuntimeEnvironment.getApplication(), "SVipOrderIds", "x"));
    }

    @Test
    public void aServerErrorLeavesTheListEmptyAndOffersRetry() throws Exception {
        server.answer(HOST, PATH, "ac=vip_buy", 500, "text/plain", new byte[0]);
        Activity screen = open();
        waitUntil(() -> screen.findViewById(R.id.tv_empty).getVisibility() == android.view.View.VISIBLE);
        assertEquals(android.view.View.VISIBLE, screen.findViewById(R.id.tv_empty).getVisibility());
        screen.findViewById(R.id.tv_empty).performClick();
        waitUntil(() -> server.requests(HOST, PATH, "ac=vip_buy").size() == 2);
        assertTrue(server.requests(HOST, PATH, "ac=vip_buy").size() >= 2);
    }

    @Test
    public void theMainScreenShowsTheRenewalReminderWhichLeadsToTheSVipPage() throws Exception {
        server.answer("appapi.forum.example", PATH, "ac=svip_renew_pop",
                "{\"status\":1,\"data\":{\"html\":\"<p>Your SVIP ends in 3 days</p>\",\"list\":["
                + "{\"aid\":\"55\",\"filename\":\"notes.pdf\",\"subject\":\"Tax notes\",\"is_rmb_attach\":\"0\"},"
                + "{\"aid\":\"56\",\"filename\":\"forms.doc\",\"subject\":\"Tax forms\",\"is_rmb_attach\":\"0\"}]}}");
        mainTab("首页");
        assertNotNull(server.await("appapi.forum.example", PATH, "ac=svip_renew_pop", 5000));
        waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_renewal) != null);
        Dialog remind = ShadowDialog.getLatestDialog();
        assertEquals("Your SVIP ends in 3 days",
                ((TextView) remind.findViewById(R.id.tv_content)).getText().toString().trim());
        androidx.recyclerview.widget.RecyclerView pages =
                (androidx.recyclerview.widget.RecyclerView) ((android.view.ViewGroup) remind.findViewById(R.id.vp)).getChildAt(0);
        assertEquals(2, pages.getAdapter().getItemCount());
        assertEquals("notes.pdf", ((TextView) pages.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        ((androidx.viewpager2.widget.ViewPager2) remind.findViewById(R.id.vp)).setCurrentItem(1, false);
        idle();
        assertEquals("forms.doc", ((TextView) pages.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.tv_name)).getText().toString());

        remind.findViewById(R.id.tv_renewal).performClick();
        assertTrue(startNext() instanceof SVipActivity);
    }

    @Test
    public void aWechatOrderIsStoredAndCheckedWhenTheUserComesBackFromWechat() throws Exception {
        server.answer(HOST, PATH, "ac=vip_buy_createorder", "{\"status\":1,\"data\":{\"msg\":{\"appid\":\"wx1\","
                + "\"partnerid\":\"p\",\"prepayid\":\"pp\",\"noncestr\":\"n\",\"timestamp\":\"1\",\"sign\":\"s\",\"out_trade_no\":\"SV-12\"}}}");
        server.answer(HOST, PATH, "ac=vip_buy_paycheck", "{\"status\":0,\"msg\":\"订单未支付\"}");
        org.robolectric.android.controller.ActivityController<SVipActivity> controller = org.robolectric.Robolectric
                .buildActivity(SVipActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("jg://forum.example/svip"))
                        .setPackage(RuntimeEnvironment.getApplication().getPackageName())).setup();
        SVipActivity screen = controller.get();
        waitUntil(() -> screen.getSelectedItem() != null);

        screen.findViewById(R.id.ll_wechat_pay).performClick();
        screen.findViewById(R.id.tv_confirm_pay).performClick();
        RecordedRequest order = server.await(HOST, PATH, "ac=vip_buy_createorder", 5000);
        assertNotNull("no order was created", order);
        assertEquals("3", order.query("pingtai"));
        waitUntil(() -> "SV-12".equals(SPUtils.getString(RuntimeEnvironment.getApplication(), "SVipOrderIds", "")));
        assertEquals("SV-12", SPUtils.getString(RuntimeEnvironment.getApplication(), "SVipOrderIds", ""));

        controller.pause().stop(); // over to WeChat
        GlobalCommon.WECHAT_PAY_ERROR_CODE = 0; // WeChat's answer (its callback screen is not in the code): the test's own
        controller.restart().start().resume();
        RecordedRequest check = server.await(HOST, PATH, "ac=vip_buy_paycheck", 5000);
        assertNotNull("the order was not checked", check);
        assertEquals("SV-12", check.form("orderid"));
        waitUntil(() -> "订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("订单未支付", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutWechatsAnswerNoOrderIsCheckedOnReturn() throws Exception {
        SPUtils.putString(RuntimeEnvironment.getApplication(), "SVipOrderIds", "SV-9");
        open();
        Thread.sleep(300);
        idle();
        assertTrue(server.requests(HOST, PATH, "ac=vip_buy_paycheck").isEmpty());
    }

    private static final String OLD_HOST = "appapi.bbs.example";

    @Test
    public void theOldVipScreenListsTheSVipOffersAndAChosenTermIsOrderedAndLeftUnpaid() throws Exception {
        server.answer(OLD_HOST, PATH, "ac=vip_buy", "{\"status\":1,\"data\":{\"msg\":{\"svip\":["
                + "{\"vid\":5,\"name\":\"SVIP\",\"price\":\"98\",\"amount\":10,\"remove_ad\":365,"
                + "\"day_downnum\":20,\"shixian\":24,\"shixian_arr\":[{\"svid\":\"51\"},{\"svid\":\"52\"}]}]}}}");
        server.answer(OLD_HOST, PATH, "ac=vip_buy_createorder", "{\"status\":1,\"data\":{\"msg\":\"app_id=1&biz=vip-5\"}}");
        VIPAndGuestActivity screen = start(VIPAndGuestActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VIPAndGuestActivity.class));
        ExpandableListView list = screen.findViewById(R.id.elv_vip_and_guest);
        waitUntil(() -> list.getExpandableListAdapter() != null);
        RecordedRequest load = server.requests(OLD_HOST, PATH, "ac=vip_buy").get(0);
        assertEquals("42", load.query("uid"));
        assertEquals("tk42", load.query("token"));
        assertEquals(View.GONE, screen.findViewById(R.id.pb_vip_and_guest).getVisibility());

        assertTrue("the SVIP offers are not open", list.isGroupExpanded(0));
        layOut(list);
        assertEquals(2, list.getChildCount());
        View offer = list.getChildAt(1);
        assertEquals("SVIP", ((TextView) offer.findViewById(R.id.tv_vipand_guest_item_content_type_name)).getText().toString());
        assertEquals("购买：¥98.0", ((TextView) offer.findViewById(R.id.tv_vipand_guest_item_content_type_price)).getText().toString());
        assertEquals("2年", ((TextView) offer.findViewById(R.id.tv_vipand_guest_item_content_shixian)).getText().toString());

        list.performItemClick(offer, 1, 0); // the offer: its terms are offered first
        Dialog terms = ShadowDialog.getLatestDialog();
        assertNotNull(terms);
        ((android.widget.Spinner) terms.findViewById(R.id.spinner)).setSelection(1);
        terms.findViewById(R.id.submit).performClick();
        RecordedRequest order = server.await(OLD_HOST, PATH, "ac=vip_buy_createorder", 5000);
        assertNotNull("no order was created", order);
        assertEquals("svip", order.form("type"));
        assertEquals("5", order.form("vid"));
        assertEquals("52", order.form("svid"));
        assertEquals("42", order.form("uid"));
        waitUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
    }

    private static void layOut(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
    }

    @Test
    public void theOldVipScreenWhenTheServerFailsStopsLoadingAndOffersNothing() throws Exception {
        server.answer(OLD_HOST, PATH, "ac=vip_buy", 500, "text/plain", new byte[0]);
        VIPAndGuestActivity screen = start(VIPAndGuestActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VIPAndGuestActivity.class));
        assertNotNull(server.await(OLD_HOST, PATH, "ac=vip_buy", 5000));
        waitUntil(() -> screen.findViewById(R.id.pb_vip_and_guest).getVisibility() == View.GONE);
        assertEquals(View.GONE, screen.findViewById(R.id.pb_vip_and_guest).getVisibility());
        assertEquals(null, ((ExpandableListView) screen.findViewById(R.id.elv_vip_and_guest)).getExpandableListAdapter());
    }

    @Test
    public void theConfirmPayButtonUnderThePackagesSendsTheOrder() throws Exception {
        server.answer(HOST, PATH, "ac=vip_buy_createorder", "{\"status\":1,\"data\":{\"msg\":\"app_id=1&biz=svip-3\"}}");
        SVipActivity screen = open();
        waitUntil(() -> screen.getSelectedItem() != null);
        Touch.tap(screen.findViewById(R.id.ll_alipay));
        Touch.tap(screen.findViewById(R.id.tv_confirm_pay));
        RecordedRequest order = server.await(HOST, PATH, "ac=vip_buy_createorder", 5000);
        assertNotNull("no order was created", order);
        assertEquals("2", order.query("pingtai"));
        assertEquals("3", order.form("vid"));
    }
}
