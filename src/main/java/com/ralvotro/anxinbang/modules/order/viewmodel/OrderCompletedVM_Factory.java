/*
 * Hands out new OrderCompletedVM objects from one shared factory instance that holds no state.
 */
package com.ralvotro.anxinbang.modules.order.viewmodel;

import dagger.internal.Factory;

public final class OrderCompletedVM_Factory implements Factory<OrderCompletedVM> {
  private static final OrderCompletedVM_Factory INSTANCE = new OrderCompletedVM_Factory();

  @Override
  public OrderCompletedVM get() {
    // No caching: every get gives a distinct OrderCompletedVM object.
    return new OrderCompletedVM();
  }

  public static OrderCompletedVM_Factory create() {
    return INSTANCE;
  }

  public static OrderCompletedVM newInstance() {
    return new OrderCompletedVM();
  }
}
