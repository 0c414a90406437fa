/*
 * Supplies SubmitOrder objects, each constructed with an OrderService taken from the provider that
 * the factory holds.
 */
package com.ralvotro.anxinbang.modules.order.usecase;

import com.ralvotro.anxinbang.modules.order.api.OrderService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitOrder_Factory implements Factory<SubmitOrder> {
  private final Provider<OrderService> orderServiceProvider;

  public SubmitOrder_Factory(Provider<OrderService> orderServiceProvider) {
    this.orderServiceProvider = orderServiceProvider;
  }

  @Override
  public SubmitOrder get() {
    // Builds a fresh SubmitOrder on each call, reading the provider only at this point rather than
    // in the constructor.
    return new SubmitOrder(orderServiceProvider.get());
  }

  public static SubmitOrder_Factory create(Provider<OrderService> orderServiceProvider) {
    return new SubmitOrder_Factory(orderServiceProvider);
  }

  public static SubmitOrder newInstance(OrderService orderService) {
    return new SubmitOrder(orderService);
  }
}
