/*
 * Supplies GetBanners objects for Dagger, each built around the HomeRepository returned by the
 * stored provider, while newInstance skips the provider and takes a repository directly.
 */
package com.ralvotro.anxinbang.modules.home.usecase;

import com.ralvotro.anxinbang.modules.home.api.HomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBanners_Factory implements Factory<GetBanners> {
  private final Provider<HomeRepository> repositoryProvider;

  public GetBanners_Factory(Provider<HomeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBanners get() {
    // Nothing here caches the result, so every call produces a fresh GetBanners.
    return new GetBanners(repositoryProvider.get());
  }

  public static GetBanners_Factory create(Provider<HomeRepository> repositoryProvider) {
    return new GetBanners_Factory(repositoryProvider);
  }

  public static GetBanners newInstance(HomeRepository repository) {
    return new GetBanners(repository);
  }
}
