/*
 * Produces GetAddressById objects from an AddressService. get() asks the provider for the service
 * and builds a new object each time; the static helpers offer factory creation and direct
 * construction.
 */
package com.ralvotro.anxinbang.modules.address.usecase;

import com.ralvotro.anxinbang.modules.address.api.AddressService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAddressById_Factory implements Factory<GetAddressById> {
  private final Provider<AddressService> serviceProvider;

  public GetAddressById_Factory(Provider<AddressService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GetAddressById get() {
    return new GetAddressById(serviceProvider.get());
  }

  /**
   * Only stores the provider; nothing is resolved yet.
   */
  public static GetAddressById_Factory create(Provider<AddressService> serviceProvider) {
    return new GetAddressById_Factory(serviceProvider);
  }

  public static GetAddressById newInstance(AddressService service) {
    return new GetAddressById(service);
  }
}
