/*
 * A Dagger Factory for HomeViewModel, which takes no dependencies: one shared factory object
 * serves every request, and each get or newInstance call builds a new HomeViewModel.
 */
package com.ralvotro.anxinbang.modules.home.viewmodel;

import dagger.internal.Factory;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private static final HomeViewModel_Factory INSTANCE = new HomeViewModel_Factory();

  @Override
  public HomeViewModel get() {
    return new HomeViewModel();
  }

  public static HomeViewModel_Factory create() {
    return INSTANCE;
  }

  public static HomeViewModel newInstance() {
    return new HomeViewModel();
  }
}
