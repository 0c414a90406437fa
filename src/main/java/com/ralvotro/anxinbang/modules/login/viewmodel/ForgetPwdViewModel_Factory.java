/*
 * Supplies ForgetPwdViewModel objects through a singleton factory with no fields beyond its own
 * instance.
 */
package com.ralvotro.anxinbang.modules.login.viewmodel;

import dagger.internal.Factory;

public final class ForgetPwdViewModel_Factory implements Factory<ForgetPwdViewModel> {
  private static final ForgetPwdViewModel_Factory INSTANCE = new ForgetPwdViewModel_Factory();

  @Override
  public ForgetPwdViewModel get() {
    // Each call builds a separate view model, so only the factory is shared and the view models
    // are not.
    return new ForgetPwdViewModel();
  }

  public static ForgetPwdViewModel_Factory create() {
    return INSTANCE;
  }

  public static ForgetPwdViewModel newInstance() {
    return new ForgetPwdViewModel();
  }
}
