/*
 * Declares an empty final class with no declared fields, constructors or methods.
 */
package com.zalderio.vikelaialibraryguide.di;

public final class LibraryApplication_ComponentTreeDeps {
}
