/*
 * Declares the method Hilt implements to inject StartScreenActivity's fields.
 */
package com.zalderio.vikelaialibraryguide.ui.activity;

public interface StartScreenActivity_GeneratedInjector {
  void injectStartScreenActivity(StartScreenActivity startScreenActivity);
}
