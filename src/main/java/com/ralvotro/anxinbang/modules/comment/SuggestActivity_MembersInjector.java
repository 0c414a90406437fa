/*
 * Supplies the ViewModelFactory to an existing SuggestActivity. injectMembers reads it from the
 * provider and delegates to BaseVMActivity_MembersInjector.injectViewModelFactory, the helper also
 * used for ComplaintActivity.
 */
package com.ralvotro.anxinbang.modules.comment;

import com.ralvotro.anxinbang.base.di.viewmodel.ViewModelFactory;
import com.ralvotro.anxinbang.base.platform.BaseVMActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuggestActivity_MembersInjector implements MembersInjector<SuggestActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SuggestActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static entry point equivalent to the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<SuggestActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SuggestActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SuggestActivity instance) {
    // The provider is read at this point, not when the injector is created.
    BaseVMActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
