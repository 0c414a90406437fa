/*
 * Supplies OrderFirstFragment with a ViewModelFactory during member injection; unlike the list
 * fragments, the write goes through BaseDBFragment's injector.
 */
package com.ralvotro.anxinbang.modules.order.fragment;

import com.ralvotro.anxinbang.base.di.viewmodel.ViewModelFactory;
import com.ralvotro.anxinbang.base.platform.BaseDBFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderFirstFragment_MembersInjector
    implements MembersInjector<OrderFirstFragment> {
  /**
   * Held unresolved until injection time.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public OrderFirstFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OrderFirstFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new OrderFirstFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OrderFirstFragment instance) {
    // The sole injected value; the provider is queried each time injectMembers runs, not once at
    // construction.
    BaseDBFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
