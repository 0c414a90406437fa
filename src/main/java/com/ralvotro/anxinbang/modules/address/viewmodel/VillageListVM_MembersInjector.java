/*
 * Supplies VillageListVM's inherited DataToken from the stored provider through the base
 * view-model injector.
 */
package com.ralvotro.anxinbang.modules.address.viewmodel;

import com.ralvotro.anxinbang.base.platform.BaseViewModel_MembersInjector;
import com.ralvotro.anxinbang.base.platform.DataToken;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VillageListVM_MembersInjector implements MembersInjector<VillageListVM> {
  private final Provider<DataToken> dataTokenProvider;

  public VillageListVM_MembersInjector(Provider<DataToken> dataTokenProvider) {
    this.dataTokenProvider = dataTokenProvider;
  }

  public static MembersInjector<VillageListVM> create(Provider<DataToken> dataTokenProvider) {
    return new VillageListVM_MembersInjector(dataTokenProvider);
  }

  @Override
  public void injectMembers(VillageListVM instance) {
    // No VillageListVM-specific member is injected. Each call takes the provider's current value,
    // so the binding scope governs whether the token is shared.
    BaseViewModel_MembersInjector.injectDataToken(instance, dataTokenProvider.get());
  }
}
