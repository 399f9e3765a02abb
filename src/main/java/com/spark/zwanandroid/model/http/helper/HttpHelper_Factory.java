/*
 * Supplies HttpHelper objects to Dagger: create wraps the two providers, and get asks each of them
 * once per call and passes the results to newInstance. newInstance calls HttpHelper's constructor
 * with the ApiService first and the PacketsHelper second.
 */
package com.spark.zwanandroid.model.http.helper;

import com.spark.zwanandroid.model.http.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory; get() builds a new HttpHelper on every call from whatever the two providers
 * supply at that moment.
 */
public final class HttpHelper_Factory implements Factory<HttpHelper> {
  private final Provider<ApiService> mApisProvider;

  private final Provider<PacketsHelper> mPacketsProvider;

  public HttpHelper_Factory(Provider<ApiService> mApisProvider,
      Provider<PacketsHelper> mPacketsProvider) {
    this.mApisProvider = mApisProvider;
    this.mPacketsProvider = mPacketsProvider;
  }

  @Override
  public HttpHelper get() {
    // Whether the ApiService and PacketsHelper are shared between calls depends only on how their
    // providers are scoped, not on this factory.
    return newInstance(mApisProvider.get(), mPacketsProvider.get());
  }

  public static HttpHelper_Factory create(Provider<ApiService> mApisProvider,
      Provider<PacketsHelper> mPacketsProvider) {
    return new HttpHelper_Factory(mApisProvider, mPacketsProvider);
  }

  public static HttpHelper newInstance(ApiService mApis, PacketsHelper mPackets) {
    return new HttpHelper(mApis, mPackets);
  }
}
