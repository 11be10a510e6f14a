package org.sytavik.wbpalmstar.widgetone.uex10075364.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.peldedex.bbs.objects.Post;
import org.peldedex.stub.server.StandInServer;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.sytavik.wbpalmstar.widgetone.uex10075364.PeixunDetailsActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.QualityTrainingActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

/** Training (issue 20): quality training from the "me" tab; a training offer as the search opens it. */
@RunWith(RobolectricTestRunner.class)
public class TrainingTest {

    private static final String HOST = "appapi.training-forum.example";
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

    /** The offer screen as SearchActivity's training results open it (extra "id"). */
    private PeixunDetailsActivity openOffer(String info) throws Exception {
        server.answer(HOST, "/appapi.php", "ac=publish_peixun_info", info);
        PeixunDetailsActivity offer = AppFlow.open(new Intent(AppFlow.app(), PeixunDetailsActivity.class).putExtra("id", 5));
        return offer;
    }

    private static String text(PeixunDetailsActivity offer, int id) {
        return ((TextView) offer.findViewById(id)).getText().toString();
    }

    @Test
    public void qualityTrainingFromTheMeTabListsThreadsAndOpensOne() throws Exception {
        server.answer("api.app.example", "/appapi.php", "ac=peixun_jingpin_list", "{\"status\":1,\"data\":{\"msg\":["
                + "{\"tid\":301,\"subject\":\"CPA bootcamp\",\"author\":\"dan\",\"time\":\"2026-12-01\",\"replies\":3}]}}");
        FragmentActivity main = AppFlow.mainOnTab("我的");
        QualityTrainingActivity list = AppFlow.open(AppFlow.tap(main, R.id.jingpinpeixun));
        AppFlow.waitUntil(() -> !QualityTrainingActivity.getPeixunList(list).isEmpty());

        assertEquals("1", server.requests("api.app.example", "/appapi.php", "ac=peixun_jingpin_list").get(0).query("page"));
        assertEquals(1, QualityTrainingActivity.getAdapter(list).getCount());
        QualityTrainingActivity.getListView(list).performItemClick(null, 1, 0);
        Intent thread = AppFlow.started();
        assertEquals("org.sytavik.wbpalmstar.widgetone.uex10075364.PostActivity", thread.getComponent().getClassName());
        assertEquals("301", ((Post) thread.getSerializableExtra("post")).getTidPostString());
    }

    @Test
    public void anOfferIsShownFollowedAndItsContactCostsCoins() throws Exception {
        PeixunDetailsActivity offer = openOffer("{\"status\":1,\"data\":{\"msg\":{\"id\":5,\"uid\":8,\"subject\":\"Maths 1-to-1\","
                + "\"username\":\"eve\",\"content\":\"Evenings\",\"phone\":\"555\",\"mail\":\"e@x.example\",\"weizhi\":\"Haidian\","
                + "\"price\":\"100\",\"school\":\"\",\"coach_course\":\"Maths\",\"deduct_coin\":\"3\",\"time\":\"today\"}}}");
        AppFlow.waitUntil(() -> text(offer, R.id.tv_peixun_details_subject).equals("Maths 1-to-1"));
        assertEquals("发布者:eve", text(offer, R.id.tv_peixun_details_author));
        assertEquals("点击查看联系方式！", text(offer, R.id.tv_peixun_details_phone_value));

        server.answer(HOST, "/appapi.php", "ac=misc&op=peixun_guanzhu", "{\"status\":1,\"data\":{\"msg\":\"关注成功\"}}");
        offer.findViewById(R.id.tv_peldedex_title_edit).performClick();
        AppFlow.waitUntil(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("5", server.requests(HOST, "/appapi.php", "ac=misc&op=peixun_guanzhu").get(0).query("peixunid"));

        server.answer("appapi.forum.example", "/appapi.php", "ac=misc&op=peixun_deduct_coin",
                "{\"status\":0,\"data\":{\"msg\":\"论坛币不足\"}}");
        offer.findViewById(R.id.tv_peixun_details_phone_value).performClick();
        AlertDialog pay = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(shadowOf(pay).getMessage().toString().contains("3论坛币"));
        pay.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppFlow.waitUntil(() -> ShadowAlertDialog.getLatestDialog() != pay);

        assertEquals("5", server.requests("appapi.forum.example", "/appapi.php", "ac=misc&op=peixun_deduct_coin").get(0).query("peixunid"));
        assertEquals("论坛币不足", shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getMessage().toString());
        assertEquals("点击查看联系方式！", text(offer, R.id.tv_peixun_details_phone_value));
    }

    @Test
    public void anOfferTheServerRefusesShowsItsMessage() throws Exception {
        PeixunDetailsActivity offer = openOffer("{\"status\":0,\"data\":{\"msg\":\"培训已关闭\"}}");
        AppFlow.waitUntil(() -> "培训已关闭".equals(ShadowToast.getTextOfLatestToast())
                || "获取数据异常，请重试！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("培训已关闭", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(offer, R.id.tv_peixun_details_author));
    }
}
