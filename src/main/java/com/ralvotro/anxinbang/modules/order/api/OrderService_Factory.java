/*
 * Builds OrderService objects for Dagger from a Retrofit instance supplied by a Provider.
 */
package com.ralvotro.anxinbang.modules.order.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OrderService_Factory implements Factory<OrderService> {
  /**
   * Read lazily: Retrofit is fetched only when get runs, not when the factory is built.
   */
  private final Provider<Retrofit> retrofitProvider;

  public OrderService_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrderService get() {
    return new OrderService(retrofitProvider.get());
  }

  public static OrderService_Factory create(Provider<Retrofit> retrofitProvider) {
    return new OrderService_Factory(retrofitProvider);
  }

  /**
   * Skips the Provider for callers already holding a Retrofit.
   */
  public static OrderService newInstance(Retrofit retrofit) {
    return new OrderService(retrofit);
  }
}
