/*
 * Builds DataToken instances from a Context provider: get() pulls a Context and passes it to
 * newInstance, which calls the DataToken constructor.
 */
package com.ralvotro.anxinbang.base.platform;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataToken_Factory implements Factory<DataToken> {
  private final Provider<Context> contextProvider;

  public DataToken_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataToken get() {
    // Nothing is cached here, so each get() yields a new DataToken.
    return newInstance(contextProvider.get());
  }

  public static DataToken_Factory create(Provider<Context> contextProvider) {
    return new DataToken_Factory(contextProvider);
  }

  public static DataToken newInstance(Context context) {
    return new DataToken(context);
  }
}
