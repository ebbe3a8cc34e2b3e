/*
 * Builds TierIndexMapper instances for dependency injection from a config provider; get() resolves
 * the provider again on each call, so every call yields a new mapper.
 */
package com.google.android.libraries.youtube.net.delayedevents;

import com.google.android.libraries.youtube.net.config.NetDelayedEventConfig;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TierIndexMapper_Factory implements Factory<TierIndexMapper> {
  private final Provider<NetDelayedEventConfig> cfgProvider;

  public TierIndexMapper_Factory(Provider<NetDelayedEventConfig> cfgProvider) {
    this.cfgProvider = cfgProvider;
  }

  @Override
  public TierIndexMapper get() {
    return newInstance(cfgProvider.get());
  }

  public static TierIndexMapper_Factory create(Provider<NetDelayedEventConfig> cfgProvider) {
    return new TierIndexMapper_Factory(cfgProvider);
  }

  /**
   * Lets callers with an already-resolved config skip the provider.
   */
  public static TierIndexMapper newInstance(NetDelayedEventConfig cfg) {
    return new TierIndexMapper(cfg);
  }
}
