/*
 * Builds a MessService from the Retrofit object its provider supplies.
 */
package com.ralvotro.anxinbang.modules.message.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MessService_Factory implements Factory<MessService> {
  private final Provider<Retrofit> retrofitProvider;

  public MessService_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MessService get() {
    return new MessService(retrofitProvider.get());
  }

  public static MessService_Factory create(Provider<Retrofit> retrofitProvider) {
    return new MessService_Factory(retrofitProvider);
  }

  /**
   * Takes an already resolved Retrofit, skipping the provider entirely.
   */
  public static MessService newInstance(Retrofit retrofit) {
    return new MessService(retrofit);
  }
}
