/*
 * Receives push SDK callbacks. Most of them only log, and the real work happens when a
 * notification is opened. onNotificationOpened parses the JSON extras for msgId, sourceType and
 * sourceId and wraps them in a PushMessage. It then chooses by app state. If the splash screen is
 * on top, or no app screen is in the foreground, it relaunches the app and saves the message under
 * push_content in SharedPreferences. If an app screen is on top, it opens the matching screen
 * directly. If the app is in the foreground with no top activity, it only saves the message.
 */
package com.spark.zwanandroid.receiver;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.spark.zwanandroid.model.beans.PushMessage;
import com.spark.zwanandroid.model.beans.WorkBean;
import com.spark.zwanandroid.ui.common.CarListActivity;
import com.spark.zwanandroid.ui.common.JfListActivity;
import com.spark.zwanandroid.ui.common.MessageListActivity;
import com.spark.zwanandroid.ui.common.WebActivity;
import com.spark.zwanandroid.ui.myassets.MyAssetsActivity;
import com.spark.zwanandroid.ui.owner.AddBxActivity;
import com.spark.zwanandroid.ui.owner.AddZxActivity;
import com.spark.zwanandroid.ui.property.DdxqDetailActivity;
import com.spark.zwanandroid.ui.property.DecorateInspectionActivity;
import com.spark.zwanandroid.ui.property.MaintenanceDetailActivity;
import com.spark.zwanandroid.ui.property.TempTaskActivity;
import com.spark.zwanandroid.ui.property.WxxqDetailActivity;
import com.spark.zwanandroid.utils.WebViewKTHelper;

import java.util.Map;

/**
 * <pre>
 * @remark   消息接收服务。用于接收推送的消息
 * </pre>
 */
public class MyMessageReceiver extends MessageReceiver {
    // 消息接收部分的LOG_TAG
    public static final String REC_TAG = "receiver";

    @Override
    public void onNotification(final Context context, final String title, final String summary,
                               final Map<String, String> extraMap) {
        Log.e("MyMessageReceiver", "Receive notification, " + "title: " + title + ", " + "summary: " + summary
                + ", " + "extraMap: " + new Gson().toJson(extraMap));
        try {
            // These checks run only for the log, and their try block keeps any exception to a log
            // line.
            LogUtils.d("ActivityUtils.isActivityAlive(this)=" + ActivityUtils.isActivityAlive(context), "ActivityUtils.isAppRunning(this)=" + AppUtils.isAppRunning(Utils.getApp().getPackageName()), "AppUtils.isAppForeground(getPackageName())=" + AppUtils.isAppForeground());
            if (extraMap.containsKey("msgId")){
                String msgId = extraMap.get("msgId");
            }
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }
    }

    // 处理收到消息的回调
    @Override
    public void onMessage(Context context, CPushMessage cPushMessage) {
        // Pass-through messages are only logged as JSON; nothing is shown or stored.
        Log.e("MyMessageReceiver",
                "onMessage, messageId: " + new Gson().toJson(cPushMessage));
    }

    @Override
    protected void onNotificationRemoved(Context context, String messageId) {
        Log.e("MyMessageReceiver", "onNotificationRemoved");
    }

    // 处理点击无跳转动作的通知
    @Override
    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
        Log.e("MyMessageReceiver", "onNotificationClickedWithNoAction, title: " + title + ", summary: " + summary
                + ", extraMap:" + extraMap);
    }

    @Override
    protected void onNotificationReceivedInApp(Context context, String title, String summary,
                                               Map<String, String> extraMap, int openType, String openActivity, String openUrl) {
        // Notifications received while the app is open are only logged here, with their open type
        // and targets.
        Log.e("MyMessageReceiver",
                "onNotificationReceivedInApp, "
                        + "title: " + title
                        + ", summary: " + summary
                        + ", extraMap:" + extraMap
                        + ", openType:" + openType
                        + ", openActivity:" + openActivity
                        + ", openUrl:" + openUrl);
    }

    @Override
    public void onNotificationOpened(Context context, String title, String summary, String extraMap) {

        Log.e("MyMessageReceiver", "onNotificationOpened, title: " + title + ", summary: " + summary + ", " +
                "extraMap:" + extraMap);

        // The top activity is read once. It is logged, it serves as the Context for every screen
        // opened below, and whether it is null decides which branch runs.
        Activity activity = ActivityUtils.getTopActivity();

        try {
            LogUtils.d("AppUtils.isAppForeground(getPackageName())=" + AppUtils.isAppForeground(),
                    "activity=" + (activity == null ? "activity为空" : activity.getPackageName()),
                    "activity.toString()=" + (activity != null ? activity.toString() : "activity为空"));
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }

        try {
            // extraMap arrives as a JSON string and is parsed into a string map. A malformed
            // string throws into the outer catch, so nothing is opened or saved.
            Map<String, String> map = GsonUtils.fromJson(extraMap,new TypeToken<Map<String,String>>(){}.getType());
            // Missing keys leave these as empty strings. An empty sourceType falls to the default
            // case and opens the message list.
            String msgId = "";
            String sourceType = "";

            if (map.containsKey("msgId")){
                msgId = map.get("msgId");
            }
            if (map.containsKey("sourceType")){
                sourceType = map.get("sourceType");
            }
            LogUtils.d("msgId = "+msgId,"sourceType = "+sourceType);

            // This message is what gets saved under push_content on the relaunch and no-activity
            // paths. It carries the title, the summary and msgId.
            PushMessage message = new PushMessage(0,title,"收到一条通知",summary,msgId,0);

            // The splash check must come first. The splash class name also contains the package
            // prefix, so without this early return it would match the direct-open branch below.
            if (AppUtils.isAppForeground() && activity != null && activity.toString().contains("com.spark.zwanandroid.ui.SplashActivity")) {
                AppUtils.relaunchApp();
                SPUtils.getInstance().put("push_content", GsonUtils.toJson(message));
                LogUtils.d("卡在欢迎页面了，重启app 重新弹出权限框");
                return;
            }

            //是否正在使用过程中，app打开的界面是否是我们的app的界面；是则直接打开消息点击的页面
            if (AppUtils.isAppForeground() && activity != null && activity.toString().contains(AppUtils.getAppPackageName())
                    ||
                    AppUtils.isAppForeground() && activity != null && activity.toString().contains("com.spark.zwanandroid")) {

                // sourceId is null when the key is absent and is passed as-is to the screens that
                // take it.
                String sourceId = map.get("sourceId");
                switch (sourceType) {
                    //公告通知
                    case "1":
                        WebActivity.goToPage(activity,"公告详情", WebViewKTHelper.Companion.generateDetailUrl("https://h5.example/app-h5/#/notice-announce-detail", sourceId));
                        break;
                    //问卷调查
                    case "2":
                        WebActivity.goToPage(activity,"问卷调查详情",WebViewKTHelper.Companion.generateDetailUrl("https://h5.example/app-h5/#/question-survey-detail",sourceId));
                        break;
                    //报修
                    case "3":
                        AddBxActivity.goToPage(activity, sourceId);
                        break;
                    //工单
                    case "4":
                        // Work orders carry their payload as a JSON string under bussObj, decoded
                        // into a WorkBean. Without bussObj the bean is null, and the getSource
                        // call below throws into the outer catch.
                        String bussObj = (String) map.get("bussObj");
                        WorkBean bean = new Gson().fromJson(bussObj, WorkBean.class);
                        LogUtils.d(new Gson().toJson(bean));
                        // source picks the work-order screen. 0 and 1 share the maintenance
                        // detail; 3, 5 and 6 open the inspection screen with modes 3, 2 and 1; 8
                        // opens the shop order. Any other value opens nothing.
                        switch (bean.getSource() == null ? 0 : bean.getSource()){
                            case 0:
                            case 1:
                                MaintenanceDetailActivity.goTo(activity, bean);
                                break;
                            case 2:
                                TempTaskActivity.goToPage(activity, bean);
                                break;
                            case 3:
                                DecorateInspectionActivity.goTo(activity, bean, 3);
                                break;
                            case 4:
                                //维修详情
                                WxxqDetailActivity.goToPage(activity, bean);
                                break;
                            case 5:
                                DecorateInspectionActivity.goTo(activity, bean, 2);
                                break;
                            case 6:
                                DecorateInspectionActivity.goTo(activity, bean, 1);
                                break;
                            case 8:
                                DdxqDetailActivity.goToPage(activity, bean);
                                break;
                            default:
                                break;
                        }
                    break;
                    //装修订单
                    case "5":
                        AddZxActivity.goToPage(activity, sourceId);
                        break;
                    case "6":
                        JfListActivity.goToPage(activity);
                        break;
                    case "7":
                        //车辆列表
                        CarListActivity.goToPage(activity);
                        break;
                    case "8":
                        //我的资产
                        MyAssetsActivity.goToPage(activity);
                        break;
                    //消息列表
                    default:
                        MessageListActivity.goToPage(activity);
                        break;
                }
                LogUtils.d("当前属于app打开状态，直接打开通知内容");

            } else if (AppUtils.isAppForeground() && activity == null) {
                LogUtils.d("当前属于app打开状态，直接打开通知内容---+ActivityUtils.getTopActivity()");
                SPUtils.getInstance().put("push_content", GsonUtils.toJson(message));
            } else {
                LogUtils.d("重启app ------如果有权限直接进入首页打开通知内容，否则弹出权限框");
                //重启app并保存通知内容
                AppUtils.relaunchApp();
                SPUtils.getInstance().put("push_content", GsonUtils.toJson(message));
            }

        } catch (Exception e) {
            // Any failure, from parsing to navigation, is only printed, and the notification then
            // opens nothing.
            e.printStackTrace();
        }
    }
}
