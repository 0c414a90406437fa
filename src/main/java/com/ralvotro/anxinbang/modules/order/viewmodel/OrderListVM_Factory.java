/*
 * Creates OrderListVM objects with no dependencies through one static factory.
 */
package com.ralvotro.anxinbang.modules.order.viewmodel;

import dagger.internal.Factory;

public final class OrderListVM_Factory implements Factory<OrderListVM> {
  private static final OrderListVM_Factory INSTANCE = new OrderListVM_Factory();

  @Override
  public OrderListVM get() {
    return new OrderListVM();
  }

  public static OrderListVM_Factory create() {
    // Returns the shared INSTANCE instead of building a new factory.
    return INSTANCE;
  }

  public static OrderListVM newInstance() {
    return new OrderListVM();
  }
}
