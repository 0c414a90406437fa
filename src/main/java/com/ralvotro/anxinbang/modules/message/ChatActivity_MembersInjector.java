/*
 * Fills the injectable fields of a ChatActivity: the view model factory that belongs to the
 * BaseVMActivity base class, and the activity's own adapter. Both providers are kept unresolved
 * until injectMembers runs, and each is read once per injection.
 */
package com.ralvotro.anxinbang.modules.message;

import com.ralvotro.anxinbang.base.di.viewmodel.ViewModelFactory;
import com.ralvotro.anxinbang.base.platform.BaseVMActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatActivity_MembersInjector implements MembersInjector<ChatActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<ChatAdapter> adapterProvider;

  public ChatActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ChatAdapter> adapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ChatActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ChatAdapter> adapterProvider) {
    return new ChatActivity_MembersInjector(viewModelFactoryProvider, adapterProvider);
  }

  /**
   * The inherited field is set first through the base class injector, then the subclass's adapter,
   * so superclass members are ready before the subclass's.
   */
  @Override
  public void injectMembers(ChatActivity instance) {
    BaseVMActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Assigns the field directly, so ChatActivity.adapter must stay visible within this package.
   */
  public static void injectAdapter(ChatActivity instance, ChatAdapter adapter) {
    instance.adapter = adapter;
  }
}
