/*
 * Supplies the OkHttpClient binding. On each get it takes a builder from the injected provider and
 * passes it to ApplicationModule.provideClient, and a null result becomes NullPointerException. No
 * client is cached here, so reuse depends on the providers given to create.
 */
package com.spark.zwanandroid.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApplicationModule_ProvideClientFactory implements Factory<OkHttpClient> {
  private final ApplicationModule module;

  /**
   * Queried once per get call, so whether every client starts from the same builder depends on
   * this provider.
   */
  private final Provider<OkHttpClient.Builder> builderProvider;

  public ApplicationModule_ProvideClientFactory(
      ApplicationModule module, Provider<OkHttpClient.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideClient(module, builderProvider.get());
  }

  public static ApplicationModule_ProvideClientFactory create(
      ApplicationModule module, Provider<OkHttpClient.Builder> builderProvider) {
    return new ApplicationModule_ProvideClientFactory(module, builderProvider);
  }

  /**
   * Can be called directly with any module and builder, skipping the providers.
   */
  public static OkHttpClient provideClient(ApplicationModule instance, OkHttpClient.Builder builder) {
    return Preconditions.checkNotNull(instance.provideClient(builder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
