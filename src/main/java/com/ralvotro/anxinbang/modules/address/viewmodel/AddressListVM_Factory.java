/*
 * Creates AddressListVM objects, which take no dependencies, so the factory holds no state.
 */
package com.ralvotro.anxinbang.modules.address.viewmodel;

import dagger.internal.Factory;

public final class AddressListVM_Factory implements Factory<AddressListVM> {
  /**
   * One shared factory suffices because it is stateless; create() always returns it.
   */
  private static final AddressListVM_Factory INSTANCE = new AddressListVM_Factory();

  @Override
  public AddressListVM get() {
    return new AddressListVM();
  }

  public static AddressListVM_Factory create() {
    return INSTANCE;
  }

  public static AddressListVM newInstance() {
    return new AddressListVM();
  }
}
