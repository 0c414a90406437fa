/*
 * Assigns the graph's ViewModelFactory to a BaseVMActivity's field, which this package writes
 * directly, so it cannot be private.
 */
package com.ralvotro.anxinbang.base.platform;

import com.ralvotro.anxinbang.base.di.viewmodel.ViewModelFactory;

public final class BaseVMActivity_MembersInjector {
  private BaseVMActivity_MembersInjector() {
  }

  public static void injectViewModelFactory(BaseVMActivity<?> instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
