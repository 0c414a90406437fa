/*
 * Dagger members injector for AboutUsActivity. It keeps a Provider of ViewModelFactory, and each
 * injectMembers call takes one factory from it and stores it in the activity through the
 * BaseVMActivity injector.
 */
package com.ralvotro.anxinbang.modules.account;

import com.ralvotro.anxinbang.base.di.viewmodel.ViewModelFactory;
import com.ralvotro.anxinbang.base.platform.BaseVMActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutUsActivity_MembersInjector implements MembersInjector<AboutUsActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public AboutUsActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AboutUsActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AboutUsActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AboutUsActivity instance) {
    // get() runs on every injection, so the provider's binding scope decides whether activities
    // share one factory.
    BaseVMActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
