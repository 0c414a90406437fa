/*
 * Adapts AppModule.provideHomeRepository to a Provider: each get() pulls a Network from
 * networkProvider and passes it through the module method. This class itself caches nothing, so
 * the @Singleton scope has to come from the component.
 */
package com.ralvotro.anxinbang.base.di;

import com.ralvotro.anxinbang.modules.home.api.HomeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideHomeRepositoryFactory implements Factory<HomeRepository> {
  private final AppModule module;

  private final Provider<HomeRepository.Network> networkProvider;

  public AppModule_ProvideHomeRepositoryFactory(AppModule module,
      Provider<HomeRepository.Network> networkProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
  }

  @Override
  public HomeRepository get() {
    return provideHomeRepository(module, networkProvider.get());
  }

  public static AppModule_ProvideHomeRepositoryFactory create(AppModule module,
      Provider<HomeRepository.Network> networkProvider) {
    return new AppModule_ProvideHomeRepositoryFactory(module, networkProvider);
  }

  public static HomeRepository provideHomeRepository(AppModule instance,
      HomeRepository.Network network) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, because the
    // binding is not marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeRepository(network));
  }
}
