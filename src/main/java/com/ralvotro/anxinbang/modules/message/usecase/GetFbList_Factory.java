/*
 * Creates GetFbList objects, handing each one a MessService obtained from its provider.
 */
package com.ralvotro.anxinbang.modules.message.usecase;

import com.ralvotro.anxinbang.modules.message.api.MessService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFbList_Factory implements Factory<GetFbList> {
  private final Provider<MessService> serviceProvider;

  public GetFbList_Factory(Provider<MessService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GetFbList get() {
    return new GetFbList(serviceProvider.get());
  }

  public static GetFbList_Factory create(Provider<MessService> serviceProvider) {
    return new GetFbList_Factory(serviceProvider);
  }

  /**
   * Direct construction from a service the caller already holds.
   */
  public static GetFbList newInstance(MessService service) {
    return new GetFbList(service);
  }
}
