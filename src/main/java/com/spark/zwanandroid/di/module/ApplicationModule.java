/*
 * Supplies the application Context and the network stack. Singleton providers build in a chain:
 * the OkHttp builder becomes a client with the header interceptor and timeouts, and the Retrofit
 * builder plus that client become Retrofit with a base URL, Gson and RxJava2 adapters. Retrofit
 * then creates ApiService. The Singleton scope makes each one built once per component.
 */
package com.spark.zwanandroid.di.module;

import android.app.Application;
import android.content.Context;

import com.spark.zwanandroid.model.http.HeaderInterceptor;
import com.spark.zwanandroid.model.http.UrlConfig;
import com.spark.zwanandroid.model.http.api.ApiService;
import com.spark.zwanandroid.model.http.helper.PacketsHelper;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 应用级对象：Context、网络请求（OkHttp、Retrofit、ApiService）
 */
@Module
public class ApplicationModule {

    /**
     * Used for the connect, read and write timeouts alike.
     */
    private static final int TIMEOUT_SECONDS = 30;

    private final Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }

    @Provides
    Context provideContext() {
        return application;
    }

    @Provides
    @Singleton
    Retrofit.Builder provideRetrofitBuilder() {
        return new Retrofit.Builder();
    }

    @Provides
    @Singleton
    OkHttpClient.Builder provideOkHttpBuilder() {
        return new OkHttpClient.Builder();
    }

    @Provides
    @Singleton
    OkHttpClient provideClient(OkHttpClient.Builder builder) {
        return builder
                .addInterceptor(new HeaderInterceptor())
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(Retrofit.Builder builder, OkHttpClient client) {
        return builder
                .baseUrl(UrlConfig.getBaseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Provides
    @Singleton
    ApiService provideApiService(Retrofit retrofit) {
        return retrofit.create(ApiService.class);
    }

    @Provides
    @Singleton
    PacketsHelper providePacketsHelper() {
        return new PacketsHelper();
    }
}
