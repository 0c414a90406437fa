/*
 * Injects into an already created EvaluateActivity. injectMembers takes a ViewModelFactory from
 * the provider and passes it, with the activity, to
 * BaseDBActivity_MembersInjector.injectViewModelFactory.
 */
package com.ralvotro.anxinbang.modules.comment;

import com.ralvotro.anxinbang.base.di.viewmodel.ViewModelFactory;
import com.ralvotro.anxinbang.base.platform.BaseDBActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvaluateActivity_MembersInjector implements MembersInjector<EvaluateActivity> {
  /**
   * The provider is stored, not resolved, so the factory is fetched on each injection.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public EvaluateActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Returned as the MembersInjector interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<EvaluateActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new EvaluateActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EvaluateActivity instance) {
    BaseDBActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
