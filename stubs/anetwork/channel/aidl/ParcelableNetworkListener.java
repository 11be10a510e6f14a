// Stand-in for anetwork.channel.aidl.ParcelableNetworkListener (Alibaba ANet networking, shipped
// inside the Umeng/Aliyun SDKs). The vendor SDK is not served here; the one callback the project
// calls.
package anetwork.channel.aidl;

import android.os.RemoteException;

public interface ParcelableNetworkListener {
    void onResponseCode(int code, ParcelableHeader header) throws RemoteException;
}
