/*
 * Injection factory for DelayedEventMetricsStore. It holds three providers and builds a new store
 * from their current values on each get(). The static create methods either take InjectProvider
 * instances directly or adapt plain javax.inject providers first.
 */
package com.google.android.libraries.youtube.net.delayedevents;

import javax.inject.Provider;

import unnamed.CommonConfigs;
import unnamed.Provider2;
import unnamed.InjectProvider;
import unnamed.EventTypeMap;
import unnamed.JavaxProviderAdapter;
import unnamed.SettingsStore;

public final class DelayedEventMetricsStore_Factory implements Provider2 {
  private final InjectProvider commonConfigsProvider;

  private final InjectProvider delayedEventDispatcherTypeMapProvider;

  private final InjectProvider settingsStoreProvider;

  public DelayedEventMetricsStore_Factory(
      InjectProvider commonConfigsProvider,
      InjectProvider delayedEventDispatcherTypeMapProvider,
      InjectProvider settingsStoreProvider) {
    this.commonConfigsProvider = commonConfigsProvider;
    this.delayedEventDispatcherTypeMapProvider = delayedEventDispatcherTypeMapProvider;
    this.settingsStoreProvider = settingsStoreProvider;
  }

  public static DelayedEventMetricsStore_Factory create(
      InjectProvider commonConfigsProvider,
      InjectProvider delayedEventDispatcherTypeMapProvider,
      InjectProvider settingsStoreProvider) {
    return new DelayedEventMetricsStore_Factory(
        commonConfigsProvider, delayedEventDispatcherTypeMapProvider, settingsStoreProvider);
  }

  /**
   * Builds a store directly from already resolved dependencies, without going through providers.
   */
  public static DelayedEventMetricsStore newInstance(CommonConfigs commonConfigs,
      EventTypeMap delayedEventDispatcherTypeMap, SettingsStore settingsStore) {
    return new DelayedEventMetricsStore(commonConfigs, delayedEventDispatcherTypeMap, settingsStore);
  }

  @Override
  public DelayedEventMetricsStore get() {
    // Each call asks every provider again and returns a new store; this factory does not cache
    // instances.
    return newInstance((CommonConfigs) commonConfigsProvider.get(),
        (EventTypeMap) delayedEventDispatcherTypeMapProvider.get(),
        (SettingsStore) settingsStoreProvider.get());
  }

  /**
   * Calling getClass() on each provider throws NullPointerException for a null argument. A
   * provider that is already an InjectProvider is used as is, and any other is wrapped in a
   * JavaxProviderAdapter.
   */
  public static DelayedEventMetricsStore_Factory create(Provider commonConfigsProvider,
      Provider delayedEventDispatcherTypeMapProvider, Provider settingsStoreProvider) {
    commonConfigsProvider.getClass();
    InjectProvider adaptedCommonConfigsProvider = commonConfigsProvider instanceof InjectProvider
        ? (InjectProvider) commonConfigsProvider
        : new JavaxProviderAdapter(commonConfigsProvider);
    delayedEventDispatcherTypeMapProvider.getClass();
    InjectProvider adaptedTypeMapProvider = delayedEventDispatcherTypeMapProvider instanceof InjectProvider
        ? (InjectProvider) delayedEventDispatcherTypeMapProvider
        : new JavaxProviderAdapter(delayedEventDispatcherTypeMapProvider);
    settingsStoreProvider.getClass();
    return new DelayedEventMetricsStore_Factory(adaptedCommonConfigsProvider, adaptedTypeMapProvider,
        settingsStoreProvider instanceof InjectProvider
            ? (InjectProvider) settingsStoreProvider
            : new JavaxProviderAdapter(settingsStoreProvider));
  }
}
