/*
 * Derives NetErrorLoggingConfig from the NetComponentConfig supplied by an injected provider,
 * delegating to NetModule on each get(). The static method can be called directly.
 */
package com.google.android.libraries.youtube.net;

import com.google.android.libraries.youtube.net.config.NetComponentConfig;
import com.google.android.libraries.youtube.net.config.NetErrorLoggingConfig;

import javax.inject.Provider;

import unnamed.Provider2;

public final class NetModule_ProvideNetErrorLoggingConfigFactory implements Provider2 {
  public final Provider configProvider;

  public NetModule_ProvideNetErrorLoggingConfigFactory(Provider configProvider) {
    this.configProvider = configProvider;
  }

  public static NetModule_ProvideNetErrorLoggingConfigFactory create(Provider configProvider) {
    return new NetModule_ProvideNetErrorLoggingConfigFactory(configProvider);
  }

  @Override
  public NetErrorLoggingConfig get() {
    return provideNetErrorLoggingConfig((NetComponentConfig) configProvider.get());
  }

  public static NetErrorLoggingConfig provideNetErrorLoggingConfig(NetComponentConfig config) {
    NetErrorLoggingConfig errorLoggingConfig = NetModule.provideNetErrorLoggingConfig(config);
    // A null result from NetModule is rejected with NullPointerException, so get() never yields
    // null.
    if (errorLoggingConfig == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return errorLoggingConfig;
  }
}
