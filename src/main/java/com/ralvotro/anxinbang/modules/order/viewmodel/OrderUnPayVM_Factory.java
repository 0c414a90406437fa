/*
 * Supplies OrderUnPayVM objects, which need no arguments, through one static factory instance.
 */
package com.ralvotro.anxinbang.modules.order.viewmodel;

import dagger.internal.Factory;

public final class OrderUnPayVM_Factory implements Factory<OrderUnPayVM> {
  private static final OrderUnPayVM_Factory INSTANCE = new OrderUnPayVM_Factory();

  @Override
  public OrderUnPayVM get() {
    // Builds a fresh OrderUnPayVM per call; nothing is cached.
    return new OrderUnPayVM();
  }

  public static OrderUnPayVM_Factory create() {
    return INSTANCE;
  }

  public static OrderUnPayVM newInstance() {
    return new OrderUnPayVM();
  }
}
