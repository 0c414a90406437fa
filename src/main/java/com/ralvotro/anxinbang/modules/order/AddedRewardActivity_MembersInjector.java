/*
 * Fills in AddedRewardActivity's injected members for Dagger: each injectMembers call takes a
 * ViewModelFactory from the stored provider and passes it, with the activity, to
 * BaseDBActivity_MembersInjector.injectViewModelFactory.
 */
package com.ralvotro.anxinbang.modules.order;

import com.ralvotro.anxinbang.base.di.viewmodel.ViewModelFactory;
import com.ralvotro.anxinbang.base.platform.BaseDBActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddedRewardActivity_MembersInjector
    implements MembersInjector<AddedRewardActivity> {
  /**
   * Read only inside injectMembers, so the factory is fetched at each injection and not when this
   * injector is built.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public AddedRewardActivity_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddedRewardActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AddedRewardActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddedRewardActivity instance) {
    // Goes through the BaseDBActivity helper instead of setting a field here, the same call the
    // other BaseDBActivity-based injectors in this package make.
    BaseDBActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
