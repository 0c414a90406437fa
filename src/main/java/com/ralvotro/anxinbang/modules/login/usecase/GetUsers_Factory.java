/*
 * Supplies GetUsers objects for Dagger, each constructed with the LoginRepository the stored
 * provider yields, while newInstance builds one from a repository handed in directly.
 */
package com.ralvotro.anxinbang.modules.login.usecase;

import com.ralvotro.anxinbang.modules.login.api.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUsers_Factory implements Factory<GetUsers> {
  private final Provider<LoginRepository> repositoryProvider;

  public GetUsers_Factory(Provider<LoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUsers get() {
    // The result is not cached, so repeated get calls return distinct GetUsers instances.
    return new GetUsers(repositoryProvider.get());
  }

  public static GetUsers_Factory create(Provider<LoginRepository> repositoryProvider) {
    return new GetUsers_Factory(repositoryProvider);
  }

  public static GetUsers newInstance(LoginRepository repository) {
    return new GetUsers(repository);
  }
}
