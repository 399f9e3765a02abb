/*
 * A Handler on the main looper that holds only a weak reference to its owner. dispatchMessage
 * drops each message once the owner has been garbage collected, so the handler itself does not
 * keep the owner alive.
 */
package js.ble.service.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * 主线程 Handler，只弱引用其所有者；所有者被回收后不再处理消息
 */
public class WeakHandler<T> extends Handler {

    private final WeakReference<T> owner;

    public WeakHandler(T owner) {
        super(Looper.getMainLooper());
        this.owner = new WeakReference<>(owner);
    }

    @Override
    public void dispatchMessage(Message msg) {
        if (owner.get() != null) {
            super.dispatchMessage(msg);
        }
    }
}
