/*
 * Supplies ResetPwd objects for Dagger, each constructed with the LoginRepository returned by the
 * stored provider, while newInstance accepts a repository directly instead.
 */
package com.ralvotro.anxinbang.modules.login.usecase;

import com.ralvotro.anxinbang.modules.login.api.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPwd_Factory implements Factory<ResetPwd> {
  private final Provider<LoginRepository> repositoryProvider;

  public ResetPwd_Factory(Provider<LoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ResetPwd get() {
    // The provider is read on each call rather than once, and a new ResetPwd is built every time.
    return new ResetPwd(repositoryProvider.get());
  }

  public static ResetPwd_Factory create(Provider<LoginRepository> repositoryProvider) {
    return new ResetPwd_Factory(repositoryProvider);
  }

  public static ResetPwd newInstance(LoginRepository repository) {
    return new ResetPwd(repository);
  }
}
