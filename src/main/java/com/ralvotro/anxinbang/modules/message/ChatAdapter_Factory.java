/*
 * Supplies ChatAdapter objects through a single factory that keeps no state.
 */
package com.ralvotro.anxinbang.modules.message;

import dagger.internal.Factory;

public final class ChatAdapter_Factory implements Factory<ChatAdapter> {
  private static final ChatAdapter_Factory INSTANCE = new ChatAdapter_Factory();

  @Override
  public ChatAdapter get() {
    return new ChatAdapter();
  }

  public static ChatAdapter_Factory create() {
    return INSTANCE;
  }

  /**
   * Static path that bypasses the factory and builds the adapter with the no-argument constructor.
   */
  public static ChatAdapter newInstance() {
    return new ChatAdapter();
  }
}
