/*
 * Supplies LoadOpenCities objects, each built around an AddressService taken from the provider at
 * the time of the get() call.
 */
package com.ralvotro.anxinbang.modules.address.usecase;

import com.ralvotro.anxinbang.modules.address.api.AddressService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadOpenCities_Factory implements Factory<LoadOpenCities> {
  /**
   * Final and set once by the constructor, so one factory always draws from the same provider.
   */
  private final Provider<AddressService> serviceProvider;

  public LoadOpenCities_Factory(Provider<AddressService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public LoadOpenCities get() {
    return new LoadOpenCities(serviceProvider.get());
  }

  public static LoadOpenCities_Factory create(Provider<AddressService> serviceProvider) {
    return new LoadOpenCities_Factory(serviceProvider);
  }

  /**
   * Needs no provider.
   */
  public static LoadOpenCities newInstance(AddressService service) {
    return new LoadOpenCities(service);
  }
}
