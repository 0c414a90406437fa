/*
 * Supplies SubmitComment objects to Dagger, each holding a CommentService. create builds a factory
 * around the provider, get resolves it lazily, and newInstance constructs directly from a given
 * service.
 */
package com.ralvotro.anxinbang.modules.comment.usecase;

import com.ralvotro.anxinbang.modules.comment.api.CommentService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitComment_Factory implements Factory<SubmitComment> {
  private final Provider<CommentService> serviceProvider;

  public SubmitComment_Factory(Provider<CommentService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SubmitComment get() {
    // The provider is consulted on each call, so each result is a new SubmitComment.
    return new SubmitComment(serviceProvider.get());
  }

  public static SubmitComment_Factory create(Provider<CommentService> serviceProvider) {
    return new SubmitComment_Factory(serviceProvider);
  }

  public static SubmitComment newInstance(CommentService service) {
    return new SubmitComment(service);
  }
}
