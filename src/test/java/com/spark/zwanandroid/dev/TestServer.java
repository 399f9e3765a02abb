package com.spark.zwanandroid.dev;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.spark.zwanandroid.stubserver.StubServer;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.net.URI;
import java.util.ArrayList;
import java.util.Map;

/**
 * Starts a fresh stand-in server (stubs/server) on loopback and points the app at it. Later starts
 * reuse the first port, since the app keeps the image base it read first. Each start also gives the
 * test a fresh process's state: Robolectric keeps static fields between tests, so the libraries'
 * singletons (blankj's app and preference cache, FileProvider's roots, EventBus's subscribers) are pointed at this test's
 * application again.
 */
public final class TestServer {
    private static int port;

    private TestServer() {
    }

    public static synchronized String start() throws Exception {
        String url = restartServer();
        freshProcess();
        return url;
    }

    /** A fresh server only (its sessions and data start over); the app keeps running. */
    public static synchronized String restartServer() throws Exception {
        String url = StubServer.start(port);
        port = URI.create(url).getPort();
        System.setProperty("app.url.base", url);
        return url;
    }

    private static void freshProcess() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        Field cache = SPUtils.class.getDeclaredField("SP_UTILS_MAP");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // the picture picker ignores an open within 600 ms of the last by SystemClock, which
        // starts over in every test
        Field lastOpen = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        lastOpen.setAccessible(true);
        lastOpen.setLong(null, android.os.SystemClock.elapsedRealtime() - 1000);
        Field subscribers = EventBus.class.getDeclaredField("typesBySubscriber");
        subscribers.setAccessible(true);
        for (Object subscriber : new ArrayList<>(((Map<?, ?>) subscribers.get(EventBus.getDefault())).keySet())) {
            EventBus.getDefault().unregister(subscriber);
        }
    }
}
