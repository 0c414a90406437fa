/*
 * Injects EditAddressVM with its DataToken by passing the stored provider's current value to the
 * base view-model injector.
 */
package com.ralvotro.anxinbang.modules.address.viewmodel;

import com.ralvotro.anxinbang.base.platform.BaseViewModel_MembersInjector;
import com.ralvotro.anxinbang.base.platform.DataToken;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditAddressVM_MembersInjector implements MembersInjector<EditAddressVM> {
  private final Provider<DataToken> dataTokenProvider;

  public EditAddressVM_MembersInjector(Provider<DataToken> dataTokenProvider) {
    this.dataTokenProvider = dataTokenProvider;
  }

  public static MembersInjector<EditAddressVM> create(Provider<DataToken> dataTokenProvider) {
    return new EditAddressVM_MembersInjector(dataTokenProvider);
  }

  @Override
  public void injectMembers(EditAddressVM instance) {
    // Only the base-class token is set here. A fresh get() per call leaves sharing up to the
    // DataToken binding's scope.
    BaseViewModel_MembersInjector.injectDataToken(instance, dataTokenProvider.get());
  }
}
