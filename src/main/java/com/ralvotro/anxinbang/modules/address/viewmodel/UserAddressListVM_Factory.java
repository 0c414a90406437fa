/*
 * Produces UserAddressListVM objects through a no-argument constructor, so no providers are
 * needed.
 */
package com.ralvotro.anxinbang.modules.address.viewmodel;

import dagger.internal.Factory;

public final class UserAddressListVM_Factory implements Factory<UserAddressListVM> {
  /**
   * Created once when the class loads and returned by every create() call.
   */
  private static final UserAddressListVM_Factory INSTANCE = new UserAddressListVM_Factory();

  @Override
  public UserAddressListVM get() {
    return new UserAddressListVM();
  }

  public static UserAddressListVM_Factory create() {
    return INSTANCE;
  }

  public static UserAddressListVM newInstance() {
    return new UserAddressListVM();
  }
}
