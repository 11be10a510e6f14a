package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.RedeemGood;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.RedeemOrder;

/**
 * The market's rules that the goods list, the good's screen and the order's status rest on, over goods and
 * orders read from the server's JSON as the app reads them (Gson).
 */
public class RedeemModelRulesTest {

    private static RedeemGood good(String json) {
        return new Gson().fromJson(json, RedeemGood.class);
    }

    @Test
    public void saleTimeShowsDeadlineForAuctionsAndOpeningForFlashSales() {
        assertEquals("05-01 14:30:00 截止",
                good("{\"sale_type\":1,\"sale_time_str\":\"2023-05-01 14:30:00\"}").getFmtSaleTime());
        assertEquals("05-01 14:30:00 开启",
                good("{\"sale_type\":2,\"sale_time_str\":\"2023-05-01 14:30:00\"}").getFmtSaleTime());
        assertEquals("", good("{\"sale_type\":1,\"sale_time_str\":\"\"}").getFmtSaleTime());
    }

    @Test
    public void endedGoodsCarryTheirTipAndOthersNone() {
        RedeemGood soldOut = good("{\"stage_tips\":\"SaleType2End\",\"mobile_cover_info\":{\"id\":3,\"v_url\":\"u\",\"w\":10,\"h\":20}}");
        assertTrue(soldOut.isEnd());
        assertEquals("商品已抢光，去看看其它吧～", soldOut.getEndTips());
        assertEquals(20, soldOut.getMobile_cover_info().getH());
        RedeemGood onSale = good("{\"stage_tips\":\"OnSale\",\"sale_type\":2}");
        assertFalse(onSale.isEnd());
        assertEquals("", onSale.getEndTips());
        assertTrue(onSale.isSpikeGood());
    }

    @Test
    public void orderStateTitleFollowsTheOrderState() {
        Gson gson = new Gson();
        assertEquals("等待卖家发货", gson.fromJson("{\"state\":\"Paid\"}", RedeemOrder.class).getStateTitle());
        assertEquals("等待买家确认", gson.fromJson("{\"state\":\"Delivered\"}", RedeemOrder.class).getStateTitle());
        assertEquals("完成", gson.fromJson("{\"state\":\"CompletedByBuyer\"}", RedeemOrder.class).getStateTitle());
        RedeemOrder order = gson.fromJson(
                "{\"state\":\"Paid\",\"consignee_info\":{\"name\":\"A\",\"tel\":\"1\",\"addr\":\"B\"},"
                        + "\"state_info\":{\"tips\":\"t\",\"time\":{\"day\":2}}}", RedeemOrder.class);
        assertEquals("B", order.getConsignee_info().getAddr());
        assertEquals(2, order.getState_info().getTime().getDay());
    }
}
