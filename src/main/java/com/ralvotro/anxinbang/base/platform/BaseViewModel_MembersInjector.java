/*
 * Assigns a DataToken taken from its provider to a BaseViewModel's dataToken field when
 * injectMembers is called. The static helper writes the field directly.
 */
package com.ralvotro.anxinbang.base.platform;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
  private final Provider<DataToken> dataTokenProvider;

  public BaseViewModel_MembersInjector(Provider<DataToken> dataTokenProvider) {
    this.dataTokenProvider = dataTokenProvider;
  }

  public static MembersInjector<BaseViewModel> create(Provider<DataToken> dataTokenProvider) {
    return new BaseViewModel_MembersInjector(dataTokenProvider);
  }

  @Override
  public void injectMembers(BaseViewModel instance) {
    // Each injection asks the provider again, so the provider's scoping decides whether view
    // models share one token.
    injectDataToken(instance, dataTokenProvider.get());
  }

  public static void injectDataToken(BaseViewModel instance, DataToken dataToken) {
    instance.dataToken = dataToken;
  }
}
