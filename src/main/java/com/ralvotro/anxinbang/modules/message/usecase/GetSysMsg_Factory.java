/*
 * Creates GetSysMsg objects around a MessService from the injected provider.
 */
package com.ralvotro.anxinbang.modules.message.usecase;

import com.ralvotro.anxinbang.modules.message.api.MessService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSysMsg_Factory implements Factory<GetSysMsg> {
  private final Provider<MessService> serviceProvider;

  public GetSysMsg_Factory(Provider<MessService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GetSysMsg get() {
    return new GetSysMsg(serviceProvider.get());
  }

  public static GetSysMsg_Factory create(Provider<MessService> serviceProvider) {
    return new GetSysMsg_Factory(serviceProvider);
  }

  /**
   * Direct construction from an already resolved service.
   */
  public static GetSysMsg newInstance(MessService service) {
    return new GetSysMsg(service);
  }
}
