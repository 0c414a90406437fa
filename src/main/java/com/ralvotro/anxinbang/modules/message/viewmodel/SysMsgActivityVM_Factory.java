/*
 * Builds SysMsgActivityVM objects for Dagger, handing each one a GetSysMsgList taken from a
 * provider at the moment the view model is built.
 */
package com.ralvotro.anxinbang.modules.message.viewmodel;

import com.ralvotro.anxinbang.modules.message.usecase.GetSysMsgList;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SysMsgActivityVM_Factory implements Factory<SysMsgActivityVM> {
  /**
   * Asked again on each get call, so whether view models share one GetSysMsgList depends on how
   * this provider is bound.
   */
  private final Provider<GetSysMsgList> getSysMsgListProvider;

  public SysMsgActivityVM_Factory(Provider<GetSysMsgList> getSysMsgListProvider) {
    this.getSysMsgListProvider = getSysMsgListProvider;
  }

  @Override
  public SysMsgActivityVM get() {
    return new SysMsgActivityVM(getSysMsgListProvider.get());
  }

  /**
   * Returns a new factory on each call because each one wraps its own provider, unlike the
   * no-argument factories above that share one object.
   */
  public static SysMsgActivityVM_Factory create(Provider<GetSysMsgList> getSysMsgListProvider) {
    return new SysMsgActivityVM_Factory(getSysMsgListProvider);
  }

  /**
   * Skips the provider for callers that already hold a GetSysMsgList.
   */
  public static SysMsgActivityVM newInstance(GetSysMsgList getSysMsgList) {
    return new SysMsgActivityVM(getSysMsgList);
  }
}
