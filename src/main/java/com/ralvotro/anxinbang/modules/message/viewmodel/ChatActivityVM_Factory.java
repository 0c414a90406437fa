/*
 * Builds ChatActivityVM objects for Dagger with the view model's no-argument constructor, from one
 * shared factory object.
 */
package com.ralvotro.anxinbang.modules.message.viewmodel;

import dagger.internal.Factory;

public final class ChatActivityVM_Factory implements Factory<ChatActivityVM> {
  /**
   * Every create call hands out this one object, since the factory keeps no per-use fields.
   */
  private static final ChatActivityVM_Factory INSTANCE = new ChatActivityVM_Factory();

  @Override
  public ChatActivityVM get() {
    return new ChatActivityVM();
  }

  public static ChatActivityVM_Factory create() {
    return INSTANCE;
  }

  public static ChatActivityVM newInstance() {
    return new ChatActivityVM();
  }
}
