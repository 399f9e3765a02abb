/*
 * Builds the Retrofit binding from two providers. On each get it takes a Retrofit.Builder and an
 * OkHttpClient and passes both to ApplicationModule.provideRetrofit. The class stores only the
 * module and the providers. Whether calls share a builder or client therefore depends on the
 * providers passed to create. A null Retrofit from the module throws NullPointerException.
 */
package com.spark.zwanandroid.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ApplicationModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  /**
   * Supplies the client that is passed to provideRetrofit, so the client's own settings come from
   * whatever this provider yields.
   */
  private final Provider<OkHttpClient> okhttpClientProvider;

  public ApplicationModule_ProvideRetrofitFactory(
      ApplicationModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> okhttpClientProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.okhttpClientProvider = okhttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the builder provider runs before the client
    // provider on every call.
    return provideRetrofit(module, builderProvider.get(), okhttpClientProvider.get());
  }

  public static ApplicationModule_ProvideRetrofitFactory create(
      ApplicationModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> okhttpClientProvider) {
    return new ApplicationModule_ProvideRetrofitFactory(module, builderProvider, okhttpClientProvider);
  }

  public static Retrofit provideRetrofit(
      ApplicationModule instance, Retrofit.Builder builder, OkHttpClient okhttpClient) {
    return Preconditions.checkNotNull(instance.provideRetrofit(builder, okhttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
