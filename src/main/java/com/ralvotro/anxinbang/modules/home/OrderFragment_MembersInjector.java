/*
 * Injects an existing OrderFragment by fetching a ViewModelFactory from its provider and handing
 * it to BaseVMFragment_MembersInjector. That base-class injector owns the actual field assignment.
 */
package com.ralvotro.anxinbang.modules.home;

import com.ralvotro.anxinbang.base.di.viewmodel.ViewModelFactory;
import com.ralvotro.anxinbang.base.platform.BaseVMFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderFragment_MembersInjector implements MembersInjector<OrderFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public OrderFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OrderFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new OrderFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OrderFragment instance) {
    // A factory is requested from the provider on each injectMembers call. No other member of the
    // fragment is set here.
    BaseVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
