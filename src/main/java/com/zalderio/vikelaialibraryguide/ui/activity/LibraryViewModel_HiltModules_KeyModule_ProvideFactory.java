/*
 * Exposes KeyModule's class-name key as a Dagger factory. get() and the static provide() both
 * return KeyModule.provide(), after a check that it is not null. create() always returns one
 * shared factory.
 */
package com.zalderio.vikelaialibraryguide.ui.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LibraryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LibraryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LibraryViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class delays building the single factory until create() first uses it.
  private static final class InstanceHolder {
    @SuppressWarnings("deprecation")
    private static final LibraryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LibraryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
