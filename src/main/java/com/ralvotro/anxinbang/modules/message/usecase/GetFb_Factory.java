/*
 * Creates GetFb objects around a MessService taken from the injected provider.
 */
package com.ralvotro.anxinbang.modules.message.usecase;

import com.ralvotro.anxinbang.modules.message.api.MessService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFb_Factory implements Factory<GetFb> {
  private final Provider<MessService> serviceProvider;

  public GetFb_Factory(Provider<MessService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GetFb get() {
    return new GetFb(serviceProvider.get());
  }

  public static GetFb_Factory create(Provider<MessService> serviceProvider) {
    return new GetFb_Factory(serviceProvider);
  }

  /**
   * Skips the provider when the caller already holds the service.
   */
  public static GetFb newInstance(MessService service) {
    return new GetFb(service);
  }
}
