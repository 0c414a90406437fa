/*
 * Builds PreVM objects, which need no dependencies: create returns one shared, stateless factory,
 * and get and newInstance each construct a new PreVM.
 */
package com.ralvotro.anxinbang.modules.pre.vm;

import dagger.internal.Factory;

public final class PreVM_Factory implements Factory<PreVM> {
  private static final PreVM_Factory INSTANCE = new PreVM_Factory();

  @Override
  public PreVM get() {
    return new PreVM();
  }

  public static PreVM_Factory create() {
    return INSTANCE;
  }

  public static PreVM newInstance() {
    return new PreVM();
  }
}
