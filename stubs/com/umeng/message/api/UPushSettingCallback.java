// Stand-in for com.umeng.message.api.UPushSettingCallback (Umeng push SDK). The vendor SDK is not
// served here; the callbacks the project implements.
package com.umeng.message.api;

public interface UPushSettingCallback {
    void onSuccess();

    void onFailure(String errCode, String errDesc);
}
