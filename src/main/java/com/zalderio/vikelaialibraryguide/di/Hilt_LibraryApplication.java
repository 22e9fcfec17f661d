/*
 * Base class for the application that owns the app-wide Dagger component and injects the
 * application into itself. The component is built by the supplier handed to
 * ApplicationComponentManager, from an ApplicationContextModule wrapping this application.
 * onCreate calls inject, which asks for that component and casts it to the application's injector.
 */
package com.zalderio.vikelaialibraryguide.di;

import android.app.Application;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of LibraryApplication: builds the singleton component from ApplicationContextModule and
 * injects the application in onCreate.
 */
public abstract class Hilt_LibraryApplication extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerLibraryApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_LibraryApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection runs before super.onCreate, so a subclass that calls super.onCreate first finds
    // its injected fields set afterward.
    inject();
    super.onCreate();
  }

  protected void inject() {
    // The flag makes repeat calls no-ops, so injection happens once.
    if (!injected) {
      injected = true;
      ((LibraryApplication_GeneratedInjector) generatedComponent()).injectLibraryApplication(UnsafeCasts.<LibraryApplication>unsafeCast(this));
    }
  }
}
