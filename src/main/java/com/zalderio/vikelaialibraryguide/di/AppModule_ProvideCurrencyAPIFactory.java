/*
 * Supplies RouteApi instances to the dependency graph by calling the module's provideCurrencyAPI
 * on every get.
 */
package com.zalderio.vikelaialibraryguide.di;

import com.zalderio.vikelaialibraryguide.api.RouteApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideCurrencyAPIFactory implements Factory<RouteApi> {
  private final AppModule module;

  public AppModule_ProvideCurrencyAPIFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RouteApi get() {
    return provideCurrencyAPI(module);
  }

  public static AppModule_ProvideCurrencyAPIFactory create(AppModule module) {
    return new AppModule_ProvideCurrencyAPIFactory(module);
  }

  public static RouteApi provideCurrencyAPI(AppModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideCurrencyAPI());
  }
}
