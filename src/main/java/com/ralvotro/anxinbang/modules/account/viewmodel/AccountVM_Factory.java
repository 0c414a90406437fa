/*
 * Creates AccountVM objects with no dependencies. create always yields the same static factory,
 * while get and newInstance each return a newly constructed AccountVM.
 */
package com.ralvotro.anxinbang.modules.account.viewmodel;

import dagger.internal.Factory;

public final class AccountVM_Factory implements Factory<AccountVM> {
  private static final AccountVM_Factory INSTANCE = new AccountVM_Factory();

  @Override
  public AccountVM get() {
    return new AccountVM();
  }

  public static AccountVM_Factory create() {
    return INSTANCE;
  }

  public static AccountVM newInstance() {
    return new AccountVM();
  }
}
