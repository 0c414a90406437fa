/*
 * Supplies SuggestVM's inherited DataToken from a provider captured at construction, through the
 * base view-model injector.
 */
package com.ralvotro.anxinbang.modules.comment.viewmodel;

import com.ralvotro.anxinbang.base.platform.BaseViewModel_MembersInjector;
import com.ralvotro.anxinbang.base.platform.DataToken;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuggestVM_MembersInjector implements MembersInjector<SuggestVM> {
  private final Provider<DataToken> dataTokenProvider;

  public SuggestVM_MembersInjector(Provider<DataToken> dataTokenProvider) {
    this.dataTokenProvider = dataTokenProvider;
  }

  public static MembersInjector<SuggestVM> create(Provider<DataToken> dataTokenProvider) {
    return new SuggestVM_MembersInjector(dataTokenProvider);
  }

  @Override
  public void injectMembers(SuggestVM instance) {
    // Nothing beyond the base-class token is injected. Each call asks the provider again, so the
    // token's scope decides whether it is shared.
    BaseViewModel_MembersInjector.injectDataToken(instance, dataTokenProvider.get());
  }
}
