/*
 * Completes injection of a UserAddressActivity that was built outside Dagger. Its only dependency,
 * a ViewModelFactory, is taken from the provider at injection time and routed through
 * BaseDBActivity_MembersInjector.
 */
package com.ralvotro.anxinbang.modules.address;

import com.ralvotro.anxinbang.base.di.viewmodel.ViewModelFactory;
import com.ralvotro.anxinbang.base.platform.BaseDBActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserAddressActivity_MembersInjector implements MembersInjector<UserAddressActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public UserAddressActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<UserAddressActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new UserAddressActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UserAddressActivity instance) {
    // The provider is read on every injectMembers call rather than once in the constructor, so
    // whether instances share a factory depends on its scope.
    BaseDBActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
