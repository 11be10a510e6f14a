package org.sytavik.wbpalmstar.widgetone.uex10075364.area;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.sytavik.wbpalmstar.widgetone.uex10075364.area.Screens.*;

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
}
