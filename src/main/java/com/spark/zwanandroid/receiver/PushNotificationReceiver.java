/*
 * Handles a broadcast that carries a PushMessage under the "PushMessage" extra. If the app is in
 * the foreground or a BaseActivity is in the stack, it passes the message to
 * PushNotificationUtil.handleNotification. Otherwise it starts the app's launcher activity with
 * the message attached. A missing context, intent or message ends it silently.
 */
package com.spark.zwanandroid.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.spark.zwanandroid.base.activity.BaseActivity;
import com.spark.zwanandroid.model.beans.PushMessage;
import com.spark.zwanandroid.utils.PushNotificationUtil;

public class PushNotificationReceiver extends BroadcastReceiver {


    @Override
    public void onReceive(Context context, Intent intent) {
        if (context == null || intent == null) return;

        PushMessage pushMessage = (PushMessage) intent.getSerializableExtra("PushMessage");
        if (pushMessage == null) {
            return;
        }
        if (AppUtils.isAppForeground(context.getPackageName()) || ActivityUtils.isActivityExistsInStack(BaseActivity.class)) {
            /**
             * 在前台，或者在app内部时，直接打开消息点击的页面
             */
            PushNotificationUtil.handleNotification(context, pushMessage);
        }else{
            //启动app并带上通知内容
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            // If the package has no launch intent, the message is dropped.
            if (null != launchIntent){
                // 设置启动的Activity为新任务栈的任务
                launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                launchIntent.putExtra("PushMessage", pushMessage);
                context.startActivity(launchIntent);
            }
        }
    }

}
