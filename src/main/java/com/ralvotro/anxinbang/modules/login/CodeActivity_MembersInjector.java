/*
 * Fills the ViewModelFactory dependency of a CodeActivity for Dagger, handing the provided factory
 * to a static helper of the BaseVMActivity injector rather than setting anything itself.
 */
package com.ralvotro.anxinbang.modules.login;

import com.ralvotro.anxinbang.base.di.viewmodel.ViewModelFactory;
import com.ralvotro.anxinbang.base.platform.BaseVMActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CodeActivity_MembersInjector implements MembersInjector<CodeActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public CodeActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CodeActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new CodeActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CodeActivity instance) {
    // Nothing is injected into the given instance until injectMembers runs, and the provider is
    // read once per call.
    BaseVMActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
