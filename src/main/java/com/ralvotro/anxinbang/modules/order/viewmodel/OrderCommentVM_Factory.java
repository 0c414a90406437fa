/*
 * Builds OrderCommentVM objects, which take no dependencies, through a single static factory.
 */
package com.ralvotro.anxinbang.modules.order.viewmodel;

import dagger.internal.Factory;

public final class OrderCommentVM_Factory implements Factory<OrderCommentVM> {
  /**
   * Created once when the class loads and handed out by every call to create.
   */
  private static final OrderCommentVM_Factory INSTANCE = new OrderCommentVM_Factory();

  @Override
  public OrderCommentVM get() {
    return new OrderCommentVM();
  }

  public static OrderCommentVM_Factory create() {
    return INSTANCE;
  }

  public static OrderCommentVM newInstance() {
    return new OrderCommentVM();
  }
}
