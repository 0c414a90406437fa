/*
 * Builds GetSessionId objects around an OrderService; get fetches the service from the stored
 * provider, while newInstance takes one that is already in hand.
 */
package com.ralvotro.anxinbang.modules.order.usecase;

import com.ralvotro.anxinbang.modules.order.api.OrderService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSessionId_Factory implements Factory<GetSessionId> {
  private final Provider<OrderService> serviceProvider;

  public GetSessionId_Factory(Provider<OrderService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GetSessionId get() {
    // Every call builds a new GetSessionId, so callers that need one shared object must hold on to
    // it themselves.
    return new GetSessionId(serviceProvider.get());
  }

  public static GetSessionId_Factory create(Provider<OrderService> serviceProvider) {
    return new GetSessionId_Factory(serviceProvider);
  }

  public static GetSessionId newInstance(OrderService orderService) {
    return new GetSessionId(orderService);
  }
}
