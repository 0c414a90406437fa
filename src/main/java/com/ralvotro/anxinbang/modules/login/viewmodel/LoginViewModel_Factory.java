/*
 * Supplies LoginViewModel objects from one stateless factory instance.
 */
package com.ralvotro.anxinbang.modules.login.viewmodel;

import dagger.internal.Factory;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private static final LoginViewModel_Factory INSTANCE = new LoginViewModel_Factory();

  @Override
  public LoginViewModel get() {
    return new LoginViewModel();
  }

  public static LoginViewModel_Factory create() {
    return INSTANCE;
  }

  /**
   * Static path that skips the factory object. It yields the same kind of object as get, built
   * through the no-argument constructor.
   */
  public static LoginViewModel newInstance() {
    return new LoginViewModel();
  }
}
