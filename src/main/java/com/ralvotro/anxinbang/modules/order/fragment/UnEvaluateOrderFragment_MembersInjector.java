/*
 * Completes Dagger member injection for an UnEvaluateOrderFragment by passing a ViewModelFactory
 * to BaseVMFragment's injector, which performs the write.
 */
package com.ralvotro.anxinbang.modules.order.fragment;

import com.ralvotro.anxinbang.base.di.viewmodel.ViewModelFactory;
import com.ralvotro.anxinbang.base.platform.BaseVMFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnEvaluateOrderFragment_MembersInjector
    implements MembersInjector<UnEvaluateOrderFragment> {
  /**
   * Stays unresolved until injection, so creating this injector fetches nothing.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public UnEvaluateOrderFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<UnEvaluateOrderFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new UnEvaluateOrderFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UnEvaluateOrderFragment instance) {
    // One provider lookup per injected fragment; no value is cached between calls.
    BaseVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
