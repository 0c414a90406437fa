/*
 * Produces OrderPayVM objects; they need no arguments, so one factory instance is shared by all
 * callers.
 */
package com.ralvotro.anxinbang.modules.order.viewmodel;

import dagger.internal.Factory;

public final class OrderPayVM_Factory implements Factory<OrderPayVM> {
  private static final OrderPayVM_Factory INSTANCE = new OrderPayVM_Factory();

  @Override
  public OrderPayVM get() {
    // Each call builds a separate OrderPayVM.
    return new OrderPayVM();
  }

  public static OrderPayVM_Factory create() {
    return INSTANCE;
  }

  public static OrderPayVM newInstance() {
    return new OrderPayVM();
  }
}
