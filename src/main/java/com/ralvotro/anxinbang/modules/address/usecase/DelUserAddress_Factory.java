/*
 * Creates DelUserAddress objects, each wrapping an AddressService that the stored provider hands
 * over when get() runs.
 */
package com.ralvotro.anxinbang.modules.address.usecase;

import com.ralvotro.anxinbang.modules.address.api.AddressService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DelUserAddress_Factory implements Factory<DelUserAddress> {
  /**
   * A provider is held instead of a service, so the lookup waits until each get() call.
   */
  private final Provider<AddressService> serviceProvider;

  public DelUserAddress_Factory(Provider<AddressService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DelUserAddress get() {
    return new DelUserAddress(serviceProvider.get());
  }

  public static DelUserAddress_Factory create(Provider<AddressService> serviceProvider) {
    return new DelUserAddress_Factory(serviceProvider);
  }

  /**
   * Same construction, but with a service the caller supplies.
   */
  public static DelUserAddress newInstance(AddressService service) {
    return new DelUserAddress(service);
  }
}
