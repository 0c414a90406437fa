/*
 * Supplies OrderRefundVM objects, built with no arguments, from a single shared factory.
 */
package com.ralvotro.anxinbang.modules.order.viewmodel;

import dagger.internal.Factory;

public final class OrderRefundVM_Factory implements Factory<OrderRefundVM> {
  private static final OrderRefundVM_Factory INSTANCE = new OrderRefundVM_Factory();

  @Override
  public OrderRefundVM get() {
    return new OrderRefundVM();
  }

  /**
   * Returns the same factory each call, since it holds no state that could differ.
   */
  public static OrderRefundVM_Factory create() {
    return INSTANCE;
  }

  public static OrderRefundVM newInstance() {
    return new OrderRefundVM();
  }
}
