/*
 * Declares the method Hilt implements to inject LibraryActivity's fields.
 */
package com.zalderio.vikelaialibraryguide.ui.activity;

public interface LibraryActivity_GeneratedInjector {
  void injectLibraryActivity(LibraryActivity libraryActivity);
}
