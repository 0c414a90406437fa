/*
 * Injects an AddressListActivity in two steps: first a ViewModelFactory is passed to
 * BaseVMActivity_MembersInjector, then an AddressAdapter from its own provider is written into the
 * activity's adapter field. create only stores both providers, and nothing is fetched until
 * injectMembers is called.
 */
package com.ralvotro.anxinbang.modules.address;

import com.ralvotro.anxinbang.base.di.viewmodel.ViewModelFactory;
import com.ralvotro.anxinbang.base.platform.BaseVMActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressListActivity_MembersInjector implements MembersInjector<AddressListActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AddressAdapter> adapterProvider;

  public AddressListActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AddressAdapter> adapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<AddressListActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AddressAdapter> adapterProvider) {
    return new AddressListActivity_MembersInjector(viewModelFactoryProvider, adapterProvider);
  }

  @Override
  public void injectMembers(AddressListActivity instance) {
    BaseVMActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Takes the adapter itself rather than a provider and assigns it as is, so a null adapter is
   * stored unchecked. Direct access means the field must be visible within this package.
   */
  public static void injectAdapter(AddressListActivity instance, AddressAdapter adapter) {
    instance.adapter = adapter;
  }
}
