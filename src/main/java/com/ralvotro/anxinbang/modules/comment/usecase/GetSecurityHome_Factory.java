/*
 * Produces GetSecurityHome objects for Dagger from a CommentService. The factory holds only a
 * provider, and the service is looked up each time get runs. newInstance skips the provider and
 * uses the given service directly.
 */
package com.ralvotro.anxinbang.modules.comment.usecase;

import com.ralvotro.anxinbang.modules.comment.api.CommentService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSecurityHome_Factory implements Factory<GetSecurityHome> {
  private final Provider<CommentService> serviceProvider;

  public GetSecurityHome_Factory(Provider<CommentService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GetSecurityHome get() {
    // Each call yields a separate GetSecurityHome; reuse depends on the provider's scope.
    return new GetSecurityHome(serviceProvider.get());
  }

  public static GetSecurityHome_Factory create(Provider<CommentService> serviceProvider) {
    return new GetSecurityHome_Factory(serviceProvider);
  }

  public static GetSecurityHome newInstance(CommentService service) {
    return new GetSecurityHome(service);
  }
}
