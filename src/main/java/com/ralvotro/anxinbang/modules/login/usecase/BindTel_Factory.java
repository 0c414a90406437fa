/*
 * Supplies BindTel objects for Dagger, each constructed with a LoginRepository from the stored
 * provider, while newInstance does the same with a repository passed in.
 */
package com.ralvotro.anxinbang.modules.login.usecase;

import com.ralvotro.anxinbang.modules.login.api.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindTel_Factory implements Factory<BindTel> {
  private final Provider<LoginRepository> repositoryProvider;

  public BindTel_Factory(Provider<LoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BindTel get() {
    // No caching happens here, so every get call creates another BindTel.
    return new BindTel(repositoryProvider.get());
  }

  public static BindTel_Factory create(Provider<LoginRepository> repositoryProvider) {
    return new BindTel_Factory(repositoryProvider);
  }

  public static BindTel newInstance(LoginRepository repository) {
    return new BindTel(repository);
  }
}
