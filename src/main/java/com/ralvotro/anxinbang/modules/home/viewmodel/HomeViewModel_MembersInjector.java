/*
 * Sets the DataToken that HomeViewModel inherits, using the base view-model injector and a
 * provider fixed at construction.
 */
package com.ralvotro.anxinbang.modules.home.viewmodel;

import com.ralvotro.anxinbang.base.platform.BaseViewModel_MembersInjector;
import com.ralvotro.anxinbang.base.platform.DataToken;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeViewModel_MembersInjector implements MembersInjector<HomeViewModel> {
  private final Provider<DataToken> dataTokenProvider;

  public HomeViewModel_MembersInjector(Provider<DataToken> dataTokenProvider) {
    this.dataTokenProvider = dataTokenProvider;
  }

  public static MembersInjector<HomeViewModel> create(Provider<DataToken> dataTokenProvider) {
    return new HomeViewModel_MembersInjector(dataTokenProvider);
  }

  @Override
  public void injectMembers(HomeViewModel instance) {
    // Only the inherited token field is filled. The provider is read on every injection, so
    // sharing follows how DataToken is bound.
    BaseViewModel_MembersInjector.injectDataToken(instance, dataTokenProvider.get());
  }
}
