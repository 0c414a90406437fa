/*
 * Creates SendMessage objects around a MessService taken from the held provider.
 */
package com.ralvotro.anxinbang.modules.message.usecase;

import com.ralvotro.anxinbang.modules.message.api.MessService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendMessage_Factory implements Factory<SendMessage> {
  private final Provider<MessService> serviceProvider;

  public SendMessage_Factory(Provider<MessService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SendMessage get() {
    return new SendMessage(serviceProvider.get());
  }

  public static SendMessage_Factory create(Provider<MessService> serviceProvider) {
    return new SendMessage_Factory(serviceProvider);
  }

  /**
   * Direct construction path that takes an already resolved MessService.
   */
  public static SendMessage newInstance(MessService service) {
    return new SendMessage(service);
  }
}
