/*
 * Supplies LoginSns objects for Dagger around a LoginRepository; the constructor and create merely
 * store the provider, and newInstance bypasses it for a repository passed in.
 */
package com.ralvotro.anxinbang.modules.login.usecase;

import com.ralvotro.anxinbang.modules.login.api.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginSns_Factory implements Factory<LoginSns> {
  private final Provider<LoginRepository> repositoryProvider;

  public LoginSns_Factory(Provider<LoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoginSns get() {
    // A fresh LoginSns results from each call, since this factory keeps no instance.
    return new LoginSns(repositoryProvider.get());
  }

  public static LoginSns_Factory create(Provider<LoginRepository> repositoryProvider) {
    return new LoginSns_Factory(repositoryProvider);
  }

  public static LoginSns newInstance(LoginRepository repository) {
    return new LoginSns(repository);
  }
}
