/*
 * Creates ReadMessage objects wired to a MessService obtained from the stored provider.
 */
package com.ralvotro.anxinbang.modules.message.usecase;

import com.ralvotro.anxinbang.modules.message.api.MessService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReadMessage_Factory implements Factory<ReadMessage> {
  private final Provider<MessService> serviceProvider;

  public ReadMessage_Factory(Provider<MessService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ReadMessage get() {
    return new ReadMessage(serviceProvider.get());
  }

  public static ReadMessage_Factory create(Provider<MessService> serviceProvider) {
    return new ReadMessage_Factory(serviceProvider);
  }

  /**
   * For callers that already hold a MessService; no provider is involved.
   */
  public static ReadMessage newInstance(MessService service) {
    return new ReadMessage(service);
  }
}
