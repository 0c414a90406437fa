/*
 * Injects SecurityVM's inherited DataToken by passing its stored provider's value to the base
 * view-model injector.
 */
package com.ralvotro.anxinbang.modules.comment.viewmodel;

import com.ralvotro.anxinbang.base.platform.BaseViewModel_MembersInjector;
import com.ralvotro.anxinbang.base.platform.DataToken;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecurityVM_MembersInjector implements MembersInjector<SecurityVM> {
  private final Provider<DataToken> dataTokenProvider;

  public SecurityVM_MembersInjector(Provider<DataToken> dataTokenProvider) {
    this.dataTokenProvider = dataTokenProvider;
  }

  public static MembersInjector<SecurityVM> create(Provider<DataToken> dataTokenProvider) {
    return new SecurityVM_MembersInjector(dataTokenProvider);
  }

  @Override
  public void injectMembers(SecurityVM instance) {
    // The token goes into the base class's field. The provider is queried anew on every call, so
    // the DataToken binding decides reuse.
    BaseViewModel_MembersInjector.injectDataToken(instance, dataTokenProvider.get());
  }
}
