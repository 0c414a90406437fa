/*
 * Yields a new VerifyPhone whenever get() runs, obtaining the AccountService from the injected
 * provider on that call. create merely wraps the provider for later use. newInstance constructs a
 * VerifyPhone straight from a service the caller supplies.
 */
package com.ralvotro.anxinbang.modules.account.usecase;

import com.ralvotro.anxinbang.modules.account.api.AccountService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyPhone_Factory implements Factory<VerifyPhone> {
  private final Provider<AccountService> serviceProvider;

  public VerifyPhone_Factory(Provider<AccountService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public VerifyPhone get() {
    return new VerifyPhone(serviceProvider.get());
  }

  public static VerifyPhone_Factory create(Provider<AccountService> serviceProvider) {
    return new VerifyPhone_Factory(serviceProvider);
  }

  public static VerifyPhone newInstance(AccountService service) {
    return new VerifyPhone(service);
  }
}
