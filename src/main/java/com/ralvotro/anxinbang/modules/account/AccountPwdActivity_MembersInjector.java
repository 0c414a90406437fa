/*
 * Dagger members injector for AccountPwdActivity. It holds a ViewModelFactory Provider and, per
 * injectMembers call, fetches one factory and stores it in the activity through the BaseVMActivity
 * injector.
 */
package com.ralvotro.anxinbang.modules.account;

import com.ralvotro.anxinbang.base.di.viewmodel.ViewModelFactory;
import com.ralvotro.anxinbang.base.platform.BaseVMActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountPwdActivity_MembersInjector implements MembersInjector<AccountPwdActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public AccountPwdActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AccountPwdActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AccountPwdActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AccountPwdActivity instance) {
    // Whether each get() returns a new factory or a shared one depends on how the provider is
    // bound.
    BaseVMActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
