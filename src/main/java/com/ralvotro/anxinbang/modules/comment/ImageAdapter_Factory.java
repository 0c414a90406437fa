/*
 * Builds ImageAdapter objects through the no-argument constructor.
 */
package com.ralvotro.anxinbang.modules.comment;

import dagger.internal.Factory;

public final class ImageAdapter_Factory implements Factory<ImageAdapter> {
  /**
   * Shared because the factory holds no fields.
   */
  private static final ImageAdapter_Factory INSTANCE = new ImageAdapter_Factory();

  @Override
  public ImageAdapter get() {
    return new ImageAdapter();
  }

  public static ImageAdapter_Factory create() {
    return INSTANCE;
  }

  /**
   * Gives the same result as get() without going through a factory instance.
   */
  public static ImageAdapter newInstance() {
    return new ImageAdapter();
  }
}
