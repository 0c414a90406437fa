/*
 * Completes injection for a SecurityHomeActivity that already exists. It routes a ViewModelFactory
 * from the stored provider into BaseDBActivity_MembersInjector.injectViewModelFactory, the same
 * helper that EvaluateActivity's injector uses.
 */
package com.ralvotro.anxinbang.modules.comment;

import com.ralvotro.anxinbang.base.di.viewmodel.ViewModelFactory;
import com.ralvotro.anxinbang.base.platform.BaseDBActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecurityHomeActivity_MembersInjector implements MembersInjector<SecurityHomeActivity> {
  /**
   * Set once in the constructor.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SecurityHomeActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SecurityHomeActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SecurityHomeActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SecurityHomeActivity instance) {
    // Calling injectMembers again on the same activity requests another ViewModelFactory and
    // passes that one in.
    BaseDBActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
