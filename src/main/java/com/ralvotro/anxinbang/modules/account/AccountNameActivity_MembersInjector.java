/*
 * Dagger members injector for AccountNameActivity. On each injectMembers call it pulls a
 * ViewModelFactory from the held Provider and stores it in the activity through the BaseVMActivity
 * injector.
 */
package com.ralvotro.anxinbang.modules.account;

import com.ralvotro.anxinbang.base.di.viewmodel.ViewModelFactory;
import com.ralvotro.anxinbang.base.platform.BaseVMActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountNameActivity_MembersInjector implements MembersInjector<AccountNameActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public AccountNameActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AccountNameActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AccountNameActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AccountNameActivity instance) {
    // The factory is requested at injection time rather than in the constructor, so no factory is
    // built until an activity is injected.
    BaseVMActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
