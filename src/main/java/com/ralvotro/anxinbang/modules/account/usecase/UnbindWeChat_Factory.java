/*
 * Each get() call builds a new UnbindWeChat, handing it whatever AccountService the stored
 * provider returns at that moment. create wraps a provider for Dagger's graph, and newInstance
 * bypasses the provider when a service is already available.
 */
package com.ralvotro.anxinbang.modules.account.usecase;

import com.ralvotro.anxinbang.modules.account.api.AccountService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnbindWeChat_Factory implements Factory<UnbindWeChat> {
  private final Provider<AccountService> serviceProvider;

  public UnbindWeChat_Factory(Provider<AccountService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public UnbindWeChat get() {
    return new UnbindWeChat(serviceProvider.get());
  }

  public static UnbindWeChat_Factory create(Provider<AccountService> serviceProvider) {
    return new UnbindWeChat_Factory(serviceProvider);
  }

  public static UnbindWeChat newInstance(AccountService service) {
    return new UnbindWeChat(service);
  }
}
