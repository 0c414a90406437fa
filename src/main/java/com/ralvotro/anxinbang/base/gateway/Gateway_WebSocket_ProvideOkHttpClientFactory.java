/*
 * Adapts the Gateway.WebSocket module's provideOkHttpClient method to Dagger's Factory interface,
 * so a graph can get the OkHttpClient either through get() or through the static helper.
 */
package com.ralvotro.anxinbang.base.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class Gateway_WebSocket_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Gateway.WebSocket module;

  public Gateway_WebSocket_ProvideOkHttpClientFactory(Gateway.WebSocket module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module);
  }

  public static Gateway_WebSocket_ProvideOkHttpClientFactory create(
      Gateway.WebSocket module) {
    return new Gateway_WebSocket_ProvideOkHttpClientFactory(module);
  }

  public static OkHttpClient provideOkHttpClient(Gateway.WebSocket instance) {
    // A null client from the module fails here with a NullPointerException and never reaches
    // consumers.
    return Preconditions.checkNotNull(instance.provideOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
