/*
 * Supplies CheckTel objects for Dagger from a LoginRepository provider, with newInstance building
 * one straight from a repository without going through any provider.
 */
package com.ralvotro.anxinbang.modules.login.usecase;

import com.ralvotro.anxinbang.modules.login.api.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckTel_Factory implements Factory<CheckTel> {
  private final Provider<LoginRepository> repositoryProvider;

  public CheckTel_Factory(Provider<LoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckTel get() {
    // Both the provider lookup and the construction repeat on every get call, and no instance is
    // kept between calls.
    return new CheckTel(repositoryProvider.get());
  }

  public static CheckTel_Factory create(Provider<LoginRepository> repositoryProvider) {
    return new CheckTel_Factory(repositoryProvider);
  }

  public static CheckTel newInstance(LoginRepository repository) {
    return new CheckTel(repository);
  }
}
