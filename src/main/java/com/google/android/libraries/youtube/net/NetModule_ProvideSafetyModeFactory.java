/*
 * Supplies the SafetyMode by reading SharedPreferences from an injected provider and passing them
 * to NetModule.provideSafetyMode on every get() call.
 */
package com.google.android.libraries.youtube.net;

import android.content.SharedPreferences;

import com.google.android.libraries.youtube.net.model.SafetyMode;

import javax.inject.Provider;

import unnamed.Provider2;

public final class NetModule_ProvideSafetyModeFactory implements Provider2 {
  public final Provider preferencesProvider;

  public NetModule_ProvideSafetyModeFactory(Provider preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static NetModule_ProvideSafetyModeFactory create(Provider preferencesProvider) {
    return new NetModule_ProvideSafetyModeFactory(preferencesProvider);
  }

  @Override
  public SafetyMode get() {
    return provideSafetyMode((SharedPreferences) this.preferencesProvider.get());
  }

  public static SafetyMode provideSafetyMode(SharedPreferences preferences) {
    // The result is returned unchecked, so a null from NetModule reaches the caller, unlike the
    // config factories here.
    return NetModule.provideSafetyMode(preferences);
  }
}
