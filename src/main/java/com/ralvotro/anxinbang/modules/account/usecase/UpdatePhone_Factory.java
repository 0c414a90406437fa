/*
 * Produces a fresh UpdatePhone use case per get(), fetching its AccountService dependency from the
 * provider at call time rather than at construction. create stores the provider only. newInstance
 * constructs directly from an existing AccountService.
 */
package com.ralvotro.anxinbang.modules.account.usecase;

import com.ralvotro.anxinbang.modules.account.api.AccountService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePhone_Factory implements Factory<UpdatePhone> {
  private final Provider<AccountService> serviceProvider;

  public UpdatePhone_Factory(Provider<AccountService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public UpdatePhone get() {
    return new UpdatePhone(serviceProvider.get());
  }

  public static UpdatePhone_Factory create(Provider<AccountService> serviceProvider) {
    return new UpdatePhone_Factory(serviceProvider);
  }

  public static UpdatePhone newInstance(AccountService service) {
    return new UpdatePhone(service);
  }
}
