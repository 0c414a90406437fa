/*
 * Supplies SetPwdViewModel objects through a shared factory that carries no dependencies.
 */
package com.ralvotro.anxinbang.modules.login.viewmodel;

import dagger.internal.Factory;

public final class SetPwdViewModel_Factory implements Factory<SetPwdViewModel> {
  /**
   * The factory holds nothing but this reference, so sharing it between callers changes no
   * behaviour.
   */
  private static final SetPwdViewModel_Factory INSTANCE = new SetPwdViewModel_Factory();

  @Override
  public SetPwdViewModel get() {
    return new SetPwdViewModel();
  }

  public static SetPwdViewModel_Factory create() {
    return INSTANCE;
  }

  public static SetPwdViewModel newInstance() {
    return new SetPwdViewModel();
  }
}
