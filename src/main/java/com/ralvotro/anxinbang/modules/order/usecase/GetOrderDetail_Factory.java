/*
 * Supplies GetOrderDetail objects built around an OrderService, taken from a provider that the
 * factory keeps for its whole life.
 */
package com.ralvotro.anxinbang.modules.order.usecase;

import com.ralvotro.anxinbang.modules.order.api.OrderService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOrderDetail_Factory implements Factory<GetOrderDetail> {
  private final Provider<OrderService> orderServiceProvider;

  public GetOrderDetail_Factory(Provider<OrderService> orderServiceProvider) {
    this.orderServiceProvider = orderServiceProvider;
  }

  @Override
  public GetOrderDetail get() {
    return new GetOrderDetail(orderServiceProvider.get());
  }

  public static GetOrderDetail_Factory create(Provider<OrderService> orderServiceProvider) {
    return new GetOrderDetail_Factory(orderServiceProvider);
  }

  /**
   * Builds the object straight from a given service, with no provider involved, so no lookup takes
   * place.
   */
  public static GetOrderDetail newInstance(OrderService orderService) {
    return new GetOrderDetail(orderService);
  }
}
