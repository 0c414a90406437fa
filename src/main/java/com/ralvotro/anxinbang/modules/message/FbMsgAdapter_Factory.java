/*
 * Supplies FbMsgAdapter objects from one shared factory instance with no dependencies.
 */
package com.ralvotro.anxinbang.modules.message;

import dagger.internal.Factory;

public final class FbMsgAdapter_Factory implements Factory<FbMsgAdapter> {
  private static final FbMsgAdapter_Factory INSTANCE = new FbMsgAdapter_Factory();

  @Override
  public FbMsgAdapter get() {
    return new FbMsgAdapter();
  }

  public static FbMsgAdapter_Factory create() {
    return INSTANCE;
  }

  public static FbMsgAdapter newInstance() {
    return new FbMsgAdapter();
  }
}
