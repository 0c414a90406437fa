/*
 * Hands Dagger VillageAdapter objects with no dependencies. create returns a single shared static
 * factory, while get and newInstance each construct a new VillageAdapter.
 */
package com.ralvotro.anxinbang.modules.address;

import dagger.internal.Factory;

public final class VillageAdapter_Factory implements Factory<VillageAdapter> {
  private static final VillageAdapter_Factory INSTANCE = new VillageAdapter_Factory();

  @Override
  public VillageAdapter get() {
    return new VillageAdapter();
  }

  public static VillageAdapter_Factory create() {
    return INSTANCE;
  }

  public static VillageAdapter newInstance() {
    return new VillageAdapter();
  }
}
