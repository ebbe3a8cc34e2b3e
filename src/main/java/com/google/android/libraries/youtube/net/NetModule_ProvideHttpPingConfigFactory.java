/*
 * Derives HttpPingConfig from the NetComponentConfig an injected provider returns, delegating to
 * NetModule on each get(). The static method is usable without a factory instance.
 */
package com.google.android.libraries.youtube.net;

import com.google.android.libraries.youtube.net.config.HttpPingConfig;
import com.google.android.libraries.youtube.net.config.NetComponentConfig;

import javax.inject.Provider;

import unnamed.Provider2;

public final class NetModule_ProvideHttpPingConfigFactory implements Provider2 {
  public final Provider configProvider;

  public NetModule_ProvideHttpPingConfigFactory(Provider configProvider) {
    this.configProvider = configProvider;
  }

  public static NetModule_ProvideHttpPingConfigFactory create(Provider configProvider) {
    return new NetModule_ProvideHttpPingConfigFactory(configProvider);
  }

  @Override
  public HttpPingConfig get() {
    return provideHttpPingConfig((NetComponentConfig) configProvider.get());
  }

  public static HttpPingConfig provideHttpPingConfig(NetComponentConfig config) {
    HttpPingConfig httpPingConfig = NetModule.provideHttpPingConfig(config);
    // A null from NetModule is turned into NullPointerException, so callers never receive null.
    if (httpPingConfig == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return httpPingConfig;
  }
}
