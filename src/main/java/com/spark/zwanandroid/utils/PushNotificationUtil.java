/*
 * Turns a PushMessage into a system notification whose tap sends a broadcast to
 * PushNotificationReceiver carrying that message. The message type serves as the channel id, the
 * PendingIntent request code and the notification id. A new message therefore replaces the shown
 * one of the same type, while different types appear side by side. handleNotification only logs by
 * type.
 */
package com.spark.zwanandroid.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.LogUtils;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.model.beans.PushMessage;
import com.spark.zwanandroid.receiver.PushNotificationReceiver;

/**
 * 功能描述：推送通知工具
 */
public class PushNotificationUtil {

    /**
     * 处理通知
     *
     * @param context     应用上下文
     * @param pushMessage 推送消息
     */
    @SuppressWarnings("SwitchStatementWithTooFewBranches")
    public static void handleNotification(Context context, PushMessage pushMessage) {
        if (context == null || pushMessage == null) {
            return;
        }
        // Types other than 0 and 1 match no case and do nothing.
        switch (pushMessage.getType()) {
            case 0:
                LogUtils.d("3");
                break;
            case 1:
                LogUtils.e("4");
                break;
        }
    }

    /**
     * 展示通知
     *
     * @param context     应用上下文
     * @param pushMessage 推送消息
     * @param largeIcon   通知的大图标（未使用）
     * @param smallIcon   通知的小图标
     */
    public static void showNotification(Context context, PushMessage pushMessage, int largeIcon, int smallIcon) {
        // A null context or message, or an empty title or tip text, skips the notification
        // entirely.
        if (context == null || pushMessage == null || TextUtils.isEmpty(pushMessage.getTitle()) || TextUtils.isEmpty(pushMessage.getTipMsg())) {
            return;
        }
        try {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager == null) {
                return;
            }
            NotificationCompat.Builder builder;
            // Channels exist from API 26 on; calling createNotificationChannel again with an
            // existing id does not reset that channel's importance, so running this per message
            // leaves user changes in place.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Every type's channel is named after the app, so users see several channels with
                // the same name, one per type.
                NotificationChannel notificationChannel = new NotificationChannel(String.valueOf(pushMessage.getType()), context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
                notificationManager.createNotificationChannel(notificationChannel);
                builder = new NotificationCompat.Builder(context, String.valueOf(pushMessage.getType()));
            } else {
                // Below O there are no channels, so the builder takes only the context.
                builder = new NotificationCompat.Builder(context);
            }
            builder.setAutoCancel(true);
            // DEFAULT_ALL asks for default sound, vibration and lights; from O on, the channel's
            // settings decide these instead.
            builder.setDefaults(Notification.DEFAULT_ALL);
            builder.setWhen(System.currentTimeMillis());
            builder.setColor(context.getResources().getColor(R.color.colorPrimary));
            builder.setSmallIcon(smallIcon);
            builder.setContentTitle(pushMessage.getTitle());
            builder.setContentText(pushMessage.getTipMsg());
            Intent intent = new Intent(context, PushNotificationReceiver.class);
            // The compiler accepts this putExtra only because PushMessage is Parcelable or
            // Serializable, and the receiver reads it back under the key "PushMessage".
            intent.putExtra("PushMessage", pushMessage);
            // The request code is the type, so each type has its own PendingIntent, whose
            // extras are replaced by the newest PushMessage of that type.
            builder.setContentIntent(PendingIntent.getBroadcast(context, pushMessage.getType(), intent, PendingIntent.FLAG_UPDATE_CURRENT));
            // Using the type as id means two pushes of type 1 end up as a single notification
            // showing the later message.
            notificationManager.notify(pushMessage.getType(), builder.build());
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
