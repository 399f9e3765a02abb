/*
 * Supplies OkHttpClient.Builder by calling provideOkHttpBuilder on the held ApplicationModule for
 * every get. The public static form can be called directly with any module instance. A null return
 * raises NullPointerException with the shown message, and nothing is cached between calls.
 */
package com.spark.zwanandroid.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class ApplicationModule_ProvideOkHttpBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideOkHttpBuilderFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient.Builder get() {
    return provideOkHttpBuilder(module);
  }

  public static ApplicationModule_ProvideOkHttpBuilderFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideOkHttpBuilderFactory(module);
  }

  public static OkHttpClient.Builder provideOkHttpBuilder(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideOkHttpBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
