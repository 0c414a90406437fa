/*
 * Supplies BindTelViewModel objects through one shared factory that holds no dependencies.
 */
package com.ralvotro.anxinbang.modules.login.viewmodel;

import dagger.internal.Factory;

public final class BindTelViewModel_Factory implements Factory<BindTelViewModel> {
  /**
   * A single instance is enough because the factory keeps no state, and create always returns it.
   */
  private static final BindTelViewModel_Factory INSTANCE = new BindTelViewModel_Factory();

  @Override
  public BindTelViewModel get() {
    return new BindTelViewModel();
  }

  public static BindTelViewModel_Factory create() {
    return INSTANCE;
  }

  public static BindTelViewModel newInstance() {
    return new BindTelViewModel();
  }
}
