/*
 * Creates PostImage objects for Dagger, each built around a CommentService. get draws the service
 * from the stored provider per call, and newInstance accepts one the caller supplies.
 */
package com.ralvotro.anxinbang.modules.comment.usecase;

import com.ralvotro.anxinbang.modules.comment.api.CommentService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostImage_Factory implements Factory<PostImage> {
  private final Provider<CommentService> serviceProvider;

  public PostImage_Factory(Provider<CommentService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PostImage get() {
    // A new PostImage is constructed on every request; nothing is kept between calls.
    return new PostImage(serviceProvider.get());
  }

  public static PostImage_Factory create(Provider<CommentService> serviceProvider) {
    return new PostImage_Factory(serviceProvider);
  }

  public static PostImage newInstance(CommentService service) {
    return new PostImage(service);
  }
}
