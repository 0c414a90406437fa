/*
 * Builds AddAddressVM objects. Its only dependency, an AddAddress, is requested from the stored
 * provider during each get(), while newInstance() takes one directly.
 */
package com.ralvotro.anxinbang.modules.address.viewmodel;

import com.ralvotro.anxinbang.modules.address.usecase.AddAddress;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddAddressVM_Factory implements Factory<AddAddressVM> {
  private final Provider<AddAddress> _addAddressProvider;

  public AddAddressVM_Factory(Provider<AddAddress> _addAddressProvider) {
    this._addAddressProvider = _addAddressProvider;
  }

  @Override
  public AddAddressVM get() {
    // Each call yields a new AddAddressVM around whatever AddAddress the provider returns.
    return new AddAddressVM(_addAddressProvider.get());
  }

  public static AddAddressVM_Factory create(Provider<AddAddress> _addAddressProvider) {
    return new AddAddressVM_Factory(_addAddressProvider);
  }

  public static AddAddressVM newInstance(AddAddress _addAddress) {
    return new AddAddressVM(_addAddress);
  }
}
