/*
 * Fills in PayOrderActivity's injected members for Dagger: each injectMembers call fetches a
 * ViewModelFactory from the stored provider and passes it to
 * BaseDBActivity_MembersInjector.injectViewModelFactory.
 */
package com.ralvotro.anxinbang.modules.order;

import com.ralvotro.anxinbang.base.di.viewmodel.ViewModelFactory;
import com.ralvotro.anxinbang.base.platform.BaseDBActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayOrderActivity_MembersInjector
    implements MembersInjector<PayOrderActivity> {
  /**
   * Kept unread until injectMembers runs, so the factory is obtained per injection and not when
   * this injector is built.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PayOrderActivity_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PayOrderActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PayOrderActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PayOrderActivity instance) {
    // Only the ViewModelFactory is injected here; unlike several order injectors here, no
    // PayInfoAdapter is supplied.
    BaseDBActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
