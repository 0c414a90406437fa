/*
 * Sets the ViewModelFactory on a CanceledOrderFragment when Dagger injects it, reusing the helper
 * of BaseVMFragment's injector for the field write.
 */
package com.ralvotro.anxinbang.modules.order.fragment;

import com.ralvotro.anxinbang.base.di.viewmodel.ViewModelFactory;
import com.ralvotro.anxinbang.base.platform.BaseVMFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CanceledOrderFragment_MembersInjector
    implements MembersInjector<CanceledOrderFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public CanceledOrderFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CanceledOrderFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    // Returns a new injector each call; instances share nothing except the Provider passed in.
    return new CanceledOrderFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CanceledOrderFragment instance) {
    // The Provider is asked again on every injection, so repeated injections may receive different
    // factories depending on its scope.
    BaseVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
