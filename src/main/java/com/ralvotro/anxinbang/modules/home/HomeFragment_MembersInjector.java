/*
 * Injects a HomeFragment in two steps. First the ViewModelFactory goes through
 * BaseVMFragment_MembersInjector for the inherited field. Then a ServicesAdapter from its own
 * provider is written straight into the fragment's serviceAdapter field. Each injection draws
 * fresh values from both providers.
 */
package com.ralvotro.anxinbang.modules.home;

import com.ralvotro.anxinbang.base.di.viewmodel.ViewModelFactory;
import com.ralvotro.anxinbang.base.platform.BaseVMFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Source of the adapter stored in HomeFragment.serviceAdapter.
   */
  private final Provider<ServicesAdapter> serviceAdapterProvider;

  public HomeFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ServicesAdapter> serviceAdapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.serviceAdapterProvider = serviceAdapterProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ServicesAdapter> serviceAdapterProvider) {
    return new HomeFragment_MembersInjector(viewModelFactoryProvider, serviceAdapterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    BaseVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Runs after the base-class field is set; the two assignments are independent of each other.
    injectServiceAdapter(instance, serviceAdapterProvider.get());
  }

  /**
   * Writes the field directly with no check, so a null argument is stored as is. The field must be
   * accessible from this package.
   */
  public static void injectServiceAdapter(HomeFragment instance, ServicesAdapter serviceAdapter) {
    instance.serviceAdapter = serviceAdapter;
  }
}
