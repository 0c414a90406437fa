/*
 * Gives Dagger CityAdapter objects that need no dependencies. The factory is one shared static
 * INSTANCE, and get or newInstance each construct a new CityAdapter.
 */
package com.ralvotro.anxinbang.modules.address;

import dagger.internal.Factory;

public final class CityAdapter_Factory implements Factory<CityAdapter> {
  private static final CityAdapter_Factory INSTANCE = new CityAdapter_Factory();

  @Override
  public CityAdapter get() {
    return new CityAdapter();
  }

  public static CityAdapter_Factory create() {
    return INSTANCE;
  }

  public static CityAdapter newInstance() {
    return new CityAdapter();
  }
}
