/*
 * Supplies AddressAdapter objects with no dependencies. create always returns the one static
 * factory instance. get and newInstance each build a separate AddressAdapter.
 */
package com.ralvotro.anxinbang.modules.address;

import dagger.internal.Factory;

public final class AddressAdapter_Factory implements Factory<AddressAdapter> {
  private static final AddressAdapter_Factory INSTANCE = new AddressAdapter_Factory();

  @Override
  public AddressAdapter get() {
    return new AddressAdapter();
  }

  public static AddressAdapter_Factory create() {
    return INSTANCE;
  }

  public static AddressAdapter newInstance() {
    return new AddressAdapter();
  }
}
