/*
 * Registers LibraryViewModel with Hilt's view-model lookup. BindsModule puts the view model into a
 * map, keyed by its fully qualified class name. KeyModule adds the same name to a key set. The two
 * strings are identical, so the set entry names the map entry.
 */
package com.zalderio.vikelaialibraryguide.ui.activity;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LibraryViewModel_HiltModules {
  private LibraryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.zalderio.vikelaialibraryguide.ui.activity.LibraryViewModel")
    public abstract ViewModel binds(LibraryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.zalderio.vikelaialibraryguide.ui.activity.LibraryViewModel";
    }
  }
}
