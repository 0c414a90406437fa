/*
 * Creates GetSessions objects around a MessService obtained from the held provider.
 */
package com.ralvotro.anxinbang.modules.message.usecase;

import com.ralvotro.anxinbang.modules.message.api.MessService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSessions_Factory implements Factory<GetSessions> {
  private final Provider<MessService> serviceProvider;

  public GetSessions_Factory(Provider<MessService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GetSessions get() {
    return new GetSessions(serviceProvider.get());
  }

  public static GetSessions_Factory create(Provider<MessService> serviceProvider) {
    return new GetSessions_Factory(serviceProvider);
  }

  /**
   * Builds directly from a service the caller already resolved, without any provider.
   */
  public static GetSessions newInstance(MessService service) {
    return new GetSessions(service);
  }
}
