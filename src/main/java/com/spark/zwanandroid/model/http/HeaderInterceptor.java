/*
 * Acts only on requests that carry the marker header and rewrites them before they are sent. For a
 * marked request it builds a copy without the marker, then adds authentication headers chosen by
 * the marker value. The stored token is read through PreferencesHelper each time a "two" request
 * is handled, so each such request uses the current sign-in.
 */
package com.spark.zwanandroid.model.http;

import android.text.TextUtils;

import com.spark.zwanandroid.model.beans.HeadToken;
import com.spark.zwanandroid.model.sp.PreferencesHelper;

import java.io.IOException;

import okhttp3.Credentials;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 把 ApiService 上的标记请求头 "citymanage" 换成真正的请求头后去掉标记：
 * zero 不加认证；one 加客户端的 Basic 认证；two 加当前用户的 Bearer 令牌和身份请求头
 * （TENANT-ID、USER-TYPE、USER-TENANT-USER-TYPE-ID，取自 HeadToken）。
 */
public class HeaderInterceptor implements Interceptor {

    public static final String MARKER = "citymanage";
    public static final String CLIENT_ID = "app";
    public static final String CLIENT_SECRET = "app";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String marker = request.header(MARKER);
        // Unmarked requests pass through untouched.
        if (marker == null) {
            return chain.proceed(request);
        }
        Request.Builder builder = request.newBuilder().removeHeader(MARKER);
        // Trimmed so that surrounding spaces still match; any unknown value, including "zero",
        // only drops the marker.
        switch (marker.trim()) {
            case "one":
                builder.header("Authorization", Credentials.basic(CLIENT_ID, CLIENT_SECRET));
                break;
            case "two":
                HeadToken headToken = PreferencesHelper.getHeadToken();
                // With no stored token, the Authorization header is left off, while the identity
                // headers below are still added where present.
                if (!TextUtils.isEmpty(headToken.getToken())) {
                    builder.header("Authorization", "Bearer " + headToken.getToken());
                }
                addHeader(builder, "TENANT-ID", headToken.getTetantId());
                addHeader(builder, "USER-TYPE", headToken.getUserType());
                addHeader(builder, "USER-TENANT-USER-TYPE-ID", headToken.getUserTentId());
                break;
            default:
                break;
        }
        return chain.proceed(builder.build());
    }

    /**
     * header() replaces any existing value of that name instead of adding a second one, and null
     * or empty values are skipped.
     */
    private static void addHeader(Request.Builder builder, String name, String value) {
        if (!TextUtils.isEmpty(value)) {
            builder.header(name, value);
        }
    }
}
