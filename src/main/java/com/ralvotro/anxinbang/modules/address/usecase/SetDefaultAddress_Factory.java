/*
 * Makes SetDefaultAddress objects, reading their single AddressService dependency from a provider
 * only when get() is invoked.
 */
package com.ralvotro.anxinbang.modules.address.usecase;

import com.ralvotro.anxinbang.modules.address.api.AddressService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetDefaultAddress_Factory implements Factory<SetDefaultAddress> {
  private final Provider<AddressService> serviceProvider;

  public SetDefaultAddress_Factory(Provider<AddressService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SetDefaultAddress get() {
    // Nothing is cached here: every get() allocates a new SetDefaultAddress.
    return new SetDefaultAddress(serviceProvider.get());
  }

  public static SetDefaultAddress_Factory create(Provider<AddressService> serviceProvider) {
    return new SetDefaultAddress_Factory(serviceProvider);
  }

  /**
   * Lets a caller construct one from an existing service without a provider.
   */
  public static SetDefaultAddress newInstance(AddressService service) {
    return new SetDefaultAddress(service);
  }
}
