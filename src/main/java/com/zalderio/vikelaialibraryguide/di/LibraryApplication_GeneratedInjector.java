/*
 * Declares the hook through which SingletonC injects members into a LibraryApplication.
 */
package com.zalderio.vikelaialibraryguide.di;

public interface LibraryApplication_GeneratedInjector {
  void injectLibraryApplication(LibraryApplication libraryApplication);
}
