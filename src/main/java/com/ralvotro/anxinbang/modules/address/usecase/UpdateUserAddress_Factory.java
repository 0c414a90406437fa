/*
 * Provides UpdateUserAddress objects. The factory keeps a provider of AddressService and resolves
 * it inside get(), so a service is requested only when an UpdateUserAddress is actually built.
 */
package com.ralvotro.anxinbang.modules.address.usecase;

import com.ralvotro.anxinbang.modules.address.api.AddressService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateUserAddress_Factory implements Factory<UpdateUserAddress> {
  private final Provider<AddressService> serviceProvider;

  public UpdateUserAddress_Factory(Provider<AddressService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public UpdateUserAddress get() {
    return new UpdateUserAddress(serviceProvider.get());
  }

  public static UpdateUserAddress_Factory create(Provider<AddressService> serviceProvider) {
    return new UpdateUserAddress_Factory(serviceProvider);
  }

  /**
   * Equivalent to get(), but the caller passes the service in.
   */
  public static UpdateUserAddress newInstance(AddressService service) {
    return new UpdateUserAddress(service);
  }
}
