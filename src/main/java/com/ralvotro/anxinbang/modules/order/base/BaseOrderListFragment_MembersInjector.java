/*
 * Injects a BaseOrderListFragment by setting just one value, a ViewModelFactory, through the
 * static helper of BaseVMFragment's injector.
 */
package com.ralvotro.anxinbang.modules.order.base;

import com.ralvotro.anxinbang.base.di.viewmodel.ViewModelFactory;
import com.ralvotro.anxinbang.base.platform.BaseVMFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseOrderListFragment_MembersInjector
    implements MembersInjector<BaseOrderListFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public BaseOrderListFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BaseOrderListFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new BaseOrderListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseOrderListFragment instance) {
    // A provider call per injection, so each fragment gets the factory the Provider returns at
    // that moment, not one cached here.
    BaseVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
