/*
 * Supplies GetGuardComment objects to Dagger, each wrapping a CommentService. create wraps a
 * service provider in a new factory, get resolves that provider on demand, and newInstance builds
 * one from a service already in hand.
 */
package com.ralvotro.anxinbang.modules.comment.usecase;

import com.ralvotro.anxinbang.modules.comment.api.CommentService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetGuardComment_Factory implements Factory<GetGuardComment> {
  private final Provider<CommentService> serviceProvider;

  public GetGuardComment_Factory(Provider<CommentService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GetGuardComment get() {
    // No instance is cached here, so every get returns a new GetGuardComment.
    return new GetGuardComment(serviceProvider.get());
  }

  public static GetGuardComment_Factory create(Provider<CommentService> serviceProvider) {
    return new GetGuardComment_Factory(serviceProvider);
  }

  public static GetGuardComment newInstance(CommentService service) {
    return new GetGuardComment(service);
  }
}
