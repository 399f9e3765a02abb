/*
 * Declares a Dagger module with no provider methods, so it adds no bindings.
 */
package com.spark.zwanandroid.di.module;

@dagger.Module
public class FragmentModule {

}
