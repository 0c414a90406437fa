/*
 * Builds HomeRepository.Network instances for Dagger, each wrapping a HomeService drawn from the
 * stored provider or, through newInstance, passed in directly.
 */
package com.ralvotro.anxinbang.modules.home.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeRepository_Network_Factory implements Factory<HomeRepository.Network> {
  private final Provider<HomeService> serviceProvider;

  public HomeRepository_Network_Factory(Provider<HomeService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public HomeRepository.Network get() {
    // Each call reads the provider again and builds a fresh Network, so whether Network objects
    // share a service depends on that provider.
    return new HomeRepository.Network(serviceProvider.get());
  }

  public static HomeRepository_Network_Factory create(Provider<HomeService> serviceProvider) {
    return new HomeRepository_Network_Factory(serviceProvider);
  }

  public static HomeRepository.Network newInstance(HomeService service) {
    return new HomeRepository.Network(service);
  }
}
