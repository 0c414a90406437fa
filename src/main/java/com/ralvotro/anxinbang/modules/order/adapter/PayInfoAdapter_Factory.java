/*
 * Hands Dagger a new PayInfoAdapter on every request, through a single stateless factory.
 */
package com.ralvotro.anxinbang.modules.order.adapter;

import dagger.internal.Factory;

public final class PayInfoAdapter_Factory implements Factory<PayInfoAdapter> {
  /**
   * One instance suffices since get builds a fresh adapter each time and stores nothing.
   */
  private static final PayInfoAdapter_Factory INSTANCE = new PayInfoAdapter_Factory();

  @Override
  public PayInfoAdapter get() {
    return new PayInfoAdapter();
  }

  public static PayInfoAdapter_Factory create() {
    return INSTANCE;
  }

  public static PayInfoAdapter newInstance() {
    return new PayInfoAdapter();
  }
}
