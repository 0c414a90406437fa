/*
 * Injects the single ViewModelFactory member into a BindTelActivity for Dagger, passing the
 * assignment on to a static helper of the BaseVMActivity injector.
 */
package com.ralvotro.anxinbang.modules.login;

import com.ralvotro.anxinbang.base.di.viewmodel.ViewModelFactory;
import com.ralvotro.anxinbang.base.platform.BaseVMActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindTelActivity_MembersInjector implements MembersInjector<BindTelActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public BindTelActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BindTelActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new BindTelActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BindTelActivity instance) {
    // The factory is fetched from the provider at injection time, so each injected activity gets
    // whatever the provider returns at that moment.
    BaseVMActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
