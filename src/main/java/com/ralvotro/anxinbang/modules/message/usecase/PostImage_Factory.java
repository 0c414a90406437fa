/*
 * Creates PostImage objects, handing each the MessService that its provider returns.
 */
package com.ralvotro.anxinbang.modules.message.usecase;

import com.ralvotro.anxinbang.modules.message.api.MessService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostImage_Factory implements Factory<PostImage> {
  private final Provider<MessService> serviceProvider;

  public PostImage_Factory(Provider<MessService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PostImage get() {
    return new PostImage(serviceProvider.get());
  }

  public static PostImage_Factory create(Provider<MessService> serviceProvider) {
    return new PostImage_Factory(serviceProvider);
  }

  /**
   * Builds from a service the caller supplies, bypassing provider resolution.
   */
  public static PostImage newInstance(MessService service) {
    return new PostImage(service);
  }
}
