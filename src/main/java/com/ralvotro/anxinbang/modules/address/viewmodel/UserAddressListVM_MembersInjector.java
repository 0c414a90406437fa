/*
 * Sets the DataToken that UserAddressListVM inherits, taking it from a provider captured when the
 * injector is created.
 */
package com.ralvotro.anxinbang.modules.address.viewmodel;

import com.ralvotro.anxinbang.base.platform.BaseViewModel_MembersInjector;
import com.ralvotro.anxinbang.base.platform.DataToken;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserAddressListVM_MembersInjector implements MembersInjector<UserAddressListVM> {
  private final Provider<DataToken> dataTokenProvider;

  public UserAddressListVM_MembersInjector(Provider<DataToken> dataTokenProvider) {
    this.dataTokenProvider = dataTokenProvider;
  }

  public static MembersInjector<UserAddressListVM> create(Provider<DataToken> dataTokenProvider) {
    return new UserAddressListVM_MembersInjector(dataTokenProvider);
  }

  @Override
  public void injectMembers(UserAddressListVM instance) {
    // The token is delegated to the base view-model injector, since the field belongs to the base
    // class. The provider is read anew on each injection.
    BaseViewModel_MembersInjector.injectDataToken(instance, dataTokenProvider.get());
  }
}
