/*
 * Supplies LibraryViewModel to Dagger. Each get() takes a MapRepository from the stored provider
 * and hands it to newInstance. newInstance calls the constructor, so every get() returns a new
 * view model.
 */
package com.zalderio.vikelaialibraryguide.ui.activity;

import com.zalderio.vikelaialibraryguide.repository.MapRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LibraryViewModel_Factory implements Factory<LibraryViewModel> {
  // This provider is read only inside get(), so one repository is requested for each view model
  // built.
  private final Provider<MapRepository> mapsRepositoryProvider;

  public LibraryViewModel_Factory(Provider<MapRepository> mapsRepositoryProvider) {
    this.mapsRepositoryProvider = mapsRepositoryProvider;
  }

  @Override
  public LibraryViewModel get() {
    return newInstance(mapsRepositoryProvider.get());
  }

  public static LibraryViewModel_Factory create(Provider<MapRepository> mapsRepositoryProvider) {
    return new LibraryViewModel_Factory(mapsRepositoryProvider);
  }

  public static LibraryViewModel newInstance(MapRepository mapsRepository) {
    return new LibraryViewModel(mapsRepository);
  }
}
