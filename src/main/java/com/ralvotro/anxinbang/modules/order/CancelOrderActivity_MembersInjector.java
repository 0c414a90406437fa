/*
 * Injects CancelOrderActivity's dependencies for Dagger in two steps. First a ViewModelFactory
 * goes through the BaseDBActivity_MembersInjector helper, then a PayInfoAdapter goes through the
 * BaseOrderActivity_MembersInjector helper. Both come from providers kept since construction, and
 * each is fetched anew on every injectMembers call.
 */
package com.ralvotro.anxinbang.modules.order;

import com.ralvotro.anxinbang.base.di.viewmodel.ViewModelFactory;
import com.ralvotro.anxinbang.base.platform.BaseDBActivity_MembersInjector;
import com.ralvotro.anxinbang.modules.order.adapter.PayInfoAdapter;
import com.ralvotro.anxinbang.modules.order.base.BaseOrderActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CancelOrderActivity_MembersInjector
    implements MembersInjector<CancelOrderActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Whether each injection gets a fresh PayInfoAdapter or a shared one depends on how this
   * provider is bound.
   */
  private final Provider<PayInfoAdapter> adapterProvider;

  public CancelOrderActivity_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PayInfoAdapter> adapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<CancelOrderActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PayInfoAdapter> adapterProvider) {
    return new CancelOrderActivity_MembersInjector(viewModelFactoryProvider, adapterProvider);
  }

  @Override
  public void injectMembers(CancelOrderActivity instance) {
    BaseDBActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Runs after the factory is injected; if this provider throws, the factory set on the line
    // above stays in place.
    BaseOrderActivity_MembersInjector.injectAdapter(instance, adapterProvider.get());
  }
}
