/*
 * Constructs CityVM objects around a LoadOpenCities taken from a provider. get() performs the
 * lookup and the construction each time it is called.
 */
package com.ralvotro.anxinbang.modules.address.viewmodel;

import com.ralvotro.anxinbang.modules.address.usecase.LoadOpenCities;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CityVM_Factory implements Factory<CityVM> {
  /**
   * Set once; only read inside get().
   */
  private final Provider<LoadOpenCities> _loadCitiesProvider;

  public CityVM_Factory(Provider<LoadOpenCities> _loadCitiesProvider) {
    this._loadCitiesProvider = _loadCitiesProvider;
  }

  @Override
  public CityVM get() {
    return new CityVM(_loadCitiesProvider.get());
  }

  public static CityVM_Factory create(Provider<LoadOpenCities> _loadCitiesProvider) {
    return new CityVM_Factory(_loadCitiesProvider);
  }

  /**
   * Skips the provider for a caller already holding a LoadOpenCities.
   */
  public static CityVM newInstance(LoadOpenCities _loadCities) {
    return new CityVM(_loadCities);
  }
}
