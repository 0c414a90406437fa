/*
 * Fills in the data token that PreVM inherits from its base view model: create wraps a DataToken
 * provider, and each injectMembers call takes one value from it.
 */
package com.ralvotro.anxinbang.modules.pre.vm;

import com.ralvotro.anxinbang.base.platform.BaseViewModel_MembersInjector;
import com.ralvotro.anxinbang.base.platform.DataToken;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreVM_MembersInjector implements MembersInjector<PreVM> {
  private final Provider<DataToken> dataTokenProvider;

  public PreVM_MembersInjector(Provider<DataToken> dataTokenProvider) {
    this.dataTokenProvider = dataTokenProvider;
  }

  public static MembersInjector<PreVM> create(Provider<DataToken> dataTokenProvider) {
    return new PreVM_MembersInjector(dataTokenProvider);
  }

  @Override
  public void injectMembers(PreVM instance) {
    // Whether injected instances share one token depends on the provider's scoping.
    BaseViewModel_MembersInjector.injectDataToken(instance, dataTokenProvider.get());
  }
}
