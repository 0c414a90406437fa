/*
 * Fills an FbMsgActivity's injectable fields: the view model factory declared by the
 * BaseDBActivity base class, and the activity's own FbMsgAdapter. The two providers are stored at
 * construction and resolved only inside injectMembers, once each per activity injected.
 */
package com.ralvotro.anxinbang.modules.message;

import com.ralvotro.anxinbang.base.di.viewmodel.ViewModelFactory;
import com.ralvotro.anxinbang.base.platform.BaseDBActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FbMsgActivity_MembersInjector implements MembersInjector<FbMsgActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<FbMsgAdapter> adapterProvider;

  public FbMsgActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FbMsgAdapter> adapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<FbMsgActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FbMsgAdapter> adapterProvider) {
    return new FbMsgActivity_MembersInjector(viewModelFactoryProvider, adapterProvider);
  }

  /**
   * Goes through the BaseDBActivity injector for the inherited field before setting the adapter,
   * keeping base-class injection ahead of subclass fields.
   */
  @Override
  public void injectMembers(FbMsgActivity instance) {
    BaseDBActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Plain field write with no null check, so the adapter field must not be private and whatever
   * the provider returned is stored as is.
   */
  public static void injectAdapter(FbMsgActivity instance, FbMsgAdapter adapter) {
    instance.adapter = adapter;
  }
}
