/*
 * Injects a VillageListActivity using two providers. A ViewModelFactory goes through
 * BaseVMActivity_MembersInjector, then a VillageAdapter is placed into the activity's adapter
 * field. create only holds both providers, and values are fetched when injectMembers runs.
 */
package com.ralvotro.anxinbang.modules.address;

import com.ralvotro.anxinbang.base.di.viewmodel.ViewModelFactory;
import com.ralvotro.anxinbang.base.platform.BaseVMActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VillageListActivity_MembersInjector implements MembersInjector<VillageListActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<VillageAdapter> adapterProvider;

  public VillageListActivity_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<VillageAdapter> adapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<VillageListActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<VillageAdapter> adapterProvider) {
    return new VillageListActivity_MembersInjector(viewModelFactoryProvider, adapterProvider);
  }

  @Override
  public void injectMembers(VillageListActivity instance) {
    BaseVMActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Assigns the given adapter straight to the field with no null check. Because the access is
   * direct, the field must be visible within this package.
   */
  public static void injectAdapter(VillageListActivity instance, VillageAdapter adapter) {
    instance.adapter = adapter;
  }
}
