/*
 * Assigns the graph's ViewModelFactory to a BaseDBFragment's field; that field cannot be private,
 * since this package writes it directly.
 */
package com.ralvotro.anxinbang.base.platform;

import com.ralvotro.anxinbang.base.di.viewmodel.ViewModelFactory;

public final class BaseDBFragment_MembersInjector {
  private BaseDBFragment_MembersInjector() {
  }

  public static void injectViewModelFactory(BaseDBFragment<?, ?> instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
