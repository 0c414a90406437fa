/*
 * Makes a new UpdatePwd on every get() call, with the AccountService taken from the provider at
 * that point. create is the entry Dagger uses to hold the provider, and newInstance builds one
 * from a given service without any provider.
 */
package com.ralvotro.anxinbang.modules.account.usecase;

import com.ralvotro.anxinbang.modules.account.api.AccountService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePwd_Factory implements Factory<UpdatePwd> {
  private final Provider<AccountService> serviceProvider;

  public UpdatePwd_Factory(Provider<AccountService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public UpdatePwd get() {
    return new UpdatePwd(serviceProvider.get());
  }

  public static UpdatePwd_Factory create(Provider<AccountService> serviceProvider) {
    return new UpdatePwd_Factory(serviceProvider);
  }

  public static UpdatePwd newInstance(AccountService service) {
    return new UpdatePwd(service);
  }
}
