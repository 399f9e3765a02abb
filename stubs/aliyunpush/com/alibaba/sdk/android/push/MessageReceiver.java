// Stand-in for the Aliyun push SDK (com.alibaba.sdk.android.push.MessageReceiver), which no
// registry serves. A broadcast receiver that turns push broadcasts into callbacks; register the
// subclass in the manifest for the three ACTION_* actions. Extras:
// - ACTION_RECEIVE with EXTRA_TYPE TYPE_NOTIFICATION: EXTRA_TITLE, EXTRA_SUMMARY, EXTRA_EXTRA_MAP
//   (a JSON object of strings) -> onNotification; with TYPE_NOTIFICATION_IN_APP also
//   EXTRA_OPEN_TYPE, EXTRA_OPEN_ACTIVITY, EXTRA_OPEN_URL -> onNotificationReceivedInApp; with
//   TYPE_MESSAGE: EXTRA_MESSAGE_ID, EXTRA_TITLE, EXTRA_CONTENT -> onMessage.
// - ACTION_NOTIFICATION_OPENED: EXTRA_TITLE, EXTRA_SUMMARY, EXTRA_EXTRA_MAP (passed on as the JSON
//   text) -> onNotificationOpened, or onNotificationClickedWithNoAction when EXTRA_OPEN_TYPE is
//   OPEN_TYPE_NO_ACTION.
// - ACTION_NOTIFICATION_REMOVED: EXTRA_MESSAGE_ID -> onNotificationRemoved.
package com.alibaba.sdk.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

public abstract class MessageReceiver extends BroadcastReceiver {

    public static final String ACTION_RECEIVE = "com.alibaba.sdk.android.push.RECEIVE";
    public static final String ACTION_NOTIFICATION_OPENED = "com.alibaba.push2.action.NOTIFICATION_OPENED";
    public static final String ACTION_NOTIFICATION_REMOVED = "com.alibaba.push2.action.NOTIFICATION_REMOVED";

    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_MESSAGE_ID = "messageId";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_SUMMARY = "summary";
    public static final String EXTRA_CONTENT = "content";
    public static final String EXTRA_EXTRA_MAP = "extraMap";
    public static final String EXTRA_OPEN_TYPE = "openType";
    public static final String EXTRA_OPEN_ACTIVITY = "openActivity";
    public static final String EXTRA_OPEN_URL = "openUrl";

    public static final String TYPE_NOTIFICATION = "notification";
    public static final String TYPE_NOTIFICATION_IN_APP = "notificationInApp";
    public static final String TYPE_MESSAGE = "message";

    /** Open types: start the app, open an activity, open a URL, or nothing. */
    public static final int OPEN_TYPE_APP = 1;
    public static final int OPEN_TYPE_ACTIVITY = 2;
    public static final int OPEN_TYPE_URL = 3;
    public static final int OPEN_TYPE_NO_ACTION = 4;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        String title = intent.getStringExtra(EXTRA_TITLE);
        String summary = intent.getStringExtra(EXTRA_SUMMARY);
        String extraJson = intent.getStringExtra(EXTRA_EXTRA_MAP);
        int openType = intent.getIntExtra(EXTRA_OPEN_TYPE, OPEN_TYPE_APP);
        if (ACTION_RECEIVE.equals(action)) {
            String type = intent.getStringExtra(EXTRA_TYPE);
            if (TYPE_MESSAGE.equals(type)) {
                onMessage(context, new CPushMessage(intent.getStringExtra(EXTRA_MESSAGE_ID), title,
                        intent.getStringExtra(EXTRA_CONTENT)));
            } else if (TYPE_NOTIFICATION_IN_APP.equals(type)) {
                onNotificationReceivedInApp(context, title, summary, toMap(extraJson), openType,
                        intent.getStringExtra(EXTRA_OPEN_ACTIVITY), intent.getStringExtra(EXTRA_OPEN_URL));
            } else {
                onNotification(context, title, summary, toMap(extraJson));
            }
        } else if (ACTION_NOTIFICATION_OPENED.equals(action)) {
            if (openType == OPEN_TYPE_NO_ACTION) {
                onNotificationClickedWithNoAction(context, title, summary, extraJson);
            } else {
                onNotificationOpened(context, title, summary, extraJson);
            }
        } else if (ACTION_NOTIFICATION_REMOVED.equals(action)) {
            onNotificationRemoved(context, intent.getStringExtra(EXTRA_MESSAGE_ID));
        }
    }

    private static Map<String, String> toMap(String json) {
        Map<String, String> map = json == null ? null
                : new Gson().fromJson(json, new TypeToken<Map<String, String>>() {
                }.getType());
        return map != null ? map : new HashMap<>();
    }

    protected abstract void onNotification(Context context, String title, String summary, Map<String, String> extraMap);

    protected abstract void onMessage(Context context, CPushMessage cPushMessage);

    protected abstract void onNotificationOpened(Context context, String title, String summary, String extraMap);

    protected abstract void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap);

    protected abstract void onNotificationRemoved(Context context, String messageId);

    protected abstract void onNotificationReceivedInApp(Context context, String title, String summary,
                                                        Map<String, String> extraMap, int openType,
                                                        String openActivity, String openUrl);
}
