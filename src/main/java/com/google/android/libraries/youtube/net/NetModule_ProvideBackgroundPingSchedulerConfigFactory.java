/*
 * Supplies BackgroundPingSchedulerConfig by taking the NetComponentConfig from an injected
 * provider and deriving the result through NetModule. The static method can also be called
 * directly and rejects a null result.
 */
package com.google.android.libraries.youtube.net;

import com.google.android.libraries.youtube.net.config.BackgroundPingSchedulerConfig;
import com.google.android.libraries.youtube.net.config.NetComponentConfig;

import javax.inject.Provider;

import unnamed.Provider2;

public final class NetModule_ProvideBackgroundPingSchedulerConfigFactory implements Provider2 {
  public final Provider configProvider;

  public NetModule_ProvideBackgroundPingSchedulerConfigFactory(Provider configProvider) {
    this.configProvider = configProvider;
  }

  public static NetModule_ProvideBackgroundPingSchedulerConfigFactory create(Provider configProvider) {
    return new NetModule_ProvideBackgroundPingSchedulerConfigFactory(configProvider);
  }

  @Override
  public BackgroundPingSchedulerConfig get() {
    // The provider is queried on every call; a non-NetComponentConfig value throws
    // ClassCastException.
    return provideBackgroundPingSchedulerConfig((NetComponentConfig) configProvider.get());
  }

  public static BackgroundPingSchedulerConfig provideBackgroundPingSchedulerConfig(NetComponentConfig config) {
    BackgroundPingSchedulerConfig pingSchedulerConfig = NetModule.provideBackgroundPingSchedulerConfig(config);
    // A null from NetModule becomes a NullPointerException here, so get() never returns null.
    if (pingSchedulerConfig == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return pingSchedulerConfig;
  }
}
