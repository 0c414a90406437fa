/*
 * Dagger members injector for AccountInfoActivity. It differs from its neighbours by storing the
 * ViewModelFactory through the BaseDBActivity injector, which matches that activity's base class.
 */
package com.ralvotro.anxinbang.modules.account;

import com.ralvotro.anxinbang.base.di.viewmodel.ViewModelFactory;
import com.ralvotro.anxinbang.base.platform.BaseDBActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountInfoActivity_MembersInjector
    implements MembersInjector<AccountInfoActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public AccountInfoActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AccountInfoActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AccountInfoActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AccountInfoActivity instance) {
    // A fresh get() on each call means every injected instance receives whatever the provider's
    // scope yields at that moment.
    BaseDBActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
