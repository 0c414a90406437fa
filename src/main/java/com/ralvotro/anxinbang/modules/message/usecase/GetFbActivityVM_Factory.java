/*
 * Creates GetFbActivityVM objects, each built around a MessService from the injected provider.
 */
package com.ralvotro.anxinbang.modules.message.usecase;

import com.ralvotro.anxinbang.modules.message.api.MessService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFbActivityVM_Factory implements Factory<GetFbActivityVM> {
  private final Provider<MessService> serviceProvider;

  public GetFbActivityVM_Factory(Provider<MessService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GetFbActivityVM get() {
    return new GetFbActivityVM(serviceProvider.get());
  }

  public static GetFbActivityVM_Factory create(Provider<MessService> serviceProvider) {
    return new GetFbActivityVM_Factory(serviceProvider);
  }

  /**
   * For callers that already hold a MessService and need no provider.
   */
  public static GetFbActivityVM newInstance(MessService service) {
    return new GetFbActivityVM(service);
  }
}
