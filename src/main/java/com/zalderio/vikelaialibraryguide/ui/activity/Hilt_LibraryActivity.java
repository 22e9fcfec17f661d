/*
 * Base class for LibraryActivity that wires it to Hilt. The constructor registers a listener that
 * injects the activity once a context is available. componentManager creates the activity's
 * component manager lazily, and the default ViewModel factory is wrapped so that Hilt view models
 * can be obtained.
 */
package com.zalderio.vikelaialibraryguide.ui.activity;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of LibraryActivity: injects it once a context is available and hands out Hilt's view model factory.
 */
public abstract class Hilt_LibraryActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_LibraryActivity() {
    super();
    // Registered in the constructor so injection is triggered by the context-available callback
    // rather than depending on subclass code.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile read avoids locking once the field is set, and the
    // second check inside the lock stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // Set before injecting so a second callback does nothing.
    if (!injected) {
      injected = true;
      ((LibraryActivity_GeneratedInjector) this.generatedComponent()).injectLibraryActivity(UnsafeCasts.<LibraryActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
