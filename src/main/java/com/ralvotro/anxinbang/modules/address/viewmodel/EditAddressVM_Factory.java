/*
 * Supplies EditAddressVM objects, which are built with no arguments.
 */
package com.ralvotro.anxinbang.modules.address.viewmodel;

import dagger.internal.Factory;

public final class EditAddressVM_Factory implements Factory<EditAddressVM> {
  private static final EditAddressVM_Factory INSTANCE = new EditAddressVM_Factory();

  @Override
  public EditAddressVM get() {
    return new EditAddressVM();
  }

  public static EditAddressVM_Factory create() {
    // Returns the shared stateless factory; its get() still builds a new EditAddressVM on each
    // call.
    return INSTANCE;
  }

  public static EditAddressVM newInstance() {
    return new EditAddressVM();
  }
}
