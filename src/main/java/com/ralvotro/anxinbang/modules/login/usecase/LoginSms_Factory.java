/*
 * Supplies LoginSms objects for Dagger, wrapping the LoginRepository from the stored provider,
 * while newInstance performs the same construction for a repository given as an argument.
 */
package com.ralvotro.anxinbang.modules.login.usecase;

import com.ralvotro.anxinbang.modules.login.api.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginSms_Factory implements Factory<LoginSms> {
  private final Provider<LoginRepository> repositoryProvider;

  public LoginSms_Factory(Provider<LoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoginSms get() {
    // Every call yields a new LoginSms, with the repository fetched from the provider at that
    // moment.
    return new LoginSms(repositoryProvider.get());
  }

  public static LoginSms_Factory create(Provider<LoginRepository> repositoryProvider) {
    return new LoginSms_Factory(repositoryProvider);
  }

  public static LoginSms newInstance(LoginRepository repository) {
    return new LoginSms(repository);
  }
}
