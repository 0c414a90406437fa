/*
 * Supplies SetPwd objects for Dagger around a LoginRepository taken from the stored provider, or
 * passed straight to newInstance by callers that already hold one.
 */
package com.ralvotro.anxinbang.modules.login.usecase;

import com.ralvotro.anxinbang.modules.login.api.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetPwd_Factory implements Factory<SetPwd> {
  private final Provider<LoginRepository> repositoryProvider;

  public SetPwd_Factory(Provider<LoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetPwd get() {
    // Nothing is cached, so each get call reads the provider and builds another SetPwd.
    return new SetPwd(repositoryProvider.get());
  }

  public static SetPwd_Factory create(Provider<LoginRepository> repositoryProvider) {
    return new SetPwd_Factory(repositoryProvider);
  }

  public static SetPwd newInstance(LoginRepository repository) {
    return new SetPwd(repository);
  }
}
