/*
 * Sets only the viewModelFactory field of a BaseFragment, taking it from a single Provider
 * whenever injectMembers runs. The static helper can also be called directly with a factory
 * already in hand.
 */
package com.ralvotro.anxinbang.base.platform;

import androidx.lifecycle.ViewModel;

import com.ralvotro.anxinbang.base.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<VM extends ViewModel> implements MembersInjector<BaseFragment<VM>> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public BaseFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {

    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static <VM extends ViewModel> MembersInjector<BaseFragment<VM>> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {

    return new BaseFragment_MembersInjector<VM>(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseFragment<VM> instance) {
    // Unlike the activity injector, this one writes no dataToken field; each call asks the
    // provider for a factory again.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static <VM extends ViewModel> void injectViewModelFactory(
      BaseFragment<VM> instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
