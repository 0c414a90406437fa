/*
 * Assigns the graph's ViewModelFactory to a BaseDBActivity's field, which must be non-private and
 * visible from this package.
 */
package com.ralvotro.anxinbang.base.platform;

import com.ralvotro.anxinbang.base.di.viewmodel.ViewModelFactory;

public final class BaseDBActivity_MembersInjector {
  private BaseDBActivity_MembersInjector() {
  }

  public static void injectViewModelFactory(BaseDBActivity<?, ?> instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
