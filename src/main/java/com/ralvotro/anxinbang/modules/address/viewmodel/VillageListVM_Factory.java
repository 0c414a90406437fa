/*
 * Supplies VillageListVM objects whose GetVillageList dependency is read from a provider inside
 * get(). The provider itself is fixed when the factory is constructed, through create() or the
 * public constructor.
 */
package com.ralvotro.anxinbang.modules.address.viewmodel;

import com.ralvotro.anxinbang.modules.address.usecase.GetVillageList;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VillageListVM_Factory implements Factory<VillageListVM> {
  private final Provider<GetVillageList> _getVillageListProvider;

  public VillageListVM_Factory(Provider<GetVillageList> _getVillageListProvider) {
    this._getVillageListProvider = _getVillageListProvider;
  }

  @Override
  public VillageListVM get() {
    // Builds a new VillageListVM on each call; the factory keeps no reference to it.
    return new VillageListVM(_getVillageListProvider.get());
  }

  public static VillageListVM_Factory create(Provider<GetVillageList> _getVillageListProvider) {
    return new VillageListVM_Factory(_getVillageListProvider);
  }

  public static VillageListVM newInstance(GetVillageList _getVillageList) {
    return new VillageListVM(_getVillageList);
  }
}
