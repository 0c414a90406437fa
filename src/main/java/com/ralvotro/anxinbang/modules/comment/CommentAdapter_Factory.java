/*
 * Creates CommentAdapter objects with the no-argument constructor.
 */
package com.ralvotro.anxinbang.modules.comment;

import dagger.internal.Factory;

public final class CommentAdapter_Factory implements Factory<CommentAdapter> {
  /**
   * The factory is stateless, so one instance is shared through create().
   */
  private static final CommentAdapter_Factory INSTANCE = new CommentAdapter_Factory();

  @Override
  public CommentAdapter get() {
    // Each call returns a separate adapter.
    return new CommentAdapter();
  }

  public static CommentAdapter_Factory create() {
    return INSTANCE;
  }

  public static CommentAdapter newInstance() {
    return new CommentAdapter();
  }
}
