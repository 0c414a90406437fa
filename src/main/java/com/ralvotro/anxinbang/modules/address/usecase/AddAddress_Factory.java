/*
 * Supplies AddAddress objects by passing the constructor an AddressService from a provider. The
 * service is resolved when get() is called, not when the factory is built.
 */
package com.ralvotro.anxinbang.modules.address.usecase;

import com.ralvotro.anxinbang.modules.address.api.AddressService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddAddress_Factory implements Factory<AddAddress> {
  private final Provider<AddressService> serviceProvider;

  public AddAddress_Factory(Provider<AddressService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AddAddress get() {
    return new AddAddress(serviceProvider.get());
  }

  public static AddAddress_Factory create(Provider<AddressService> serviceProvider) {
    return new AddAddress_Factory(serviceProvider);
  }

  /**
   * Bypasses the provider for callers that already hold a service.
   */
  public static AddAddress newInstance(AddressService service) {
    return new AddAddress(service);
  }
}
