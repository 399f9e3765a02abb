// Stand-in for the Aliyun push SDK (com.alibaba.sdk.android.push.CloudPushService), which no
// registry serves. A plain stand-in of the push service: binding accepts any non-empty account;
// pushes arrive as the broadcasts that MessageReceiver reads.
package com.alibaba.sdk.android.push;

import android.text.TextUtils;

public class CloudPushService {

    public void bindAccount(String account, CommonCallback callback) {
        if (TextUtils.isEmpty(account)) {
            callback.onFailed("ACCOUNT_EMPTY", "account is empty");
        } else {
            callback.onSuccess(account);
        }
    }
}
