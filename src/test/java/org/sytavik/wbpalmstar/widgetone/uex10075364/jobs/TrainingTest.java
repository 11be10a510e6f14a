package org.sytavik.wbpalmstar.widgetone.uex10075364.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.Marker;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.peldedex.bbs.fragment.PeiXunFragment;
import org.peldedex.bbs.fragment.PeiXunListFragment;
import org.peldedex.bbs.fragment.PeiXunMapFragment;
import org.peldedex.bbs.objects.PeixunTypeObject;
import org.peldedex.bbs.objects.Post;
import org.peldedex.stub.server.RecordedRequest;
import org.peldedex.stub.server.StandInServer;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.sytavik.wbpalmstar.widgetone.uex10075364.App;
import org.sytavik.wbpalmstar.widgetone.uex10075364.PeixunCheckAttentionActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.PeixunDetailsActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.PeixunDetailsMapActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.PeixunOfMyAttentionActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.PeixunOfMyPublishActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.PeixunRequireDetailActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.PeixunPublishMaster1To1Activity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.PublishPeixunFamilyEducationActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.PublishPeixunRequireActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.QualityTrainingActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

/**
 * Training: quality training from the "me" tab; a training offer as the search opens it; the training
 * tab's list and map pages, an offer's followers, the offers I follow or published and the publish screens as the old
 * shell's training tab opens them.
 */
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
        LocationClient.setSimulatedLocation(null);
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

    private static final String OFFERS = "{\"status\":1,\"data\":{\"msg\":["
            + "{\"id\":5,\"uid\":8,\"subject\":\"Maths 1-to-1\",\"catalog\":\"1\",\"lat\":\"39.98\",\"lng\":\"116.30\"},"
            + "{\"id\":6,\"uid\":9,\"subject\":\"Piano at home\",\"catalog\":\"2\",\"lat\":\"39.90\",\"lng\":\"116.40\"}]}}";

    @Test
    public void theTrainingMapMarksTheListedOffersAndOpensOne() throws Exception {
        server.answer("appapi.forum.example", "/appapi.php", "ac=publish_peixun_list", OFFERS);
        locatedInHaidian();
        // the list and the map pages as the training tab holds them, under the tags they find each other by
        FragmentActivity host = org.robolectric.Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PeiXunListFragment list = new PeiXunListFragment();
        PeiXunMapFragment map = new PeiXunMapFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list, PeiXunListFragment.logTag)
                .add(android.R.id.content, map, "PeiXunMapFragment").commitNow();
        AppFlow.waitUntil(() -> map.baiduMap.getOverlays().size() == 2);

        assertEquals("1", server.requests("appapi.forum.example", "/appapi.php", "ac=publish_peixun_list").get(0).query("page"));
        assertEquals(2, list.adapter.getCount());
        Marker first = (Marker) map.baiduMap.getOverlays().get(0);
        assertEquals(39.98, first.getPosition().latitude, 1e-4);
        shadowOf(AppFlow.app()).clearNextStartedActivities();
        map.baiduMap.performMarkerClick(first);
        Intent offer = AppFlow.started();
        assertEquals(PeixunDetailsActivity.class.getName(), offer.getComponent().getClassName());
        assertEquals(5, offer.getIntExtra("id", 0));
    }

    @Test
    public void theTrainingTabsLocationButtonTakesTheLastFix() throws Exception {
        locatedInHaidian();
        FragmentActivity host = org.robolectric.Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PeiXunFragment training = new PeiXunFragment(App.getInstance(), new android.os.Handler());
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, training).commitNow();
        training.locationButton.performClick();
        assertEquals(39.95, training.myLocationData.latitude, 1e-4);
        assertEquals(116.35, training.myLocationData.longitude, 1e-4);
    }

    @Test
    public void anOfferIsShownOnItsOwnMap() throws Exception {
        org.peldedex.bbs.objects.PeixunListObject offer = new org.peldedex.bbs.objects.PeixunListObject();
        offer.setId(5);
        offer.setSubjectString("Maths 1-to-1");
        offer.setLat("39.98");
        offer.setLng("116.30");
        // what the offer screen sends when no map app can show the place
        PeixunDetailsMapActivity screen = AppFlow.open(new Intent(AppFlow.app(), PeixunDetailsMapActivity.class)
                .putExtra("PeixunListObject", offer));
        assertEquals("Maths 1-to-1", screen.subjectView.getText().toString());
        Marker marker = (Marker) screen.baiduMap.getOverlays().get(0);
        assertEquals(116.30, marker.getPosition().longitude, 1e-4);

        screen.locationButton.performClick();
        assertEquals("正在定位..", ShadowToast.getTextOfLatestToast());
        screen.trafficButton.performClick();
        assertTrue(screen.baiduMap.isTrafficEnabled());
    }

    @Test
    public void aPublisherSeesWhoFollowedAndPaysToSeeAStudentsContact() throws Exception {
        PeixunDetailsActivity offer = openOffer("{\"status\":1,\"data\":{\"msg\":{\"id\":5,\"uid\":42,\"subject\":\"Maths 1-to-1\","
                + "\"username\":\"alice\",\"content\":\"Evenings\",\"phone\":\"555\",\"mail\":\"a@x.example\",\"deduct_coin\":\"0\"}}}");
        AppFlow.waitUntil(() -> text(offer, R.id.tv_peldedex_title_edit).equals("关注的学员"));
        server.answer("appapi.forum.example", "/appapi.php", "ac=misc&op=peixun_guanzhu_list", "{\"status\":1,\"data\":{\"msg\":"
                + "[{\"id\":1,\"uid\":77,\"peixunid\":5,\"username\":\"bob\",\"email\":\"\",\"deduct_coin\":\"2\"}]}}");
        shadowOf(AppFlow.app()).clearNextStartedActivities();
        offer.findViewById(R.id.tv_peldedex_title_edit).performClick();
        Intent open = AppFlow.started();
        assertEquals(PeixunCheckAttentionActivity.class.getName(), open.getComponent().getClassName());
        PeixunCheckAttentionActivity followers = AppFlow.open(open);
        AppFlow.waitUntil(() -> followers.adapter != null);
        assertEquals("5", server.requests("appapi.forum.example", "/appapi.php", "ac=misc&op=peixun_guanzhu_list").get(0).query("peixunid"));
        assertEquals("bob", followers.attentionList.get(0).getUsername());

        server.answer("appapi.forum.example", "/appapi.php", "ac=misc&op=peixun_deduct_coin_teacher", "{\"status\":1,\"data\":{\"msg\":\"支付成功\"}}");
        followers.attentionListView.performItemClick(null, 1, 1);
        AlertDialog pay = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(shadowOf(pay).getMessage().toString().contains("2"));
        pay.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppFlow.waitUntil(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        RecordedRequest paid = server.requests("appapi.forum.example", "/appapi.php", "ac=misc&op=peixun_deduct_coin_teacher").get(0);
        assertEquals("77", paid.query("student_uid"));
        assertEquals("5", paid.query("peixunid"));
        AppFlow.waitUntil(() -> server.requests("appapi.forum.example", "/appapi.php", "ac=misc&op=peixun_guanzhu_list").size() == 2);
        assertEquals(2, server.requests("appapi.forum.example", "/appapi.php", "ac=misc&op=peixun_guanzhu_list").size());
    }

    @Test
    public void fifteenFollowersLoadTheSecondPageOnFurther() throws Exception {
        StringBuilder rows = new StringBuilder();
        for (int id = 1; id <= 15; id++) {
            rows.append(id == 1 ? "" : ",").append("{\"id\":").append(id).append(",\"uid\":").append(100 + id)
                    .append(",\"peixunid\":5,\"username\":\"s").append(id).append("\",\"email\":\"\",\"deduct_coin\":\"2\"}");
        }
        server.answer("appapi.forum.example", "/appapi.php", "ac=misc&op=peixun_guanzhu_list", "{\"status\":1,\"data\":{\"msg\":[" + rows + "]}}");
        PeixunCheckAttentionActivity followers = AppFlow.open(new Intent(AppFlow.app(), PeixunCheckAttentionActivity.class).putExtra("PeixunId", 5));
        AppFlow.waitUntil(() -> followers.adapter != null);

        server.answer("appapi.forum.example", "/appapi.php", "ac=misc&op=peixun_guanzhu_list", "{\"status\":1,\"data\":{\"msg\":"
                + "[{\"id\":16,\"uid\":116,\"peixunid\":5,\"username\":\"s16\",\"email\":\"\",\"deduct_coin\":\"2\"}]}}");
        loadMore(followers.attentionListView);
        AppFlow.waitUntil(() -> followers.attentionListView.getmFooter().getVisibility() == View.GONE);
        assertEquals("2", server.requests("appapi.forum.example", "/appapi.php", "ac=misc&op=peixun_guanzhu_list").get(1).query("page"));
        assertEquals(16, followers.attentionList.size());
    }

    @Test
    public void tappingTheContactOfAnOfferThatFailedToLoadDoesNothing() throws Exception {
        PeixunDetailsActivity offer = openOffer("{\"status\":0,\"data\":{\"msg\":\"培训不存在\"}}");
        AppFlow.waitUntil(() -> "培训不存在".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(AppFlow.app()).clearNextStartedActivities();
        offer.findViewById(R.id.tv_peixun_details_mail_value).performClick();
        offer.findViewById(R.id.tv_peixun_details_phone_value).performClick();
        assertNull(shadowOf(AppFlow.app()).getNextStartedActivity());
    }

    @Test
    public void anOfferNobodyFollowsSaysSo() throws Exception {
        server.answer("appapi.forum.example", "/appapi.php", "ac=misc&op=peixun_guanzhu_list", "{\"status\":1,\"data\":{\"msg\":[]}}");
        // what the offer screen sends to its publisher
        AppFlow.open(new Intent(AppFlow.app(), PeixunCheckAttentionActivity.class).putExtra("PeixunId", 5));
        AppFlow.waitUntil(() -> "暂无学员关注！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("暂无学员关注！", ShadowToast.getTextOfLatestToast());
    }

    /** The result dialog a publish screen shows once the server has answered (not its progress dialog). */
    private static AlertDialog resultDialog() {
        AppFlow.waitUntil(() -> ShadowAlertDialog.getLatestDialog() != null
                && !(ShadowAlertDialog.getLatestDialog() instanceof android.app.ProgressDialog));
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    private static PeixunTypeObject type(int id) {
        PeixunTypeObject type = new PeixunTypeObject();
        type.setId(id);
        return type;
    }

    private static void fill(android.app.Activity screen, int id, String value) {
        ((EditText) screen.findViewById(id)).setText(value);
    }

    @Test
    public void aOneToOneOfferIsPublishedOnceEveryFieldIsFilled() throws Exception {
        // what the training tab's publish menu sends for its first kind
        PeixunPublishMaster1To1Activity publish = AppFlow.open(new Intent(AppFlow.app(), PeixunPublishMaster1To1Activity.class)
                .putExtra("PeixunTypeObject", type(1)));
        publish.titleEditView.performClick();
        assertEquals(publish.getString(R.string.title_hint), ShadowToast.getTextOfLatestToast());

        publish.titleInput.setText("Maths 1-to-1");
        publish.nicknameInput.setText("Alice");
        publish.schoolInput.setText("PKU");
        publish.departmentInput.setText("Economics");
        publish.coachCourseInput.setText("Maths");
        publish.priceInput.setText("100");
        publish.mailInput.setText("a@x.example");
        publish.phoneInput.setText("555");
        publish.locationInput.setText("Haidian");
        publish.contentInput.setText("Evenings");
        server.answer("appapi.example", "/appapi.php", "ac=misc&op=publish_peixun", "{\"status\":1,\"data\":{\"msg\":\"发布成功\"}}");
        publish.titleEditView.performClick();
        AlertDialog done = resultDialog();

        RecordedRequest sent = server.requests("appapi.example", "/appapi.php", "ac=misc&op=publish_peixun").get(0);
        assertEquals("Maths 1-to-1", sent.form("subject"));
        assertEquals("1", sent.form("catalog"));
        assertEquals("tk42", sent.form("token"));
        assertEquals("发布成功", shadowOf(done).getMessage().toString());
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppFlow.idle();
        assertTrue(publish.isFinishing());
    }

    @Test
    public void aFamilyEducationOfferIsPublishedAtTheUsersPlaceAndARefusalIsShown() throws Exception {
        BDLocation here = new BDLocation();
        here.setLatitude(39.98);
        here.setLongitude(116.30);
        PublishPeixunFamilyEducationActivity publish = familyEducationOffer(here, " Room 3");
        fill(publish, R.id.et_publish_peixun_family_education_want_price, "80");
        server.answer("appapi.example", "/appapi.php", "ac=misc&op=publish_peixun", "{\"status\":0,\"data\":{\"msg\":\"论坛币不足\"}}");
        publish.findViewById(R.id.tv_peldedex_title_edit).performClick();
        AppFlow.waitUntil(() -> "论坛币不足".equals(ShadowToast.getTextOfLatestToast()));

        RecordedRequest sent = server.requests("appapi.example", "/appapi.php", "ac=misc&op=publish_peixun").get(0);
        assertEquals("Piano at home", sent.form("subject"));
        assertEquals("2", sent.form("catalog"));
        assertEquals("39.98", sent.form("lat"));
        assertTrue(sent.form("weizhi"), sent.form("weizhi").contains("Room 3"));
        assertEquals("论坛币不足", ShadowToast.getTextOfLatestToast());
        assertTrue(!publish.isFinishing());
    }

    @Test
    public void aFamilyEducationOfferSendsItsPlaceOnceAfterAFieldWasMissing() throws Exception {
        PublishPeixunFamilyEducationActivity publish = familyEducationOffer(new BDLocation(), "Room 3");
        publish.findViewById(R.id.tv_peldedex_title_edit).performClick(); // no price yet
        assertEquals("请输入期望报酬！", ShadowToast.getTextOfLatestToast());
        fill(publish, R.id.et_publish_peixun_family_education_want_price, "80");
        server.answer("appapi.example", "/appapi.php", "ac=misc&op=publish_peixun", "{\"status\":0,\"data\":{\"msg\":\"论坛币不足\"}}");
        publish.findViewById(R.id.tv_peldedex_title_edit).performClick();

        RecordedRequest sent = server.await("appapi.example", "/appapi.php", "ac=misc&op=publish_peixun", 5000);
        assertEquals("Haidian, BeijingRoom 3", sent.form("weizhi"));
        assertEquals("https", sent.scheme);
        assertEquals("https", server.await("appapi.example", "/appapi.php", "ac=misc&op=publish_peixun_catalog", 5000).scheme);
    }

    /** The app's location client reports 39.95, 116.35 as its last fix. */
    private static void locatedInHaidian() {
        BDLocation here = new BDLocation();
        here.setLatitude(39.95);
        here.setLongitude(116.35);
        LocationClient.setSimulatedLocation(here);
        App.getInstance().getGpsUtil().mLocationClient.requestLocation();
        AppFlow.idle();
    }

    /** A family-education offer filled in but for its price, at the user's place in Haidian plus {@code place}. */
    private PublishPeixunFamilyEducationActivity familyEducationOffer(BDLocation here, String place) throws Exception {
        here.setAddrStr("Haidian, Beijing");
        LocationClient.setSimulatedLocation(here);
        App.getInstance().getGpsUtil().mLocationClient.start();
        AppFlow.idle();
        // what the training tab's publish menu sends for its second kind
        PublishPeixunFamilyEducationActivity publish = AppFlow.open(new Intent(AppFlow.app(),
                PublishPeixunFamilyEducationActivity.class).putExtra("PeixunTypeObject", type(2)));
        fill(publish, R.id.et_publish_peixun_family_education_title, "Piano at home");
        fill(publish, R.id.et_publish_peixun_family_education_mail, "a@x.example");
        fill(publish, R.id.et_publish_peixun_family_education_phone, "555");
        fill(publish, R.id.et_publish_peixun_family_education_loction, place);
        fill(publish, R.id.et_publish_peixun_family_education_content, "Weekends");
        fill(publish, R.id.et_publish_peixun_family_education_class_name, "Piano");
        return publish;
    }

    @Test
    public void aTrainingRequestIsSentButNotWithoutContent() throws Exception {
        // what the training tab's publish menu sends for a request
        PublishPeixunRequireActivity publish = AppFlow.open(new Intent(AppFlow.app(), PublishPeixunRequireActivity.class));
        publish.findViewById(R.id.tv_peldedex_title_edit).performClick();
        assertEquals(publish.getString(R.string.content_hint), ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests("api.app.example", "/appapi.php", "ac=misc&op=submit_peixun_need").isEmpty());

        fill(publish, R.id.et_publish_peixun_require_content, "Need a CPA tutor");
        fill(publish, R.id.et_publish_peixun_require_phone, "555");
        fill(publish, R.id.et_publish_peixun_require_email, "a@x.example");
        server.answer("api.app.example", "/appapi.php", "ac=misc&op=submit_peixun_need", "{\"status\":1,\"data\":{\"msg\":\"提交成功\"}}");
        publish.findViewById(R.id.tv_peldedex_title_edit).performClick();
        AlertDialog done = resultDialog();
        RecordedRequest sent = server.requests("api.app.example", "/appapi.php", "ac=misc&op=submit_peixun_need").get(0);
        assertEquals("Need a CPA tutor", sent.form("content"));
        assertEquals("a@x.example", sent.form("mail"));
        assertEquals("提交成功", shadowOf(done).getMessage().toString());
    }

    /** A page of n offers from id first on; the first one of catalog firstCatalog. */
    private static String page(int first, int n, String firstCatalog) {
        StringBuilder rows = new StringBuilder();
        for (int id = first; id < first + n; id++) {
            rows.append(id == first ? "" : ",").append("{\"id\":").append(id).append(",\"uid\":42,\"subject\":\"Offer ").append(id)
                    .append("\",\"catalog\":\"").append(id == first ? firstCatalog : "1").append("\",\"organization\":\"PKU\"}");
        }
        return "{\"status\":1,\"data\":{\"msg\":[" + rows + "]}}";
    }

    /** Taps the row of the list that shows the subject, as the user does. */
    private static void tapRow(ListView list, String subject) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        shadowOf(AppFlow.app()).clearNextStartedActivities();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tv_item_search_title);
            if (title != null && subject.equals(title.getText().toString())) {
                View row = list.getChildAt(i);
                list.performItemClick(row, list.getPositionForView(row), 0);
                return;
            }
        }
        throw new AssertionError("no row shows " + subject);
    }

    /** Taps the list's load-more footer. */
    private static void loadMore(org.peldedex.bbs.net.ListViewHeaderPullRefresh list) {
        ((View) list.getmFooter().getParent()).performClick();
    }

    private static final String MINE = "appapi.forum.example";

    @Test
    public void theOffersIFollowAreListedOpenedAndLoadedOnFurther() throws Exception {
        server.answer(MINE, "/appapi.php", "ac=misc&op=peixun_my_guanzhu_list", page(1, 15, "1"));
        // what the training tab's menu sends for "查看关注的培训" once signed in
        PeixunOfMyAttentionActivity mine = AppFlow.open(new Intent(AppFlow.app(), PeixunOfMyAttentionActivity.class));
        AppFlow.waitUntil(() -> mine.adapter != null);
        RecordedRequest asked = server.requests(MINE, "/appapi.php", "ac=misc&op=peixun_my_guanzhu_list").get(0);
        assertEquals("42", asked.query("uid"));
        assertEquals("tk42", asked.query("token"));
        assertEquals("1", asked.query("page"));
        assertEquals(View.GONE, mine.progressBar.getVisibility());

        tapRow(mine.listView, "Offer 1");
        Intent offer = AppFlow.started();
        assertEquals(PeixunDetailsActivity.class.getName(), offer.getComponent().getClassName());
        assertEquals(1, offer.getIntExtra("id", 0));

        server.answer(MINE, "/appapi.php", "ac=misc&op=peixun_my_guanzhu_list", page(16, 1, "1"));
        loadMore(mine.listView);
        AppFlow.waitUntil(() -> mine.adapter.getCount() == 16);
        assertEquals("2", server.requests(MINE, "/appapi.php", "ac=misc&op=peixun_my_guanzhu_list").get(1).query("page"));
        assertEquals("Offer 16", mine.peixunList.get(15).getSubjectString());
    }

    @Test
    public void aFurtherPageOfOffersReachesTheListWhereItIsToldOfIt() throws Exception {
        server.answer(MINE, "/appapi.php", "ac=misc&op=peixun_my_guanzhu_list", page(1, 15, "1"));
        PeixunOfMyAttentionActivity mine = AppFlow.open(new Intent(AppFlow.app(), PeixunOfMyAttentionActivity.class));
        AppFlow.waitUntil(() -> mine.adapter != null);
        server.answer(MINE, "/appapi.php", "ac=misc&op=peixun_my_guanzhu_list", page(16, 1, "1"));
        loadMore(mine.listView);
        for (int i = 0; i < 200 && server.requests(MINE, "/appapi.php", "ac=misc&op=peixun_my_guanzhu_list").size() < 2; i++) Thread.sleep(25);
        Thread.sleep(300);
        mine.listView.layout(0, 0, 480, mine.listView.getBottom() + 1); // a layout pass before the page is handled
        AppFlow.waitUntil(() -> mine.adapter.getCount() == 16);
        assertEquals(16, mine.adapter.getCount());
    }

    @Test
    public void followingNoOfferSaysSo() throws Exception {
        server.answer(MINE, "/appapi.php", "ac=misc&op=peixun_my_guanzhu_list", "{\"status\":1,\"data\":{\"msg\":[]}}");
        PeixunOfMyAttentionActivity mine = AppFlow.open(new Intent(AppFlow.app(), PeixunOfMyAttentionActivity.class));
        AppFlow.waitUntil(() -> "暂无数据！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("暂无数据！", ShadowToast.getTextOfLatestToast());
        assertNull(mine.adapter);
    }

    @Test
    public void theOffersIPublishedAreListedARequestOpensAndMoreLoad() throws Exception {
        server.answer(MINE, "/appapi.php", "ac=misc&op=peixun_my_publish_list", page(1, 15, "-1"));
        // what the training tab's menu sends for "查看发布的培训" once signed in
        PeixunOfMyPublishActivity mine = AppFlow.open(new Intent(AppFlow.app(), PeixunOfMyPublishActivity.class));
        AppFlow.waitUntil(() -> mine.adapter != null);
        RecordedRequest asked = server.requests(MINE, "/appapi.php", "ac=misc&op=peixun_my_publish_list").get(0);
        assertEquals("tk42", asked.query("token"));
        assertEquals("1", asked.query("page"));

        tapRow(mine.listView, "Offer 1");
        Intent request = AppFlow.started();
        assertEquals(PeixunRequireDetailActivity.class.getName(), request.getComponent().getClassName());
        assertEquals("Offer 1", ((org.peldedex.bbs.objects.PeixunListObject) request.getSerializableExtra("PeixunListObject"))
                .getSubjectString());

        server.answer(MINE, "/appapi.php", "ac=misc&op=peixun_my_publish_list", page(16, 1, "1"));
        loadMore(mine.listView);
        AppFlow.waitUntil(() -> mine.peixunList.size() == 16);
        assertEquals("2", server.requests(MINE, "/appapi.php", "ac=misc&op=peixun_my_publish_list").get(1).query("page"));
        assertEquals("Offer 16", mine.peixunList.get(15).getSubjectString());
    }

    @Test
    public void aRefusedListOfMyOffersShowsNothing() throws Exception {
        server.answer(MINE, "/appapi.php", "ac=misc&op=peixun_my_publish_list", "{\"status\":0,\"data\":{\"msg\":\"请先登录\"}}");
        PeixunOfMyPublishActivity mine = AppFlow.open(new Intent(AppFlow.app(), PeixunOfMyPublishActivity.class));
        AppFlow.waitUntil(() -> mine.loadingBar.getVisibility() == View.GONE);
        assertEquals(View.GONE, mine.loadingBar.getVisibility());
        assertEquals(1, server.requests(MINE, "/appapi.php", "ac=misc&op=peixun_my_publish_list").size());
        assertNull(mine.adapter);
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
