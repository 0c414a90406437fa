/*
 * Injects AddressListVM by handing the DataToken from its stored provider to the base view-model
 * injector.
 */
package com.ralvotro.anxinbang.modules.address.viewmodel;

import com.ralvotro.anxinbang.base.platform.BaseViewModel_MembersInjector;
import com.ralvotro.anxinbang.base.platform.DataToken;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressListVM_MembersInjector implements MembersInjector<AddressListVM> {
  private final Provider<DataToken> dataTokenProvider;

  public AddressListVM_MembersInjector(Provider<DataToken> dataTokenProvider) {
    this.dataTokenProvider = dataTokenProvider;
  }

  public static MembersInjector<AddressListVM> create(Provider<DataToken> dataTokenProvider) {
    return new AddressListVM_MembersInjector(dataTokenProvider);
  }

  @Override
  public void injectMembers(AddressListVM instance) {
    // Only the inherited token field is filled, and nothing of AddressListVM's own is set. Each
    // injection asks the provider again.
    BaseViewModel_MembersInjector.injectDataToken(instance, dataTokenProvider.get());
  }
}
