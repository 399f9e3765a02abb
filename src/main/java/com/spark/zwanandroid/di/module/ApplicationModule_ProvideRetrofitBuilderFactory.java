/*
 * Supplies Retrofit.Builder from the held ApplicationModule on each get. The static
 * provideRetrofitBuilder does the same work for any module passed to it. A null from the module
 * method throws NullPointerException, and nothing is cached, so reuse depends on ApplicationModule
 * alone.
 */
package com.spark.zwanandroid.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideRetrofitBuilderFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Retrofit.Builder get() {
    return provideRetrofitBuilder(module);
  }

  public static ApplicationModule_ProvideRetrofitBuilderFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideRetrofitBuilderFactory(module);
  }

  public static Retrofit.Builder provideRetrofitBuilder(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideRetrofitBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
