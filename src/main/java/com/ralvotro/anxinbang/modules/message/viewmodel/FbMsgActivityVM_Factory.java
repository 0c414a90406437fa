/*
 * Builds FbMsgActivityVM objects for Dagger with the view model's no-argument constructor, from
 * one shared factory object.
 */
package com.ralvotro.anxinbang.modules.message.viewmodel;

import dagger.internal.Factory;

public final class FbMsgActivityVM_Factory implements Factory<FbMsgActivityVM> {
  /**
   * Every create call returns this same object; the factory holds no state, so one copy is enough.
   */
  private static final FbMsgActivityVM_Factory INSTANCE = new FbMsgActivityVM_Factory();

  @Override
  public FbMsgActivityVM get() {
    return new FbMsgActivityVM();
  }

  public static FbMsgActivityVM_Factory create() {
    return INSTANCE;
  }

  public static FbMsgActivityVM newInstance() {
    return new FbMsgActivityVM();
  }
}
