/*
 * Turns the system screen-on and screen-off broadcasts into MessageEvent posts on the default
 * EventBus. Subscribers can follow the screen state without registering their own receiver. Any
 * other action is ignored.
 */
package com.spark.zwanandroid.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.spark.zwanandroid.constant.EventBusConstant;

import org.greenrobot.eventbus.EventBus;

/**
 * 屏幕亮起/熄灭广播，转发为 EventBus 消息（EVENT_BUS_SCREEN_ON / EVENT_BUS_SCREEN_OFF）。
 */
public class ScreenStatusReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
            EventBus.getDefault().post(new MessageEvent(EventBusConstant.EVENT_BUS_SCREEN_ON));
        } else if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            EventBus.getDefault().post(new MessageEvent(EventBusConstant.EVENT_BUS_SCREEN_OFF));
        }
    }
}
