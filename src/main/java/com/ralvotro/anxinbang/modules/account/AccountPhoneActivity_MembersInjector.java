/*
 * Dagger members injector for AccountPhoneActivity. create and the constructor both just keep the
 * Provider, and each injectMembers call stores a freshly fetched ViewModelFactory through the
 * BaseVMActivity injector.
 */
package com.ralvotro.anxinbang.modules.account;

import com.ralvotro.anxinbang.base.di.viewmodel.ViewModelFactory;
import com.ralvotro.anxinbang.base.platform.BaseVMActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountPhoneActivity_MembersInjector implements MembersInjector<AccountPhoneActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public AccountPhoneActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AccountPhoneActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AccountPhoneActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AccountPhoneActivity instance) {
    // Must run before the activity uses its view model factory; the field stays unset until
    // injectMembers is called.
    BaseVMActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
