/*
 * Creates WxPay objects that wrap an OrderService obtained from a stored provider, or passed in
 * directly through newInstance.
 */
package com.ralvotro.anxinbang.modules.order.usecase;

import com.ralvotro.anxinbang.modules.order.api.OrderService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WxPay_Factory implements Factory<WxPay> {
  private final Provider<OrderService> orderServiceProvider;

  public WxPay_Factory(Provider<OrderService> orderServiceProvider) {
    this.orderServiceProvider = orderServiceProvider;
  }

  @Override
  public WxPay get() {
    // Each get asks the provider anew and yields a new WxPay; no instance is cached by the
    // factory.
    return new WxPay(orderServiceProvider.get());
  }

  public static WxPay_Factory create(Provider<OrderService> orderServiceProvider) {
    return new WxPay_Factory(orderServiceProvider);
  }

  public static WxPay newInstance(OrderService orderService) {
    return new WxPay(orderService);
  }
}
