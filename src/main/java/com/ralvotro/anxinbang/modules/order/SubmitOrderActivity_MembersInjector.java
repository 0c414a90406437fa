/*
 * Fills in SubmitOrderActivity's injected members for Dagger: each injectMembers call fetches a
 * ViewModelFactory from the stored provider and passes it, with the activity, to
 * BaseDBActivity_MembersInjector.injectViewModelFactory.
 */
package com.ralvotro.anxinbang.modules.order;

import com.ralvotro.anxinbang.base.di.viewmodel.ViewModelFactory;
import com.ralvotro.anxinbang.base.platform.BaseDBActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubmitOrderActivity_MembersInjector
    implements MembersInjector<SubmitOrderActivity> {
  /**
   * Not read until injectMembers runs, so the factory is fetched for each injection and not when
   * this injector is created.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SubmitOrderActivity_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SubmitOrderActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SubmitOrderActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SubmitOrderActivity instance) {
    // Supplies only the ViewModelFactory; no PayInfoAdapter is injected, unlike the order-state
    // screens handled by the two-provider injectors.
    BaseDBActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
