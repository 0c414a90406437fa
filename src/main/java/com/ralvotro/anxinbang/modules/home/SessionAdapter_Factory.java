/*
 * Builds SessionAdapter objects, which take no arguments, so one static factory instance is shared
 * by all requests.
 */
package com.ralvotro.anxinbang.modules.home;

import dagger.internal.Factory;

public final class SessionAdapter_Factory implements Factory<SessionAdapter> {
  private static final SessionAdapter_Factory INSTANCE = new SessionAdapter_Factory();

  @Override
  public SessionAdapter get() {
    return new SessionAdapter();
  }

  public static SessionAdapter_Factory create() {
    // Always the same instance is returned; each get nevertheless creates a separate
    // SessionAdapter.
    return INSTANCE;
  }

  public static SessionAdapter newInstance() {
    return new SessionAdapter();
  }
}
