/*
 * Builds AddRewardOrder objects from an OrderService provider, so callers can obtain them through
 * the Factory interface.
 */
package com.ralvotro.anxinbang.modules.order.usecase;

import com.ralvotro.anxinbang.modules.order.api.OrderService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddRewardOrder_Factory implements Factory<AddRewardOrder> {
  private final Provider<OrderService> orderServiceProvider;

  public AddRewardOrder_Factory(Provider<OrderService> orderServiceProvider) {
    this.orderServiceProvider = orderServiceProvider;
  }

  @Override
  public AddRewardOrder get() {
    // Each call asks the provider for a service and builds a new AddRewardOrder, so this factory
    // keeps no instance between calls.
    return new AddRewardOrder(orderServiceProvider.get());
  }

  public static AddRewardOrder_Factory create(Provider<OrderService> orderServiceProvider) {
    return new AddRewardOrder_Factory(orderServiceProvider);
  }

  public static AddRewardOrder newInstance(OrderService orderService) {
    return new AddRewardOrder(orderService);
  }
}
