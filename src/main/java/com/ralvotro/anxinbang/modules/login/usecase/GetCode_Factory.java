/*
 * Supplies GetCode objects for Dagger around a LoginRepository from the stored provider, or from a
 * given repository through newInstance.
 */
package com.ralvotro.anxinbang.modules.login.usecase;

import com.ralvotro.anxinbang.modules.login.api.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCode_Factory implements Factory<GetCode> {
  private final Provider<LoginRepository> repositoryProvider;

  public GetCode_Factory(Provider<LoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCode get() {
    // A new GetCode is built each time, and the provider is not touched before this point.
    return new GetCode(repositoryProvider.get());
  }

  public static GetCode_Factory create(Provider<LoginRepository> repositoryProvider) {
    return new GetCode_Factory(repositoryProvider);
  }

  public static GetCode newInstance(LoginRepository repository) {
    return new GetCode(repository);
  }
}
