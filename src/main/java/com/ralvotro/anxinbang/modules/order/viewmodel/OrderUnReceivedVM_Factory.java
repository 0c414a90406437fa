/*
 * Produces OrderUnReceivedVM objects with no dependencies; create always returns the single
 * factory built at class load.
 */
package com.ralvotro.anxinbang.modules.order.viewmodel;

import dagger.internal.Factory;

public final class OrderUnReceivedVM_Factory implements Factory<OrderUnReceivedVM> {
  private static final OrderUnReceivedVM_Factory INSTANCE = new OrderUnReceivedVM_Factory();

  @Override
  public OrderUnReceivedVM get() {
    // Each get builds a new, separate OrderUnReceivedVM.
    return new OrderUnReceivedVM();
  }

  public static OrderUnReceivedVM_Factory create() {
    return INSTANCE;
  }

  public static OrderUnReceivedVM newInstance() {
    return new OrderUnReceivedVM();
  }
}
