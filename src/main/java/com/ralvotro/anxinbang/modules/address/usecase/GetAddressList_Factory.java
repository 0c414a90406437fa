/*
 * Turns a provider of AddressService into GetAddressList objects. create() wraps the provider, and
 * each later get() pulls a service from it and constructs a fresh GetAddressList.
 */
package com.ralvotro.anxinbang.modules.address.usecase;

import com.ralvotro.anxinbang.modules.address.api.AddressService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAddressList_Factory implements Factory<GetAddressList> {
  private final Provider<AddressService> serviceProvider;

  public GetAddressList_Factory(Provider<AddressService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GetAddressList get() {
    return new GetAddressList(serviceProvider.get());
  }

  public static GetAddressList_Factory create(Provider<AddressService> serviceProvider) {
    return new GetAddressList_Factory(serviceProvider);
  }

  /**
   * Direct path with no provider involved, for a service already in hand.
   */
  public static GetAddressList newInstance(AddressService service) {
    return new GetAddressList(service);
  }
}
