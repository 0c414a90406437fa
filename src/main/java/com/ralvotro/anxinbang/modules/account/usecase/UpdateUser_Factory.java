/*
 * Builds an UpdateUser for each get() by asking the stored provider for an AccountService and
 * passing it in. create keeps only the provider, deferring any lookup. newInstance accepts a ready
 * AccountService and constructs directly.
 */
package com.ralvotro.anxinbang.modules.account.usecase;

import com.ralvotro.anxinbang.modules.account.api.AccountService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateUser_Factory implements Factory<UpdateUser> {
  private final Provider<AccountService> serviceProvider;

  public UpdateUser_Factory(Provider<AccountService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public UpdateUser get() {
    return new UpdateUser(serviceProvider.get());
  }

  public static UpdateUser_Factory create(Provider<AccountService> serviceProvider) {
    return new UpdateUser_Factory(serviceProvider);
  }

  public static UpdateUser newInstance(AccountService service) {
    return new UpdateUser(service);
  }
}
