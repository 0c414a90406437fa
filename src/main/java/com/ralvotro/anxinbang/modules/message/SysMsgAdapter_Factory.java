/*
 * Supplies SysMsgAdapter objects through one stateless shared factory.
 */
package com.ralvotro.anxinbang.modules.message;

import dagger.internal.Factory;

public final class SysMsgAdapter_Factory implements Factory<SysMsgAdapter> {
  private static final SysMsgAdapter_Factory INSTANCE = new SysMsgAdapter_Factory();

  @Override
  public SysMsgAdapter get() {
    return new SysMsgAdapter();
  }

  public static SysMsgAdapter_Factory create() {
    return INSTANCE;
  }

  /**
   * Lets callers build the adapter without going through a factory instance; the result matches
   * what get returns.
   */
  public static SysMsgAdapter newInstance() {
    return new SysMsgAdapter();
  }
}
