/*
 * Injects a SessionActivity's fields: the view model factory inherited from BaseDBActivity, and an
 * adapter whose type, SessionAdapter, comes from the home module rather than this message package.
 * The providers are held as they are and read only when injectMembers runs, one get call each per
 * activity instance.
 */
package com.ralvotro.anxinbang.modules.message;

import com.ralvotro.anxinbang.base.di.viewmodel.ViewModelFactory;
import com.ralvotro.anxinbang.base.platform.BaseDBActivity_MembersInjector;
import com.ralvotro.anxinbang.modules.home.SessionAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SessionActivity_MembersInjector implements MembersInjector<SessionActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SessionAdapter> adapterProvider;

  public SessionActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SessionAdapter> adapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<SessionActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SessionAdapter> adapterProvider) {
    return new SessionActivity_MembersInjector(viewModelFactoryProvider, adapterProvider);
  }

  /**
   * Base-class field first, through BaseDBActivity_MembersInjector, then the activity's own
   * adapter field.
   */
  @Override
  public void injectMembers(SessionActivity instance) {
    BaseDBActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Writes straight into the field, so the activity must expose adapter to this package, and the
   * field's type must stay SessionAdapter for this to compile.
   */
  public static void injectAdapter(SessionActivity instance, SessionAdapter adapter) {
    instance.adapter = adapter;
  }
}
