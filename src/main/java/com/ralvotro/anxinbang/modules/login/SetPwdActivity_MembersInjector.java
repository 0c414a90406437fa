/*
 * Supplies the one member injection a SetPwdActivity needs from Dagger: a ViewModelFactory taken
 * from the stored provider and handed to the BaseVMActivity injector helper.
 */
package com.ralvotro.anxinbang.modules.login;

import com.ralvotro.anxinbang.base.di.viewmodel.ViewModelFactory;
import com.ralvotro.anxinbang.base.platform.BaseVMActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetPwdActivity_MembersInjector implements MembersInjector<SetPwdActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SetPwdActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SetPwdActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SetPwdActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SetPwdActivity instance) {
    // The provider is consulted on each injectMembers call, so injecting two activities reads it
    // twice.
    BaseVMActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
