/*
 * Creates SecurityVM objects, which take no constructor arguments, so one shared factory serves
 * every request.
 */
package com.ralvotro.anxinbang.modules.comment.viewmodel;

import dagger.internal.Factory;

public final class SecurityVM_Factory implements Factory<SecurityVM> {
  private static final SecurityVM_Factory INSTANCE = new SecurityVM_Factory();

  @Override
  public SecurityVM get() {
    return new SecurityVM();
  }

  public static SecurityVM_Factory create() {
    // Always returns the same static instance, though get still builds a new SecurityVM each time.
    return INSTANCE;
  }

  public static SecurityVM newInstance() {
    return new SecurityVM();
  }
}
