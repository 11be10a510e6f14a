package org.peldedex.bbs.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FormatDataUtilsTest {

    @Test
    public void successReplyKeepsTheMsgObjectOrTextAsData() {
        formatDataUtils reply = new formatDataUtils();
        reply.formatData("{\"status\":1,\"data\":{\"msg\":{\"uid\":7}}}");
        assertEquals(1, reply.getStatus());
        assertEquals("{\"uid\":7}", reply.getData());

        formatDataUtils text = new formatDataUtils();
        text.formatData("{\"status\":1,\"data\":{\"msg\":\"ok\"}}");
        assertEquals("ok", text.getMsg());
        assertEquals("", text.getData());
    }

    @Test
    public void failureReplyTakesItsCodeAndTheMessageOfData() {
        String raw = "{\"status\":0,\"code\":404,\"msg\":\"top\",\"data\":{\"msg\":\"no such thread\"}}";
        formatDataUtils reply = new formatDataUtils();
        reply.formatData(raw);
        assertEquals(404, reply.getStatus());
        assertEquals("no such thread", reply.getMsg());
        assertEquals(raw, reply.getData());

        formatDataUtils bare = new formatDataUtils();
        bare.formatData("{\"status\":0,\"msg\":\"login first\"}");
        assertEquals(0, bare.getStatus());
        assertEquals("login first", bare.getMsg());
    }

    @Test
    public void textThatIsNoJsonObjectOnlyKeepsTheRawInput() {
        formatDataUtils reply = new formatDataUtils();
        reply.formatData("[1,2]");
        assertEquals(0, reply.getStatus());
        assertEquals("", reply.getMsg());
        assertEquals("[1,2]", reply.getStr());
    }
}
