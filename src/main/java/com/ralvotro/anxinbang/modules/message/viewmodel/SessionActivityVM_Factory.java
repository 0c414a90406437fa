/*
 * Builds SessionActivityVM objects for Dagger with the view model's no-argument constructor, from
 * one shared factory object.
 */
package com.ralvotro.anxinbang.modules.message.viewmodel;

import dagger.internal.Factory;

public final class SessionActivityVM_Factory implements Factory<SessionActivityVM> {
  /**
   * Returned by every create call; the factory has no fields, so there is nothing to keep apart
   * per caller.
   */
  private static final SessionActivityVM_Factory INSTANCE = new SessionActivityVM_Factory();

  @Override
  public SessionActivityVM get() {
    return new SessionActivityVM();
  }

  public static SessionActivityVM_Factory create() {
    return INSTANCE;
  }

  public static SessionActivityVM newInstance() {
    return new SessionActivityVM();
  }
}
