// Stand-in for anetwork.channel.aidl.ParcelableHeader (Alibaba ANet networking, shipped inside the
// Umeng/Aliyun SDKs). The vendor SDK is not served here; this stand-in only holds the status code and
// headers it is built with.
package anetwork.channel.aidl;

import java.util.Map;

public class ParcelableHeader {
    private final int responseCode;
    private final Map header;

    public ParcelableHeader(int responseCode, Map header) {
        this.responseCode = responseCode;
        this.header = header;
    }
}
