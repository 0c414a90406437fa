/*
 * Injects a ForgetPwdActivity with its ViewModelFactory for Dagger; the constructor and create
 * only store the provider, and the factory is obtained and passed on later, inside injectMembers.
 */
package com.ralvotro.anxinbang.modules.login;

import com.ralvotro.anxinbang.base.di.viewmodel.ViewModelFactory;
import com.ralvotro.anxinbang.base.platform.BaseVMActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPwdActivity_MembersInjector implements MembersInjector<ForgetPwdActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ForgetPwdActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ForgetPwdActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ForgetPwdActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ForgetPwdActivity instance) {
    // Passes the activity, together with the factory just taken from the provider, to the
    // BaseVMActivity injector.
    BaseVMActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
