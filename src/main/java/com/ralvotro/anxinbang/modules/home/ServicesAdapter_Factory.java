/*
 * Creates ServicesAdapter objects, which need no arguments, so a single shared factory serves
 * every caller.
 */
package com.ralvotro.anxinbang.modules.home;

import dagger.internal.Factory;

public final class ServicesAdapter_Factory implements Factory<ServicesAdapter> {
  private static final ServicesAdapter_Factory INSTANCE = new ServicesAdapter_Factory();

  @Override
  public ServicesAdapter get() {
    return new ServicesAdapter();
  }

  public static ServicesAdapter_Factory create() {
    // Returns the same static factory each time, while get still constructs a new adapter per
    // call.
    return INSTANCE;
  }

  public static ServicesAdapter newInstance() {
    return new ServicesAdapter();
  }
}
