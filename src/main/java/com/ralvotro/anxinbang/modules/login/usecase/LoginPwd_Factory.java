/*
 * Supplies LoginPwd objects for Dagger from a LoginRepository provider, and through newInstance
 * from a repository already in hand, with no lookup involved.
 */
package com.ralvotro.anxinbang.modules.login.usecase;

import com.ralvotro.anxinbang.modules.login.api.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPwd_Factory implements Factory<LoginPwd> {
  private final Provider<LoginRepository> repositoryProvider;

  public LoginPwd_Factory(Provider<LoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoginPwd get() {
    // The provider is looked up on each call rather than when the factory is constructed, and
    // every call creates another LoginPwd.
    return new LoginPwd(repositoryProvider.get());
  }

  public static LoginPwd_Factory create(Provider<LoginRepository> repositoryProvider) {
    return new LoginPwd_Factory(repositoryProvider);
  }

  public static LoginPwd newInstance(LoginRepository repository) {
    return new LoginPwd(repository);
  }
}
