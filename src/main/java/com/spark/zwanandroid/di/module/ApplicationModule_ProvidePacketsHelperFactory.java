/*
 * Supplies the PacketsHelper binding by calling providePacketsHelper on the held module each time
 * get runs. Results are not stored, so each get gives whatever the module method returns. A null
 * return fails fast with NullPointerException, not at the point of use.
 */
package com.spark.zwanandroid.di.module;

import com.spark.zwanandroid.model.http.helper.PacketsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidePacketsHelperFactory implements Factory<PacketsHelper> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidePacketsHelperFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public PacketsHelper get() {
    return providePacketsHelper(module);
  }

  public static ApplicationModule_ProvidePacketsHelperFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidePacketsHelperFactory(module);
  }

  public static PacketsHelper providePacketsHelper(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.providePacketsHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
