/*
 * Hands out GetOrderList objects, each constructed with whatever OrderService the stored provider
 * returns at the moment get is called.
 */
package com.ralvotro.anxinbang.modules.order.usecase;

import com.ralvotro.anxinbang.modules.order.api.OrderService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOrderList_Factory implements Factory<GetOrderList> {
  private final Provider<OrderService> orderServiceProvider;

  public GetOrderList_Factory(Provider<OrderService> orderServiceProvider) {
    this.orderServiceProvider = orderServiceProvider;
  }

  @Override
  public GetOrderList get() {
    return new GetOrderList(orderServiceProvider.get());
  }

  /**
   * Wraps the provider in a new factory on every call; unlike the no-argument factories, no shared
   * instance is kept.
   */
  public static GetOrderList_Factory create(Provider<OrderService> orderServiceProvider) {
    return new GetOrderList_Factory(orderServiceProvider);
  }

  public static GetOrderList newInstance(OrderService orderService) {
    return new GetOrderList(orderService);
  }
}
