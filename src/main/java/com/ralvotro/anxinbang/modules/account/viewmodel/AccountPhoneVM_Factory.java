/*
 * Hands out AccountPhoneVM instances that take no constructor arguments. create returns the single
 * static INSTANCE, so the factory is shared. get and newInstance each still build a separate
 * AccountPhoneVM per call.
 */
package com.ralvotro.anxinbang.modules.account.viewmodel;

import dagger.internal.Factory;

public final class AccountPhoneVM_Factory implements Factory<AccountPhoneVM> {
  private static final AccountPhoneVM_Factory INSTANCE = new AccountPhoneVM_Factory();

  @Override
  public AccountPhoneVM get() {
    return new AccountPhoneVM();
  }

  public static AccountPhoneVM_Factory create() {
    return INSTANCE;
  }

  public static AccountPhoneVM newInstance() {
    return new AccountPhoneVM();
  }
}
