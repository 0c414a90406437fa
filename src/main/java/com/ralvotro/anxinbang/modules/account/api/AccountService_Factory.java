/*
 * Supplies AccountService objects to Dagger. get() asks the stored Retrofit provider for a
 * Retrofit and passes it to a new AccountService. newInstance skips the provider when the caller
 * already holds a Retrofit.
 */
package com.ralvotro.anxinbang.modules.account.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AccountService_Factory implements Factory<AccountService> {
  private final Provider<Retrofit> retrofitProvider;

  public AccountService_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountService get() {
    // The provider is asked on every call, so whether instances share one Retrofit depends on how
    // that binding is scoped.
    return new AccountService(retrofitProvider.get());
  }

  public static AccountService_Factory create(Provider<Retrofit> retrofitProvider) {
    return new AccountService_Factory(retrofitProvider);
  }

  public static AccountService newInstance(Retrofit retrofit) {
    return new AccountService(retrofit);
  }
}
