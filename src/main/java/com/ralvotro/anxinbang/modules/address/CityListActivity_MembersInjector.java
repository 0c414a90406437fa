/*
 * Injects a CityListActivity whose instance Dagger did not create. injectMembers fetches a
 * ViewModelFactory from the stored provider and passes it to BaseVMActivity_MembersInjector.
 * create only wraps the provider.
 */
package com.ralvotro.anxinbang.modules.address;

import com.ralvotro.anxinbang.base.di.viewmodel.ViewModelFactory;
import com.ralvotro.anxinbang.base.platform.BaseVMActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CityListActivity_MembersInjector implements MembersInjector<CityListActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public CityListActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CityListActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new CityListActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CityListActivity instance) {
    // Each injectMembers call queries the provider again, so repeated injection may hand over a
    // different factory unless the binding is scoped.
    BaseVMActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
