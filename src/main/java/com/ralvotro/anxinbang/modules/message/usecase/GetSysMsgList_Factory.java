/*
 * Creates GetSysMsgList objects, each constructed with a MessService drawn from the stored
 * provider.
 */
package com.ralvotro.anxinbang.modules.message.usecase;

import com.ralvotro.anxinbang.modules.message.api.MessService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSysMsgList_Factory implements Factory<GetSysMsgList> {
  private final Provider<MessService> serviceProvider;

  public GetSysMsgList_Factory(Provider<MessService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GetSysMsgList get() {
    return new GetSysMsgList(serviceProvider.get());
  }

  public static GetSysMsgList_Factory create(Provider<MessService> serviceProvider) {
    return new GetSysMsgList_Factory(serviceProvider);
  }

  /**
   * For callers that already have the service and want no provider lookup.
   */
  public static GetSysMsgList newInstance(MessService service) {
    return new GetSysMsgList(service);
  }
}
