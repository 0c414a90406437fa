/*
 * Fills CityVM's inherited DataToken from a provider kept since construction, through the base
 * view-model injector.
 */
package com.ralvotro.anxinbang.modules.address.viewmodel;

import com.ralvotro.anxinbang.base.platform.BaseViewModel_MembersInjector;
import com.ralvotro.anxinbang.base.platform.DataToken;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CityVM_MembersInjector implements MembersInjector<CityVM> {
  private final Provider<DataToken> dataTokenProvider;

  public CityVM_MembersInjector(Provider<DataToken> dataTokenProvider) {
    this.dataTokenProvider = dataTokenProvider;
  }

  public static MembersInjector<CityVM> create(Provider<DataToken> dataTokenProvider) {
    return new CityVM_MembersInjector(dataTokenProvider);
  }

  @Override
  public void injectMembers(CityVM instance) {
    // The provider is queried on every call, so whether CityVM instances share one token depends
    // on how DataToken is bound.
    BaseViewModel_MembersInjector.injectDataToken(instance, dataTokenProvider.get());
  }
}
