/*
 * Dagger factory for PacketsHelper: get() and newInstance() each build a new PacketsHelper, while
 * create() always returns one shared factory instance.
 */
package com.spark.zwanandroid.model.http.helper;

import dagger.internal.Factory;

public final class PacketsHelper_Factory implements Factory<PacketsHelper> {
  private static final PacketsHelper_Factory INSTANCE = new PacketsHelper_Factory();

  @Override
  public PacketsHelper get() {
    return new PacketsHelper();
  }

  public static PacketsHelper_Factory create() {
    return INSTANCE;
  }

  public static PacketsHelper newInstance() {
    return new PacketsHelper();
  }
}
