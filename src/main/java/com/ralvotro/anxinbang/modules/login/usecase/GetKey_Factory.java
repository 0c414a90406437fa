/*
 * Supplies GetKey objects for Dagger: create and the constructor only keep the LoginRepository
 * provider, which get reads later, while newInstance needs no provider at all.
 */
package com.ralvotro.anxinbang.modules.login.usecase;

import com.ralvotro.anxinbang.modules.login.api.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetKey_Factory implements Factory<GetKey> {
  private final Provider<LoginRepository> repositoryProvider;

  public GetKey_Factory(Provider<LoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetKey get() {
    // Each call constructs a separate GetKey from the repository returned at that moment.
    return new GetKey(repositoryProvider.get());
  }

  public static GetKey_Factory create(Provider<LoginRepository> repositoryProvider) {
    return new GetKey_Factory(repositoryProvider);
  }

  public static GetKey newInstance(LoginRepository repository) {
    return new GetKey(repository);
  }
}
