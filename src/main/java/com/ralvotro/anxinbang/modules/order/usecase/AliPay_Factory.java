/*
 * Supplies AliPay objects, each built around an OrderService taken from a provider that the
 * factory holds.
 */
package com.ralvotro.anxinbang.modules.order.usecase;

import com.ralvotro.anxinbang.modules.order.api.OrderService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AliPay_Factory implements Factory<AliPay> {
  private final Provider<OrderService> orderServiceProvider;

  public AliPay_Factory(Provider<OrderService> orderServiceProvider) {
    this.orderServiceProvider = orderServiceProvider;
  }

  @Override
  public AliPay get() {
    // A new AliPay is built on every call; whether the service inside is shared depends on what
    // the provider returns.
    return new AliPay(orderServiceProvider.get());
  }

  public static AliPay_Factory create(Provider<OrderService> orderServiceProvider) {
    return new AliPay_Factory(orderServiceProvider);
  }

  public static AliPay newInstance(OrderService orderService) {
    return new AliPay(orderService);
  }
}
