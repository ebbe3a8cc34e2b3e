/*
 * Builds a DelayedEventMetricsStore from three injected providers. get() pulls a Context, a
 * DelayedEventDispatcherType and a NetComponentConfig, casts each, and passes them to
 * NetModule.createDelayedEventMetricsStore. The static create and createDelayedEventMetricsStore
 * methods let callers build the factory, or the store, without an instance. Providers are read
 * anew on each get(), so whether calls share a store depends on those providers and NetModule.
 */
package com.google.android.libraries.youtube.net;

import android.content.Context;

import com.google.android.libraries.youtube.net.config.NetComponentConfig;
import com.google.android.libraries.youtube.net.delayedevents.DelayedEventMetricsStore;

import javax.inject.Provider;

import unnamed.Provider2;
import unnamed.DelayedEventDispatcherType;

public final class NetModule_CreateDelayedEventMetricsStoreFactory implements Provider2 {
  public final Provider contextProvider;
  public final Provider delayedEventDispatcherTypeMapProvider;
  public final Provider configProvider;

  public NetModule_CreateDelayedEventMetricsStoreFactory(Provider contextProvider,
      Provider delayedEventDispatcherTypeMapProvider, Provider configProvider) {
    this.contextProvider = contextProvider;
    this.delayedEventDispatcherTypeMapProvider = delayedEventDispatcherTypeMapProvider;
    this.configProvider = configProvider;
  }

  public static NetModule_CreateDelayedEventMetricsStoreFactory create(Provider contextProvider,
      Provider delayedEventDispatcherTypeMapProvider, Provider configProvider) {
    return new NetModule_CreateDelayedEventMetricsStoreFactory(
        contextProvider, delayedEventDispatcherTypeMapProvider, configProvider);
  }

  @Override
  public DelayedEventMetricsStore get() {
    // Arguments are evaluated left to right, so the providers are queried in this order. An object
    // of the wrong type fails with ClassCastException.
    return createDelayedEventMetricsStore(
        (Context) contextProvider.get(),
        (DelayedEventDispatcherType) delayedEventDispatcherTypeMapProvider.get(),
        (NetComponentConfig) configProvider.get());
  }

  public static DelayedEventMetricsStore createDelayedEventMetricsStore(Context context,
      DelayedEventDispatcherType delayedEventDispatcherTypeMap, NetComponentConfig config) {
    // The store is passed straight through with no null check, unlike the config factories in this
    // package.
    return NetModule.createDelayedEventMetricsStore(context, delayedEventDispatcherTypeMap, config);
  }
}
