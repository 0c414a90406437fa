/*
 * Injects a UserAddressListVMActivity from two providers. The ViewModelFactory is passed to
 * BaseVMActivity_MembersInjector first, then a UserAddressAdapter is assigned to the activity's
 * adapter field. create just stores the providers, deferring every lookup until injectMembers
 * runs.
 */
package com.ralvotro.anxinbang.modules.address;

import com.ralvotro.anxinbang.base.di.viewmodel.ViewModelFactory;
import com.ralvotro.anxinbang.base.platform.BaseVMActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserAddressListVMActivity_MembersInjector implements MembersInjector<UserAddressListVMActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<UserAddressAdapter> adapterProvider;

  public UserAddressListVMActivity_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<UserAddressAdapter> adapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<UserAddressListVMActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<UserAddressAdapter> adapterProvider) {
    return new UserAddressListVMActivity_MembersInjector(viewModelFactoryProvider, adapterProvider);
  }

  @Override
  public void injectMembers(UserAddressListVMActivity instance) {
    BaseVMActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Each call pulls a new value from the adapter provider, so a second injection may replace the
    // field with another adapter unless the binding is scoped.
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Accepts a ready adapter and writes it directly without checks, so null is stored as given. The
   * field must be accessible from this package for the assignment to compile.
   */
  public static void injectAdapter(UserAddressListVMActivity instance, UserAddressAdapter adapter) {
    instance.adapter = adapter;
  }
}
