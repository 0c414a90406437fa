/*
 * Sets the DataToken that AddAddressVM inherits from its base view model, using a provider held
 * since construction.
 */
package com.ralvotro.anxinbang.modules.address.viewmodel;

import com.ralvotro.anxinbang.base.platform.BaseViewModel_MembersInjector;
import com.ralvotro.anxinbang.base.platform.DataToken;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddAddressVM_MembersInjector implements MembersInjector<AddAddressVM> {
  private final Provider<DataToken> dataTokenProvider;

  public AddAddressVM_MembersInjector(Provider<DataToken> dataTokenProvider) {
    this.dataTokenProvider = dataTokenProvider;
  }

  public static MembersInjector<AddAddressVM> create(Provider<DataToken> dataTokenProvider) {
    return new AddAddressVM_MembersInjector(dataTokenProvider);
  }

  @Override
  public void injectMembers(AddAddressVM instance) {
    // The base view-model injector sets the token. The provider is read on each call, so its
    // binding scope decides whether the token is shared.
    BaseViewModel_MembersInjector.injectDataToken(instance, dataTokenProvider.get());
  }
}
