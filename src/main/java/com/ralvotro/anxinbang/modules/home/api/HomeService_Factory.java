/*
 * Supplies HomeService instances for Dagger from a Retrofit provider, while newInstance builds one
 * from a Retrofit object already in hand.
 */
package com.ralvotro.anxinbang.modules.home.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HomeService_Factory implements Factory<HomeService> {
  private final Provider<Retrofit> retrofitProvider;

  public HomeService_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HomeService get() {
    // The Retrofit provider is asked only here, on each get call, and not when the factory is
    // built.
    return new HomeService(retrofitProvider.get());
  }

  public static HomeService_Factory create(Provider<Retrofit> retrofitProvider) {
    return new HomeService_Factory(retrofitProvider);
  }

  public static HomeService newInstance(Retrofit retrofit) {
    return new HomeService(retrofit);
  }
}
