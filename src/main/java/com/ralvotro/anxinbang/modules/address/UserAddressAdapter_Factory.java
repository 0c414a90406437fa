/*
 * Provides UserAddressAdapter objects that have no constructor dependencies. create always returns
 * the same static factory. get and newInstance each create a distinct UserAddressAdapter.
 */
package com.ralvotro.anxinbang.modules.address;

import dagger.internal.Factory;

public final class UserAddressAdapter_Factory implements Factory<UserAddressAdapter> {
  private static final UserAddressAdapter_Factory INSTANCE = new UserAddressAdapter_Factory();

  @Override
  public UserAddressAdapter get() {
    return new UserAddressAdapter();
  }

  public static UserAddressAdapter_Factory create() {
    return INSTANCE;
  }

  public static UserAddressAdapter newInstance() {
    return new UserAddressAdapter();
  }
}
