/*
 * Builds CommentService objects for Dagger from a Retrofit instance. get asks the stored Provider
 * for Retrofit when it is called, while newInstance takes a Retrofit the caller already holds.
 */
package com.ralvotro.anxinbang.modules.comment.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CommentService_Factory implements Factory<CommentService> {
  private final Provider<Retrofit> retrofitProvider;

  public CommentService_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommentService get() {
    // Each call constructs a new CommentService and asks the provider for Retrofit again.
    return new CommentService(retrofitProvider.get());
  }

  public static CommentService_Factory create(Provider<Retrofit> retrofitProvider) {
    return new CommentService_Factory(retrofitProvider);
  }

  public static CommentService newInstance(Retrofit retrofit) {
    return new CommentService(retrofit);
  }
}
