/*
 * Fills in OrderRewardActivity's injected members for Dagger: each injectMembers call fetches a
 * ViewModelFactory from the stored provider and hands it to
 * BaseVMActivity_MembersInjector.injectViewModelFactory.
 */
package com.ralvotro.anxinbang.modules.order;

import com.ralvotro.anxinbang.base.di.viewmodel.ViewModelFactory;
import com.ralvotro.anxinbang.base.platform.BaseVMActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderRewardActivity_MembersInjector
    implements MembersInjector<OrderRewardActivity> {
  /**
   * Only read during injection, so a new provider lookup happens each time an activity is
   * injected.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public OrderRewardActivity_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OrderRewardActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new OrderRewardActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OrderRewardActivity instance) {
    // Goes through the BaseVMActivity helper, matching OrderRemarkActivity's injector rather than
    // the BaseDBActivity-based ones beside it.
    BaseVMActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
