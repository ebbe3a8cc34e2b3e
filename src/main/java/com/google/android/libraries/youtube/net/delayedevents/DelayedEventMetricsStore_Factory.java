package com.google.android.libraries.youtube.net.delayedevents;

import javax.inject.Provider;

import unnamed.CommonConfigs;
import unnamed.DaggerFactory;
import unnamed.DaggerProvider;
import unnamed.EventTypeMap;
import unnamed.JavaxProviderAdapter;
import unnamed.SettingsStore;

/**
 * Dependency-injection factory that builds DelayedEventMetricsStore from three providers.
 */
public final class DelayedEventMetricsStore_Factory implements DaggerFactory {
  private final DaggerProvider commonConfigsProvider;

  private final DaggerProvider delayedEventDispatcherTypeMapProvider;

  private final DaggerProvider settingsStoreProvider;

  public DelayedEventMetricsStore_Factory(
      DaggerProvider commonConfigsProvider,
      DaggerProvider delayedEventDispatcherTypeMapProvider,
      DaggerProvider settingsStoreProvider) {
    this.commonConfigsProvider = commonConfigsProvider;
    this.delayedEventDispatcherTypeMapProvider = delayedEventDispatcherTypeMapProvider;
    this.settingsStoreProvider = settingsStoreProvider;
  }

  public static DelayedEventMetricsStore_Factory create(
      DaggerProvider commonConfigsProvider,
      DaggerProvider delayedEventDispatcherTypeMapProvider,
      DaggerProvider settingsStoreProvider) {
    return new DelayedEventMetricsStore_Factory(
        commonConfigsProvider, delayedEventDispatcherTypeMapProvider, settingsStoreProvider);
  }

  public static DelayedEventMetricsStore newInstance(CommonConfigs commonConfigs,
      EventTypeMap delayedEventDispatcherTypeMap, SettingsStore settingsStore) {
    return new DelayedEventMetricsStore(commonConfigs, delayedEventDispatcherTypeMap, settingsStore);
  }

  @Override
  public DelayedEventMetricsStore get() {
    // Each call builds a new store, drawing every dependency from its provider at that moment;
    // nothing is cached here.
    return newInstance((CommonConfigs) commonConfigsProvider.get(),
        (EventTypeMap) delayedEventDispatcherTypeMapProvider.get(),
        (SettingsStore) settingsStoreProvider.get());
  }

  public static DelayedEventMetricsStore_Factory create(Provider commonConfigsProvider,
      Provider delayedEventDispatcherTypeMapProvider, Provider settingsStoreProvider) {
    // getClass() acts as a null check, so a null provider throws NullPointerException here rather
    // than later in get.
    commonConfigsProvider.getClass();
    // Providers that are already DaggerProvider are used as they are. Others are wrapped in
    // JavaxProviderAdapter, and the instanceof test avoids wrapping twice.
    DaggerProvider adaptedCommonConfigsProvider = commonConfigsProvider instanceof DaggerProvider
        ? (DaggerProvider) commonConfigsProvider
        : new JavaxProviderAdapter(commonConfigsProvider);
    delayedEventDispatcherTypeMapProvider.getClass();
    DaggerProvider adaptedTypeMapProvider = delayedEventDispatcherTypeMapProvider instanceof DaggerProvider
        ? (DaggerProvider) delayedEventDispatcherTypeMapProvider
        : new JavaxProviderAdapter(delayedEventDispatcherTypeMapProvider);
    settingsStoreProvider.getClass();
    return new DelayedEventMetricsStore_Factory(adaptedCommonConfigsProvider, adaptedTypeMapProvider,
        settingsStoreProvider instanceof DaggerProvider
            ? (DaggerProvider) settingsStoreProvider
            : new JavaxProviderAdapter(settingsStoreProvider));
  }
}
