/*
 * Binds the NetSettingsStore type to ProductionNetSettingsStore, and the private constructor keeps
 * the module itself from being instantiated.
 */
package com.google.android.libraries.youtube.net.dagger;

import com.google.android.libraries.youtube.net.storage.NetSettingsStore;
import com.google.android.libraries.youtube.net.storage.ProductionNetSettingsStore;

/**
 * Provides YouTube net preferences.
 */
public abstract class NetPreferencesModule {

  private NetPreferencesModule() {}

  abstract NetSettingsStore bindNetSettingsStore(ProductionNetSettingsStore store);
}
