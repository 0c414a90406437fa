/*
 * Turns AppModule.provideRetrofit into a Provider<Retrofit>. The binding is unscoped, so each
 * get() builds a fresh Retrofit around the shared Request.client.
 */
package com.ralvotro.anxinbang.base.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class AppModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final AppModule module;

  public AppModule_ProvideRetrofitFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module);
  }

  public static AppModule_ProvideRetrofitFactory create(AppModule module) {
    return new AppModule_ProvideRetrofitFactory(module);
  }

  public static Retrofit provideRetrofit(AppModule instance) {
    // A null Retrofit from the module fails here with NullPointerException rather than reaching an
    // injected field.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit());
  }
}
