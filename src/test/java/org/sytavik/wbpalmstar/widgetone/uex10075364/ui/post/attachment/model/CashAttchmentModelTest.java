package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.post.attachment.model;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.peldedex.stub.server.RecordedRequest;
import org.peldedex.stub.server.StandInServer;
import org.robolectric.RobolectricTestRunner;
import org.sytavik.wbpalmstar.widgetone.uex10075364.api.AppApi;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.RetrofitExtKt;
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonStatusResult;
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.Msg;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.post.attachment.cash.model.bean.AliPay;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.post.attachment.cash.model.bean.CashAttchment;

/** The rash/attchment screen's model: the price of a cash attachment and its Alipay order, from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CashAttchmentModelTest {

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void stopServer() {
        server.close();
    }

    @Test
    public void thePriceAndTheAlipayOrderAreAskedForThatAttachment() {
        server.answer("appapi.example", "/appapi.php", "ac=forum_attachment",
                "{\"status\":-1,\"data\":{\"msg\":{\"filename\":\"notes.pdf\",\"need_pay\":\"3.50\"}}}");
        server.answer("appapi.example", "/appapi.php", "ac=xianjin&op=c_pay",
                "{\"status\":1,\"data\":{\"msg\":{\"out_trade_no\":\"T100\",\"orderstr\":\"signed\"}}}");
        CashAttchmentModel model = new CashAttchmentModel(RetrofitExtKt.getRetrofit().create(AppApi.class));

        JsonStatusResult<Msg<CashAttchment>> price = model.getAttchment("9001", "close").blockingFirst();
        assertEquals(-1, price.getStatus());
        assertEquals("3.50", price.getData().getMsg().getNeed_pay());
        RecordedRequest asked = server.requests("appapi.example", "/appapi.php", "ac=forum_attachment").get(0);
        assertEquals("9001", asked.form("gid"));
        assertEquals("close", asked.form("balancepay"));

        JsonStatusResult<Msg<AliPay>> order = model.getAliPayOrder("9001", "3.50").blockingFirst();
        assertEquals("T100", order.getData().getMsg().getOut_trade_no());
        RecordedRequest ordered = server.requests("appapi.example", "/appapi.php", "ac=xianjin&op=c_pay").get(0);
        assertEquals("2", ordered.query("pingtai"));
        assertEquals("3.50", ordered.form("price"));
    }
}
