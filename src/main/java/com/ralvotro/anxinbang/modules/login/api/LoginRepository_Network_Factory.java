/*
 * Builds LoginRepository.Network instances for Dagger around a LoginService from the stored
 * provider, while newInstance constructs one from a service the caller supplies.
 */
package com.ralvotro.anxinbang.modules.login.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginRepository_Network_Factory implements Factory<LoginRepository.Network> {
  private final Provider<LoginService> loginServiceProvider;

  public LoginRepository_Network_Factory(Provider<LoginService> loginServiceProvider) {
    this.loginServiceProvider = loginServiceProvider;
  }

  @Override
  public LoginRepository.Network get() {
    // The service is requested only when get runs, and every call yields a new Network object.
    return new LoginRepository.Network(loginServiceProvider.get());
  }

  public static LoginRepository_Network_Factory create(
      Provider<LoginService> loginServiceProvider) {
    return new LoginRepository_Network_Factory(loginServiceProvider);
  }

  public static LoginRepository.Network newInstance(LoginService loginService) {
    return new LoginRepository.Network(loginService);
  }
}
