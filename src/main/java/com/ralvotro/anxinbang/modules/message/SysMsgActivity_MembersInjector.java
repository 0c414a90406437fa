/*
 * Fills a SysMsgActivity's injectable fields: the view model factory that its BaseDBActivity base
 * class declares, and the SysMsgAdapter it keeps itself. Both providers stay unresolved until
 * injection, then each is asked once for the instance to store.
 */
package com.ralvotro.anxinbang.modules.message;

import com.ralvotro.anxinbang.base.di.viewmodel.ViewModelFactory;
import com.ralvotro.anxinbang.base.platform.BaseDBActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SysMsgActivity_MembersInjector implements MembersInjector<SysMsgActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SysMsgAdapter> adapterProvider;

  public SysMsgActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SysMsgAdapter> adapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<SysMsgActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SysMsgAdapter> adapterProvider) {
    return new SysMsgActivity_MembersInjector(viewModelFactoryProvider, adapterProvider);
  }

  /**
   * The inherited factory is injected before the subclass adapter, so base-class members are set
   * first.
   */
  @Override
  public void injectMembers(SysMsgActivity instance) {
    BaseDBActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Direct assignment without checks; the field must remain accessible from this package.
   */
  public static void injectAdapter(SysMsgActivity instance, SysMsgAdapter adapter) {
    instance.adapter = adapter;
  }
}
