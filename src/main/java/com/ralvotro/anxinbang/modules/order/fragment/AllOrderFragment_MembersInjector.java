/*
 * Gives each AllOrderFragment its ViewModelFactory during Dagger member injection, handing the
 * write to the static method of BaseVMFragment's injector.
 */
package com.ralvotro.anxinbang.modules.order.fragment;

import com.ralvotro.anxinbang.base.di.viewmodel.ViewModelFactory;
import com.ralvotro.anxinbang.base.platform.BaseVMFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllOrderFragment_MembersInjector implements MembersInjector<AllOrderFragment> {
  /**
   * Kept as a Provider so the factory is looked up on each injectMembers call rather than when
   * this injector is created.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public AllOrderFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AllOrderFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AllOrderFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AllOrderFragment instance) {
    // Only the inherited value is set; nothing specific to AllOrderFragment is injected here.
    BaseVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
