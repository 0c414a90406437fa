/*
 * Injects UnServedOrderActivity's dependencies for Dagger in two ordered steps. A ViewModelFactory
 * goes to the BaseDBActivity_MembersInjector helper, then a PayInfoAdapter goes to the
 * BaseOrderActivity_MembersInjector helper. Both come from providers set at construction, and each
 * is fetched fresh on every injectMembers call.
 */
package com.ralvotro.anxinbang.modules.order;

import com.ralvotro.anxinbang.base.di.viewmodel.ViewModelFactory;
import com.ralvotro.anxinbang.base.platform.BaseDBActivity_MembersInjector;
import com.ralvotro.anxinbang.modules.order.adapter.PayInfoAdapter;
import com.ralvotro.anxinbang.modules.order.base.BaseOrderActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnServedOrderActivity_MembersInjector
    implements MembersInjector<UnServedOrderActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Queried once per injection, so sharing of PayInfoAdapter objects between activities follows
   * this provider's binding.
   */
  private final Provider<PayInfoAdapter> adapterProvider;

  public UnServedOrderActivity_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PayInfoAdapter> adapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<UnServedOrderActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PayInfoAdapter> adapterProvider) {
    return new UnServedOrderActivity_MembersInjector(viewModelFactoryProvider, adapterProvider);
  }

  @Override
  public void injectMembers(UnServedOrderActivity instance) {
    BaseDBActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Runs second; if this provider fails, the ViewModelFactory injected on the line above is left
    // in place.
    BaseOrderActivity_MembersInjector.injectAdapter(instance, adapterProvider.get());
  }
}
