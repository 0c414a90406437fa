/*
 * Injects ComplaintVM's base-class DataToken using a provider held from construction and the base
 * view-model injector.
 */
package com.ralvotro.anxinbang.modules.comment.viewmodel;

import com.ralvotro.anxinbang.base.platform.BaseViewModel_MembersInjector;
import com.ralvotro.anxinbang.base.platform.DataToken;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComplaintVM_MembersInjector implements MembersInjector<ComplaintVM> {
  private final Provider<DataToken> dataTokenProvider;

  public ComplaintVM_MembersInjector(Provider<DataToken> dataTokenProvider) {
    this.dataTokenProvider = dataTokenProvider;
  }

  public static MembersInjector<ComplaintVM> create(Provider<DataToken> dataTokenProvider) {
    return new ComplaintVM_MembersInjector(dataTokenProvider);
  }

  @Override
  public void injectMembers(ComplaintVM instance) {
    // The provider is asked on every call, so whether complaint view models share a token depends
    // on the DataToken binding.
    BaseViewModel_MembersInjector.injectDataToken(instance, dataTokenProvider.get());
  }
}
