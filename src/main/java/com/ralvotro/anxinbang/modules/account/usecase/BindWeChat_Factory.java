/*
 * Creates a new BindWeChat use case on each get() by pulling an AccountService from the injected
 * provider and passing it to the constructor. create only wraps the provider. newInstance builds a
 * BindWeChat from a service the caller already has.
 */
package com.ralvotro.anxinbang.modules.account.usecase;

import com.ralvotro.anxinbang.modules.account.api.AccountService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindWeChat_Factory implements Factory<BindWeChat> {
  private final Provider<AccountService> serviceProvider;

  public BindWeChat_Factory(Provider<AccountService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public BindWeChat get() {
    return new BindWeChat(serviceProvider.get());
  }

  public static BindWeChat_Factory create(Provider<AccountService> serviceProvider) {
    return new BindWeChat_Factory(serviceProvider);
  }

  public static BindWeChat newInstance(AccountService service) {
    return new BindWeChat(service);
  }
}
