/*
 * Builds OrderServiceVM objects that take no arguments, using one factory created when the class
 * loads.
 */
package com.ralvotro.anxinbang.modules.order.viewmodel;

import dagger.internal.Factory;

public final class OrderServiceVM_Factory implements Factory<OrderServiceVM> {
  private static final OrderServiceVM_Factory INSTANCE = new OrderServiceVM_Factory();

  @Override
  public OrderServiceVM get() {
    return new OrderServiceVM();
  }

  public static OrderServiceVM_Factory create() {
    return INSTANCE;
  }

  /**
   * Direct construction, the same as get, without going through the factory.
   */
  public static OrderServiceVM newInstance() {
    return new OrderServiceVM();
  }
}
