/*
 * Singleton Dagger root component over ApplicationModule that exposes two objects to dependent
 * components.
 */
package com.spark.zwanandroid.di.component;

import com.spark.zwanandroid.di.module.ApplicationModule;
import com.spark.zwanandroid.model.DataManager;

import dagger.Component;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

@Singleton
@Component(modules = {ApplicationModule.class})
public interface ApplicationComponent {

    DataManager getDataManager();

    // Returns a builder, not a finished client, despite the method name.
    OkHttpClient.Builder getOkHttpClient();

}
