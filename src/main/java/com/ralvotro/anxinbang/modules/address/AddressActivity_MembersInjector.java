/*
 * Fills the injected members of an AddressActivity that Dagger did not construct itself. create
 * only stores the ViewModelFactory provider. Nothing is fetched until injectMembers runs.
 */
package com.ralvotro.anxinbang.modules.address;

import com.ralvotro.anxinbang.base.di.viewmodel.ViewModelFactory;
import com.ralvotro.anxinbang.base.platform.BaseDBActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressActivity_MembersInjector implements MembersInjector<AddressActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public AddressActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddressActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AddressActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddressActivity instance) {
    // The factory is fetched fresh from the provider and handed to BaseDBActivity_MembersInjector,
    // so injecting twice may pass a different instance unless the binding is scoped.
    BaseDBActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
