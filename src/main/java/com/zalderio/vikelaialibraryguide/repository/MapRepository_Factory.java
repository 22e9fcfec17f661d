/*
 * Supplies MapRepository objects to Dagger. Each get() asks the stored provider for a RouteApi and
 * passes it to newInstance. newInstance calls the constructor, so each get() builds a new
 * repository.
 */
package com.zalderio.vikelaialibraryguide.repository;

import com.zalderio.vikelaialibraryguide.api.RouteApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MapRepository_Factory implements Factory<MapRepository> {
  private final Provider<RouteApi> routeApiProvider;

  public MapRepository_Factory(Provider<RouteApi> routeApiProvider) {
    this.routeApiProvider = routeApiProvider;
  }

  @Override
  public MapRepository get() {
    // The RouteApi is fetched here, when get() runs, not when the factory is created.
    return newInstance(routeApiProvider.get());
  }

  public static MapRepository_Factory create(Provider<RouteApi> routeApiProvider) {
    return new MapRepository_Factory(routeApiProvider);
  }

  public static MapRepository newInstance(RouteApi routeApi) {
    return new MapRepository(routeApi);
  }
}
