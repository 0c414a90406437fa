/*
 * Fills the injected fields of a BaseOrderActivity: the view model factory, set through the
 * injector belonging to BaseDBActivity, and a PayInfoAdapter stored in the activity's adapter
 * field. Each injectMembers call pulls values from its two Providers at that moment, so the
 * instance gets whatever those providers hand out then.
 */
package com.ralvotro.anxinbang.modules.order.base;

import androidx.databinding.ViewDataBinding;

import com.ralvotro.anxinbang.base.di.viewmodel.ViewModelFactory;
import com.ralvotro.anxinbang.base.platform.BaseDBActivity_MembersInjector;
import com.ralvotro.anxinbang.modules.order.adapter.PayInfoAdapter;
import com.ralvotro.anxinbang.modules.order.viewmodel.BaseOrderVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseOrderActivity_MembersInjector<VM extends BaseOrderVM, DB extends ViewDataBinding>
    implements MembersInjector<BaseOrderActivity<VM, DB>> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<PayInfoAdapter> adapterProvider;

  public BaseOrderActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PayInfoAdapter> adapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.adapterProvider = adapterProvider;
  }

  public static <VM extends BaseOrderVM, DB extends ViewDataBinding> MembersInjector<BaseOrderActivity<VM, DB>> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PayInfoAdapter> adapterProvider) {
    return new BaseOrderActivity_MembersInjector<VM, DB>(viewModelFactoryProvider, adapterProvider);
  }

  @Override
  public void injectMembers(BaseOrderActivity<VM, DB> instance) {
    // Delegates the inherited view model factory write to BaseDBActivity's injector instead of
    // setting it here.
    BaseDBActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Static entry that writes the adapter reference exactly as given, null included.
   */
  public static <VM extends BaseOrderVM, DB extends ViewDataBinding> void injectAdapter(
      BaseOrderActivity<VM, DB> instance, PayInfoAdapter adapter) {
    instance.adapter = adapter;
  }
}
