/*
 * Supplies ForgetPwd objects for Dagger, built around whatever LoginRepository the stored provider
 * returns, while newInstance takes that repository as an argument instead.
 */
package com.ralvotro.anxinbang.modules.login.usecase;

import com.ralvotro.anxinbang.modules.login.api.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPwd_Factory implements Factory<ForgetPwd> {
  private final Provider<LoginRepository> repositoryProvider;

  public ForgetPwd_Factory(Provider<LoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ForgetPwd get() {
    // Since the provider is read on each call, ForgetPwd objects share a repository only if the
    // provider hands back the same one.
    return new ForgetPwd(repositoryProvider.get());
  }

  public static ForgetPwd_Factory create(Provider<LoginRepository> repositoryProvider) {
    return new ForgetPwd_Factory(repositoryProvider);
  }

  public static ForgetPwd newInstance(LoginRepository repository) {
    return new ForgetPwd(repository);
  }
}
