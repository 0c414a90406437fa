/*
 * Supplies a new OrderAdapter on each request to Dagger, through one shared stateless factory.
 */
package com.ralvotro.anxinbang.modules.order.adapter;

import dagger.internal.Factory;

public final class OrderAdapter_Factory implements Factory<OrderAdapter> {
  /**
   * Held once because the factory keeps no state between calls.
   */
  private static final OrderAdapter_Factory INSTANCE = new OrderAdapter_Factory();

  @Override
  public OrderAdapter get() {
    return new OrderAdapter();
  }

  public static OrderAdapter_Factory create() {
    return INSTANCE;
  }

  public static OrderAdapter newInstance() {
    return new OrderAdapter();
  }
}
