/*
 * Creates GetMessages objects, each wired to a MessService supplied by the stored provider.
 */
package com.ralvotro.anxinbang.modules.message.usecase;

import com.ralvotro.anxinbang.modules.message.api.MessService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMessages_Factory implements Factory<GetMessages> {
  private final Provider<MessService> messServiceProvider;

  public GetMessages_Factory(Provider<MessService> messServiceProvider) {
    this.messServiceProvider = messServiceProvider;
  }

  @Override
  public GetMessages get() {
    return new GetMessages(messServiceProvider.get());
  }

  public static GetMessages_Factory create(Provider<MessService> messServiceProvider) {
    return new GetMessages_Factory(messServiceProvider);
  }

  /**
   * Direct path for callers that already hold a MessService instance.
   */
  public static GetMessages newInstance(MessService messService) {
    return new GetMessages(messService);
  }
}
