/*
 * Produces ChangeOrderMsg objects wired to an OrderService, either on demand through a stored
 * provider or directly through the static newInstance.
 */
package com.ralvotro.anxinbang.modules.order.usecase;

import com.ralvotro.anxinbang.modules.order.api.OrderService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeOrderMsg_Factory implements Factory<ChangeOrderMsg> {
  private final Provider<OrderService> serviceProvider;

  public ChangeOrderMsg_Factory(Provider<OrderService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ChangeOrderMsg get() {
    // The provider is read here rather than in the constructor, so no service is fetched until an
    // object is needed.
    return new ChangeOrderMsg(serviceProvider.get());
  }

  public static ChangeOrderMsg_Factory create(Provider<OrderService> serviceProvider) {
    return new ChangeOrderMsg_Factory(serviceProvider);
  }

  public static ChangeOrderMsg newInstance(OrderService orderService) {
    return new ChangeOrderMsg(orderService);
  }
}
