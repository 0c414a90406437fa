/*
 * Injects RefundingOrderActivity's dependencies for Dagger. Each injectMembers call first fetches
 * a ViewModelFactory and passes it to the BaseDBActivity_MembersInjector helper, then fetches a
 * PayInfoAdapter and passes it to the BaseOrderActivity_MembersInjector helper. The providers are
 * stored at construction and each is read once per injection.
 */
package com.ralvotro.anxinbang.modules.order;

import com.ralvotro.anxinbang.base.di.viewmodel.ViewModelFactory;
import com.ralvotro.anxinbang.base.platform.BaseDBActivity_MembersInjector;
import com.ralvotro.anxinbang.modules.order.adapter.PayInfoAdapter;
import com.ralvotro.anxinbang.modules.order.base.BaseOrderActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefundingOrderActivity_MembersInjector
    implements MembersInjector<RefundingOrderActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Queried on every injectMembers call, so whether adapters are shared between activities depends
   * on this provider's binding.
   */
  private final Provider<PayInfoAdapter> adapterProvider;

  public RefundingOrderActivity_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PayInfoAdapter> adapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<RefundingOrderActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PayInfoAdapter> adapterProvider) {
    return new RefundingOrderActivity_MembersInjector(viewModelFactoryProvider, adapterProvider);
  }

  @Override
  public void injectMembers(RefundingOrderActivity instance) {
    BaseDBActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Follows the factory injection; if this provider throws, the activity keeps the
    // ViewModelFactory already passed on the line above.
    BaseOrderActivity_MembersInjector.injectAdapter(instance, adapterProvider.get());
  }
}
