/*
 * Injects OrderSecondFragment the same way as OrderFirstFragment, putting a ViewModelFactory in
 * place through the static method of BaseDBFragment's injector.
 */
package com.ralvotro.anxinbang.modules.order.fragment;

import com.ralvotro.anxinbang.base.di.viewmodel.ViewModelFactory;
import com.ralvotro.anxinbang.base.platform.BaseDBFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderSecondFragment_MembersInjector
    implements MembersInjector<OrderSecondFragment> {
  /**
   * Resolved lazily: nothing is fetched from it until injectMembers runs.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public OrderSecondFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OrderSecondFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new OrderSecondFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OrderSecondFragment instance) {
    // Writes only the base-class value; each call to injectMembers fetches the factory anew.
    BaseDBFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
