/*
 * Checks under Robolectric the rules the app applies to HTTP traffic. The OkHttpClient from
 * ApplicationModule turns a citymanage marker header into real headers, which a throwaway loopback
 * server records. RxUtils transformers unwrap or fail on the reply envelope. BaseObserver routes
 * errors to the view's toasts and to EventBus events, which this instance collects through onEvent
 * while it is registered.
 */
package com.spark.zwanandroid.di.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.spark.zwanandroid.base.BaseView;
import com.spark.zwanandroid.constant.EventBusConstant;
import com.spark.zwanandroid.model.beans.HeadToken;
import com.spark.zwanandroid.model.http.api.BaseResponse;
import com.spark.zwanandroid.model.http.control.BaseObserver;
import com.spark.zwanandroid.model.sp.PreferencesHelper;
import com.spark.zwanandroid.utils.MessageEvent;
import com.spark.zwanandroid.utils.RxUtils;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

/** The rules every request and reply goes through: marker headers, envelope unwrapping, errors. */
@RunWith(RobolectricTestRunner.class)
public class HttpRulesTest {

    /**
     * Sends one request through the client, with the given marker or none when null, to a server
     * on an ephemeral loopback port. Returns the headers that server received; it answers 200 with
     * no body (length -1).
     */
    private Headers send(OkHttpClient client, String marker) throws Exception {
        List<Headers> seen = new ArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            seen.add(exchange.getRequestHeaders());
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        try {
            Request.Builder request = new Request.Builder()
                    .url("http://127.0.0.1:" + server.getAddress().getPort() + "/x");
            if (marker != null) {
                request.header("citymanage", marker);
            }
            client.newCall(request.build()).execute().close();
        } finally {
            server.stop(0);
        }
        return seen.get(0);
    }

    @Test
    public void markerHeaderBecomesTheRealHeaders() throws Exception {
        OkHttpClient client = new ApplicationModule(RuntimeEnvironment.getApplication())
                .provideClient(new OkHttpClient.Builder());

        // Marker zero: the marker is dropped and no Authorization is added.
        Headers zero = send(client, "zero");
        assertNull(zero.getFirst("citymanage"));
        assertNull(zero.getFirst("Authorization"));

        // Marker one adds a fixed Basic authorization that needs no saved token.
        assertEquals("Basic YXBwOmFwcA==", send(client, "one").getFirst("Authorization"));

        HeadToken token = new HeadToken();
        token.setToken("t-1");
        token.setTetantId("1");
        token.setUserType("2");
        // The client was built before this save, so the test expects the token to be read from
        // preferences per request.
        PreferencesHelper.saveHeadToken(token);
        // Marker two sends the saved token as Bearer plus its tenant and user type, and again
        // drops the marker.
        Headers two = send(client, "two");
        assertEquals("Bearer t-1", two.getFirst("Authorization"));
        assertEquals("1", two.getFirst("TENANT-ID"));
        assertEquals("2", two.getFirst("USER-TYPE"));
        assertNull(two.getFirst("citymanage"));
    }

    private static <T> BaseResponse<T> envelope(int code, String msg, T data) {
        BaseResponse<T> r = new BaseResponse<>();
        r.setCode(code);
        r.setMsg(msg);
        r.setData(data);
        return r;
    }

    @Test
    public void envelopeUnwrapsDataFailsOnCodeAndCompletesOnNullData() {
        // Code 0: the payload is emitted and the stream completes.
        TestObserver<String> ok = Observable.just(envelope(0, "ok", "data"))
                .compose(RxUtils.<String>handleEvent()).test();
        ok.assertValue("data").assertComplete();

        // Any other code, here 1, gives an error carrying the envelope's msg and emits nothing.
        TestObserver<String> refused = Observable.just(envelope(1, "密码错误", "data"))
                .compose(RxUtils.<String>handleEvent()).test();
        refused.assertNoValues();
        assertEquals("密码错误", refused.errors().get(0).getMessage());

        // Success with null data completes without a value, since RxJava 2 streams cannot carry
        // null.
        Observable.just(envelope(0, "ok", (String) null))
                .compose(RxUtils.<String>handleEvent()).test().assertNoValues().assertComplete();
    }

    @Test
    public void rawReplyErrorCarriesTheServersMessage() {
        // Here the envelope is the JSON body of a raw 400 Response emitted as a value, not an
        // HttpException, so handleEventNoCode has to read that body to surface msg.
        ResponseBody body = ResponseBody.create(MediaType.get("application/json"),
                new Gson().toJson(envelope(1, "用户名或密码错误", null)));
        TestObserver<Object> t = Observable.just(Response.<Object>error(400, body))
                .compose(RxUtils.handleEventNoCode()).test();
        assertEquals("用户名或密码错误", t.errors().get(0).getMessage());
    }

    private final List<Integer> events = new ArrayList<>();

    /**
     * EventBus's default thread mode delivers on the posting thread, so each onError has recorded
     * its event before returning.
     */
    @Subscribe
    public void onEvent(MessageEvent event) {
        events.add(event.getMsgWhat());
    }

    @Test
    public void observerErrorsReachTheViewAndSendTheSessionEvents() {
        List<String> toasts = new ArrayList<>();
        BaseView view = new BaseView() {
            @Override public void showToast(String msg) { toasts.add(msg); }
            @Override public void showLoadingDialog() { }
            @Override public void hideLoadingDialog() { }
            @Override public android.content.Context getContext() { return RuntimeEnvironment.getApplication(); }
        };
        // Unregistered in finally because the default EventBus is static and outlives the test.
        EventBus.getDefault().register(this);
        try {
            // A 401 reply is expected to post EVENT_BUS_TO_LOGIN.
            new BaseObserver<Object>(view) { }.onError(new HttpException(Response.error(401,
                    ResponseBody.create(MediaType.get("text/plain"), "no"))));
            // This message is expected to post EVENT_BUS_LOGIN_SMS and still be toasted.
            new BaseObserver<Object>(view) { }.onError(new RuntimeException("设备未绑定，请验证"));
            // With true as second argument the message must not be toasted, and the exact event
            // list below shows it posts no event.
            new BaseObserver<Object>(view, true) { }.onError(new RuntimeException("网络错误"));
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals(List.of(EventBusConstant.EVENT_BUS_TO_LOGIN, EventBusConstant.EVENT_BUS_LOGIN_SMS), events);
        assertTrue(toasts.contains("设备未绑定，请验证"));
        assertTrue(!toasts.contains("网络错误"));
    }
}
