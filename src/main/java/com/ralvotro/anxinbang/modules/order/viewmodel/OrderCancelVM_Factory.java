/*
 * Supplies OrderCancelVM objects, which take no arguments, through one shared factory.
 */
package com.ralvotro.anxinbang.modules.order.viewmodel;

import dagger.internal.Factory;

public final class OrderCancelVM_Factory implements Factory<OrderCancelVM> {
  private static final OrderCancelVM_Factory INSTANCE = new OrderCancelVM_Factory();

  @Override
  public OrderCancelVM get() {
    return new OrderCancelVM();
  }

  public static OrderCancelVM_Factory create() {
    // Always the same factory; its get still builds a new OrderCancelVM on each call.
    return INSTANCE;
  }

  public static OrderCancelVM newInstance() {
    return new OrderCancelVM();
  }
}
