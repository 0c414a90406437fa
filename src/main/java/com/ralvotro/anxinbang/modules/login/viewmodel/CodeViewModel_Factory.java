/*
 * Supplies CodeViewModel objects from a stateless singleton factory.
 */
package com.ralvotro.anxinbang.modules.login.viewmodel;

import dagger.internal.Factory;

public final class CodeViewModel_Factory implements Factory<CodeViewModel> {
  private static final CodeViewModel_Factory INSTANCE = new CodeViewModel_Factory();

  @Override
  public CodeViewModel get() {
    return new CodeViewModel();
  }

  /**
   * Returns the shared instance rather than allocating a new factory, while get and newInstance
   * still build a new view model on each call.
   */
  public static CodeViewModel_Factory create() {
    return INSTANCE;
  }

  public static CodeViewModel newInstance() {
    return new CodeViewModel();
  }
}
