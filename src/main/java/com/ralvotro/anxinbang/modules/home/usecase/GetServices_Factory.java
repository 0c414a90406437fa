/*
 * Supplies GetServices objects for Dagger around a HomeRepository from the stored provider, while
 * newInstance accepts the repository directly for callers that already hold one.
 */
package com.ralvotro.anxinbang.modules.home.usecase;

import com.ralvotro.anxinbang.modules.home.api.HomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetServices_Factory implements Factory<GetServices> {
  private final Provider<HomeRepository> repositoryProvider;

  public GetServices_Factory(Provider<HomeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetServices get() {
    // Nothing is cached, so each get call both reads the provider and constructs a new
    // GetServices.
    return new GetServices(repositoryProvider.get());
  }

  public static GetServices_Factory create(Provider<HomeRepository> repositoryProvider) {
    return new GetServices_Factory(repositoryProvider);
  }

  public static GetServices newInstance(HomeRepository repository) {
    return new GetServices(repository);
  }
}
