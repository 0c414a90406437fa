/*
 * Builds GetVillageList objects whose AddressService dependency comes from the provider given at
 * construction and is requested from it on each get().
 */
package com.ralvotro.anxinbang.modules.address.usecase;

import com.ralvotro.anxinbang.modules.address.api.AddressService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVillageList_Factory implements Factory<GetVillageList> {
  private final Provider<AddressService> serviceProvider;

  public GetVillageList_Factory(Provider<AddressService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GetVillageList get() {
    // Two calls return two distinct GetVillageList objects, even if the provider hands back the
    // same service.
    return new GetVillageList(serviceProvider.get());
  }

  public static GetVillageList_Factory create(Provider<AddressService> serviceProvider) {
    return new GetVillageList_Factory(serviceProvider);
  }

  public static GetVillageList newInstance(AddressService service) {
    return new GetVillageList(service);
  }
}
