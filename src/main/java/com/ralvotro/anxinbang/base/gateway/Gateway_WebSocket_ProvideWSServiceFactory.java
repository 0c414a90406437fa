/*
 * Supplies the WSService by pairing the Gateway.WebSocket module with a Provider of OkHttpClient.
 * get() first pulls a client from that provider and then hands it to the module's
 * provideWSService.
 */
package com.ralvotro.anxinbang.base.gateway;

import com.ralvotro.anxinbang.base.gateway.WebSocket.WSService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class Gateway_WebSocket_ProvideWSServiceFactory implements Factory<WSService> {
  private final Gateway.WebSocket module;

  private final Provider<OkHttpClient> clientProvider;

  public Gateway_WebSocket_ProvideWSServiceFactory(Gateway.WebSocket module,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public WSService get() {
    // The client is fetched again on every get(), so clientProvider decides whether the client is
    // reused, not this factory.
    return provideWSService(module, clientProvider.get());
  }

  public static Gateway_WebSocket_ProvideWSServiceFactory create(Gateway.WebSocket module,
      Provider<OkHttpClient> clientProvider) {
    return new Gateway_WebSocket_ProvideWSServiceFactory(module, clientProvider);
  }

  public static WSService provideWSService(Gateway.WebSocket instance, OkHttpClient client) {
    // A null service from the module throws a NullPointerException here instead of being returned.
    return Preconditions.checkNotNull(instance.provideWSService(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
