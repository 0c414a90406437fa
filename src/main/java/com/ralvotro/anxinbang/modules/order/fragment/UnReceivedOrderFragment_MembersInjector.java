/*
 * Hands an UnReceivedOrderFragment its ViewModelFactory during member injection, delegating the
 * assignment to the static method of BaseVMFragment's injector.
 */
package com.ralvotro.anxinbang.modules.order.fragment;

import com.ralvotro.anxinbang.base.di.viewmodel.ViewModelFactory;
import com.ralvotro.anxinbang.base.platform.BaseVMFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnReceivedOrderFragment_MembersInjector
    implements MembersInjector<UnReceivedOrderFragment> {
  /**
   * The only dependency; a Provider, so lookup is deferred to each injection.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public UnReceivedOrderFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<UnReceivedOrderFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new UnReceivedOrderFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UnReceivedOrderFragment instance) {
    // Each injected fragment triggers its own provider lookup here.
    BaseVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
