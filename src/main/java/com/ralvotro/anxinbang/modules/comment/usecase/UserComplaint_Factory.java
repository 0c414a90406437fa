/*
 * Creates UserComplaint objects for Dagger, each wrapping a CommentService. get resolves the
 * stored provider per call, and newInstance builds from a service passed in directly.
 */
package com.ralvotro.anxinbang.modules.comment.usecase;

import com.ralvotro.anxinbang.modules.comment.api.CommentService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserComplaint_Factory implements Factory<UserComplaint> {
  private final Provider<CommentService> serviceProvider;

  public UserComplaint_Factory(Provider<CommentService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public UserComplaint get() {
    // Every call constructs a new UserComplaint; how the service is shared depends on its
    // provider.
    return new UserComplaint(serviceProvider.get());
  }

  public static UserComplaint_Factory create(Provider<CommentService> serviceProvider) {
    return new UserComplaint_Factory(serviceProvider);
  }

  public static UserComplaint newInstance(CommentService service) {
    return new UserComplaint(service);
  }
}
