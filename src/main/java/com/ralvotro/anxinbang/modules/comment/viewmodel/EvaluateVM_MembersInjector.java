/*
 * Fills the DataToken that EvaluateVM inherits, via the base view-model injector and a provider
 * kept from construction.
 */
package com.ralvotro.anxinbang.modules.comment.viewmodel;

import com.ralvotro.anxinbang.base.platform.BaseViewModel_MembersInjector;
import com.ralvotro.anxinbang.base.platform.DataToken;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvaluateVM_MembersInjector implements MembersInjector<EvaluateVM> {
  private final Provider<DataToken> dataTokenProvider;

  public EvaluateVM_MembersInjector(Provider<DataToken> dataTokenProvider) {
    this.dataTokenProvider = dataTokenProvider;
  }

  public static MembersInjector<EvaluateVM> create(Provider<DataToken> dataTokenProvider) {
    return new EvaluateVM_MembersInjector(dataTokenProvider);
  }

  @Override
  public void injectMembers(EvaluateVM instance) {
    // Only the inherited field is set. Calling get() per injection leaves instance sharing to the
    // binding's scope.
    BaseViewModel_MembersInjector.injectDataToken(instance, dataTokenProvider.get());
  }
}
