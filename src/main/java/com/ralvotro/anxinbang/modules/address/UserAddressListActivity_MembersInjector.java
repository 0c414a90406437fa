/*
 * Dagger fills a UserAddressListActivity's dependencies with this injector. The view-model factory
 * and data token go through the base activity's injector, and the adapter is assigned directly.
 * All three providers are fixed at construction and read again on every injectMembers call.
 */
package com.ralvotro.anxinbang.modules.address;

import com.ralvotro.anxinbang.base.di.viewmodel.ViewModelFactory;
import com.ralvotro.anxinbang.base.platform.BaseActivity_MembersInjector;
import com.ralvotro.anxinbang.base.platform.DataToken;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserAddressListActivity_MembersInjector implements MembersInjector<UserAddressListActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<DataToken> dataTokenProvider;

  private final Provider<UserAddressAdapter> adapterProvider;

  public UserAddressListActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<DataToken> dataTokenProvider, Provider<UserAddressAdapter> adapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.dataTokenProvider = dataTokenProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<UserAddressListActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<DataToken> dataTokenProvider,
      Provider<UserAddressAdapter> adapterProvider) {
    return new UserAddressListActivity_MembersInjector(viewModelFactoryProvider, dataTokenProvider, adapterProvider);
  }

  @Override
  public void injectMembers(UserAddressListActivity instance) {
    // Base-class fields are set before the subclass's adapter. Each provider is asked afresh, so
    // the binding's scope decides whether instances are shared between injections.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectDataToken(instance, dataTokenProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(UserAddressListActivity instance, UserAddressAdapter adapter) {
    // The field is written directly, so adapter must stay visible to this package. The static form
    // lets callers inject a ready adapter without a provider.
    instance.adapter = adapter;
  }
}
