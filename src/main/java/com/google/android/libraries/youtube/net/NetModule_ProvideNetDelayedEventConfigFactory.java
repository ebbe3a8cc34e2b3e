/*
 * Derives NetDelayedEventConfig from the injected NetComponentConfig through NetModule each time
 * get() runs. create and the static provide method let it be built or used without the instance
 * path.
 */
package com.google.android.libraries.youtube.net;

import com.google.android.libraries.youtube.net.config.NetComponentConfig;
import com.google.android.libraries.youtube.net.config.NetDelayedEventConfig;

import javax.inject.Provider;

import unnamed.Provider2;

public final class NetModule_ProvideNetDelayedEventConfigFactory implements Provider2 {
  public final Provider configProvider;

  public NetModule_ProvideNetDelayedEventConfigFactory(Provider configProvider) {
    this.configProvider = configProvider;
  }

  public static NetModule_ProvideNetDelayedEventConfigFactory create(Provider configProvider) {
    return new NetModule_ProvideNetDelayedEventConfigFactory(configProvider);
  }

  @Override
  public NetDelayedEventConfig get() {
    return provideNetDelayedEventConfig((NetComponentConfig) this.configProvider.get());
  }

  public static NetDelayedEventConfig provideNetDelayedEventConfig(NetComponentConfig config) {
    NetDelayedEventConfig delayedEventConfig = NetModule.provideNetDelayedEventConfig(config);
    // A null from NetModule is rejected with NullPointerException rather than handed to callers.
    if (delayedEventConfig == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return delayedEventConfig;
  }
}
