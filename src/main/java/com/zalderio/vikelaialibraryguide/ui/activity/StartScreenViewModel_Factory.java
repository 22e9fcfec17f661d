/*
 * Supplies StartScreenViewModel to Dagger, with no dependencies. create() returns one shared
 * factory held in InstanceHolder. Each get() calls the no-argument constructor, so it returns a
 * new view model.
 */
package com.zalderio.vikelaialibraryguide.ui.activity;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StartScreenViewModel_Factory implements Factory<StartScreenViewModel> {
  @Override
  public StartScreenViewModel get() {
    return newInstance();
  }

  public static StartScreenViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StartScreenViewModel newInstance() {
    return new StartScreenViewModel();
  }

  private static final class InstanceHolder {
    @SuppressWarnings("deprecation")
    private static final StartScreenViewModel_Factory INSTANCE = new StartScreenViewModel_Factory();
  }
}
