/*
 * Dagger factory that turns ApplicationModule.provideApiService into a Provider. It keeps no
 * instance of its own, so any single-instance behaviour comes from the scoping around it.
 */
package com.spark.zwanandroid.di.module;

import com.spark.zwanandroid.model.http.api.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Each get() resolves the Retrofit provider and asks the module for a service from it.
 */
public final class ApplicationModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideApiServiceFactory(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    // The Retrofit provider is resolved again on every call.
    return provideApiService(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideApiServiceFactory create(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideApiServiceFactory(module, retrofitProvider);
  }

  /**
   * A null service from the module throws NullPointerException.
   */
  public static ApiService provideApiService(ApplicationModule instance, Retrofit retrofit) {
    // This method is static, so code can also call it directly with a Retrofit it already holds,
    // bypassing the provider.
    return Preconditions.checkNotNull(instance.provideApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
