/*
 * Builds DataManager objects for Dagger's Factory contract from two providers. The constructor and
 * create keep a provider for HttpHelper and one for PreferencesHelper. get pulls one object from
 * each provider and hands them to newInstance, which calls the DataManager constructor.
 */
package com.spark.zwanandroid.model;

import com.spark.zwanandroid.model.http.helper.HttpHelper;
import com.spark.zwanandroid.model.sp.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataManager_Factory implements Factory<DataManager> {
  private final Provider<HttpHelper> mHttpProvider;

  private final Provider<PreferencesHelper> mPreferencesProvider;

  public DataManager_Factory(Provider<HttpHelper> mHttpProvider,
      Provider<PreferencesHelper> mPreferencesProvider) {
    this.mHttpProvider = mHttpProvider;
    this.mPreferencesProvider = mPreferencesProvider;
  }

  @Override
  public DataManager get() {
    // Both providers are asked again on every call, so whether two DataManager objects share
    // helpers depends on how those providers scope them.
    return newInstance(mHttpProvider.get(), mPreferencesProvider.get());
  }

  public static DataManager_Factory create(Provider<HttpHelper> mHttpProvider,
      Provider<PreferencesHelper> mPreferencesProvider) {
    return new DataManager_Factory(mHttpProvider, mPreferencesProvider);
  }

  public static DataManager newInstance(HttpHelper mHttp, PreferencesHelper mPreferences) {
    return new DataManager(mHttp, mPreferences);
  }
}
