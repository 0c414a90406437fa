/*
 * Creates ChangeOrderStatue objects that wrap an OrderService; create and the constructor store a
 * provider, and get draws a service from it on demand.
 */
package com.ralvotro.anxinbang.modules.order.usecase;

import com.ralvotro.anxinbang.modules.order.api.OrderService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeOrderStatue_Factory implements Factory<ChangeOrderStatue> {
  private final Provider<OrderService> orderServiceProvider;

  public ChangeOrderStatue_Factory(Provider<OrderService> orderServiceProvider) {
    this.orderServiceProvider = orderServiceProvider;
  }

  @Override
  public ChangeOrderStatue get() {
    // Each get returns a fresh ChangeOrderStatue; nothing is cached here, so two calls give two
    // distinct objects.
    return new ChangeOrderStatue(orderServiceProvider.get());
  }

  public static ChangeOrderStatue_Factory create(Provider<OrderService> orderServiceProvider) {
    return new ChangeOrderStatue_Factory(orderServiceProvider);
  }

  public static ChangeOrderStatue newInstance(OrderService orderService) {
    return new ChangeOrderStatue(orderService);
  }
}
