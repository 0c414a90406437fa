/*
 * Builds AddressService objects from a Retrofit that a provider supplies. get() asks the provider
 * on every call, while newInstance() takes a ready Retrofit directly.
 */
package com.ralvotro.anxinbang.modules.address.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AddressService_Factory implements Factory<AddressService> {
  private final Provider<Retrofit> retrofitProvider;

  public AddressService_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AddressService get() {
    // Each call constructs a new AddressService.
    return new AddressService(retrofitProvider.get());
  }

  public static AddressService_Factory create(Provider<Retrofit> retrofitProvider) {
    return new AddressService_Factory(retrofitProvider);
  }

  public static AddressService newInstance(Retrofit retrofit) {
    return new AddressService(retrofit);
  }
}
