/*
 * Assigns the graph's ViewModelFactory to a BaseVMFragment's field; the field must be reachable
 * from this package, so it cannot be private.
 */
package com.ralvotro.anxinbang.base.platform;

import com.ralvotro.anxinbang.base.di.viewmodel.ViewModelFactory;

public final class BaseVMFragment_MembersInjector {
  private BaseVMFragment_MembersInjector() {
  }

  public static void injectViewModelFactory(BaseVMFragment<?> instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
