/*
 * Produces OneMoreOrder objects wired to an OrderService; the provider given to create or the
 * constructor is kept and read once per get.
 */
package com.ralvotro.anxinbang.modules.order.usecase;

import com.ralvotro.anxinbang.modules.order.api.OrderService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OneMoreOrder_Factory implements Factory<OneMoreOrder> {
  private final Provider<OrderService> orderServiceProvider;

  public OneMoreOrder_Factory(Provider<OrderService> orderServiceProvider) {
    this.orderServiceProvider = orderServiceProvider;
  }

  @Override
  public OneMoreOrder get() {
    // Builds a new OneMoreOrder per call; the provider decides whether the service inside is
    // shared between them.
    return new OneMoreOrder(orderServiceProvider.get());
  }

  public static OneMoreOrder_Factory create(Provider<OrderService> orderServiceProvider) {
    return new OneMoreOrder_Factory(orderServiceProvider);
  }

  public static OneMoreOrder newInstance(OrderService orderService) {
    return new OneMoreOrder(orderService);
  }
}
