/*
 * Provides dependency-free AccountPwdVM objects to Dagger. The factory itself is one shared static
 * INSTANCE returned by create, while get and newInstance each construct a new AccountPwdVM.
 */
package com.ralvotro.anxinbang.modules.account.viewmodel;

import dagger.internal.Factory;

public final class AccountPwdVM_Factory implements Factory<AccountPwdVM> {
  private static final AccountPwdVM_Factory INSTANCE = new AccountPwdVM_Factory();

  @Override
  public AccountPwdVM get() {
    return new AccountPwdVM();
  }

  public static AccountPwdVM_Factory create() {
    return INSTANCE;
  }

  public static AccountPwdVM newInstance() {
    return new AccountPwdVM();
  }
}
