// Stand-in for com.umeng.message.api.UPushAliasCallback (Umeng push SDK). The vendor SDK is not
// served here. A Java interface so that Kotlin callers can pass a lambda.
package com.umeng.message.api;

public interface UPushAliasCallback {
    void onMessage(boolean success, String message);
}
