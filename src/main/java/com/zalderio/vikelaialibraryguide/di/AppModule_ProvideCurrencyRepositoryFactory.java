/*
 * Produces a MapRepository for the dependency graph. It first obtains a RouteApi from its
 * provider, then passes it to the module's provideCurrencyRepository.
 */
package com.zalderio.vikelaialibraryguide.di;

import com.zalderio.vikelaialibraryguide.api.RouteApi;
import com.zalderio.vikelaialibraryguide.repository.MapRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCurrencyRepositoryFactory implements Factory<MapRepository> {
  private final AppModule module;

  private final Provider<RouteApi> routeApiProvider;

  public AppModule_ProvideCurrencyRepositoryFactory(AppModule module,
      Provider<RouteApi> routeApiProvider) {
    this.module = module;
    this.routeApiProvider = routeApiProvider;
  }

  @Override
  public MapRepository get() {
    // Each call asks routeApiProvider afresh, and this factory keeps no cached repository, so any
    // reuse depends on the provider and the module.
    return provideCurrencyRepository(module, routeApiProvider.get());
  }

  public static AppModule_ProvideCurrencyRepositoryFactory create(AppModule module,
      Provider<RouteApi> routeApiProvider) {
    return new AppModule_ProvideCurrencyRepositoryFactory(module, routeApiProvider);
  }

  /**
   * A null result from the module is rejected with a NullPointerException.
   */
  public static MapRepository provideCurrencyRepository(AppModule instance, RouteApi routeApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideCurrencyRepository(routeApi));
  }
}
