/*
 * Gives Dagger new AccountNameVM objects, which need no dependencies. create always returns the
 * one shared static factory. get and newInstance each construct a fresh AccountNameVM.
 */
package com.ralvotro.anxinbang.modules.account.viewmodel;

import dagger.internal.Factory;

public final class AccountNameVM_Factory implements Factory<AccountNameVM> {
  private static final AccountNameVM_Factory INSTANCE = new AccountNameVM_Factory();

  @Override
  public AccountNameVM get() {
    return new AccountNameVM();
  }

  public static AccountNameVM_Factory create() {
    return INSTANCE;
  }

  public static AccountNameVM newInstance() {
    return new AccountNameVM();
  }
}
