/*
 * Declares a Dagger module with no provider methods, so it contributes no bindings.
 */
package com.spark.zwanandroid.di.module;

@dagger.Module
public class ActivityModule {

}
