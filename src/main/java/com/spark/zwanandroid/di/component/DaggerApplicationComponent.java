/*
 * Implements ApplicationComponent by wiring ApplicationModule factories into a chain of providers.
 * The chain runs from the OkHttp and Retrofit builders through the client, Retrofit and
 * ApiService, then to HttpHelper and PreferencesHelper, and finally to DataManager. Most providers
 * are wrapped in DoubleCheck, so each of those objects is created on its first get() and reused
 * for the component's lifetime. Instances are made only through Builder, which requires an
 * ApplicationModule.
 */
package com.spark.zwanandroid.di.component;

import android.content.Context;

import com.spark.zwanandroid.di.module.ApplicationModule;
import com.spark.zwanandroid.di.module.ApplicationModule_ProvideApiServiceFactory;
import com.spark.zwanandroid.di.module.ApplicationModule_ProvideClientFactory;
import com.spark.zwanandroid.di.module.ApplicationModule_ProvideContextFactory;
import com.spark.zwanandroid.di.module.ApplicationModule_ProvideOkHttpBuilderFactory;
import com.spark.zwanandroid.di.module.ApplicationModule_ProvidePacketsHelperFactory;
import com.spark.zwanandroid.di.module.ApplicationModule_ProvideRetrofitBuilderFactory;
import com.spark.zwanandroid.di.module.ApplicationModule_ProvideRetrofitFactory;
import com.spark.zwanandroid.model.DataManager;
import com.spark.zwanandroid.model.DataManager_Factory;
import com.spark.zwanandroid.model.http.api.ApiService;
import com.spark.zwanandroid.model.http.helper.HttpHelper;
import com.spark.zwanandroid.model.http.helper.HttpHelper_Factory;
import com.spark.zwanandroid.model.http.helper.PacketsHelper;
import com.spark.zwanandroid.model.sp.PreferencesHelper;
import com.spark.zwanandroid.model.sp.PreferencesHelper_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<OkHttpClient.Builder> provideOkHttpBuilderProvider;

  private Provider<Context> provideContextProvider;

  private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

  private Provider<OkHttpClient> provideClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ApiService> provideApiServiceProvider;

  private Provider<PacketsHelper> providePacketsHelperProvider;

  private Provider<HttpHelper> httpHelperProvider;

  private Provider<PreferencesHelper> preferencesHelperProvider;

  private Provider<DataManager> dataManagerProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already checked the module.
   */
  private DaggerApplicationComponent(ApplicationModule applicationModuleParam) {
    initialize(applicationModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationModule applicationModuleParam) {
    // Each provider is assigned before any factory that takes it as an argument, because a factory
    // captures the provider reference at create time. Moving a line below its consumer would hand
    // that factory a null provider.
    this.provideRetrofitBuilderProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideRetrofitBuilderFactory.create(applicationModuleParam));
    this.provideOkHttpBuilderProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideOkHttpBuilderFactory.create(applicationModuleParam));
    this.provideClientProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideClientFactory.create(
                applicationModuleParam, provideOkHttpBuilderProvider));
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideRetrofitFactory.create(
                applicationModuleParam, provideRetrofitBuilderProvider, provideClientProvider));
    this.provideApiServiceProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApiServiceFactory.create(
                applicationModuleParam, provideRetrofitProvider));
    // Context is not wrapped in DoubleCheck, so each get() asks the module again.
    // PreferencesHelper reads it only when it is first created, because its own provider is
    // cached.
    this.provideContextProvider =
        ApplicationModule_ProvideContextFactory.create(applicationModuleParam);
    this.providePacketsHelperProvider =
        DoubleCheck.provider(ApplicationModule_ProvidePacketsHelperFactory.create(applicationModuleParam));
    // HttpHelper is not cached, so each get() builds a new one from the shared ApiService and
    // PacketsHelper. DataManager asks for it only once, since DataManager's provider is cached.
    this.httpHelperProvider =
        HttpHelper_Factory.create(provideApiServiceProvider, providePacketsHelperProvider);
    this.preferencesHelperProvider =
        DoubleCheck.provider(
            PreferencesHelper_Factory.create(provideContextProvider));
    this.dataManagerProvider =
        DoubleCheck.provider(
            DataManager_Factory.create(
                httpHelperProvider, preferencesHelperProvider));
  }

  @Override
  public DataManager getDataManager() {
    return dataManagerProvider.get();
  }

  /**
   * Returns the cached OkHttpClient.Builder, the same instance passed to the client factory, so
   * all callers share one builder object.
   */
  @Override
  public OkHttpClient.Builder getOkHttpClient() {
    return provideOkHttpBuilderProvider.get();
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {}

    public Builder applicationModule(ApplicationModule applicationModule) {
      // A null module is rejected at once with a NullPointerException.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public ApplicationComponent build() {
      // Throws IllegalStateException if applicationModule(...) was never called before build().
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      return new DaggerApplicationComponent(applicationModule);
    }
  }
}
