/*
 * Dagger factory that supplies the Boolean telling whether the application is internal with
 * sign-in. Each get() asks configProvider for a NetComponentConfig and passes it through the
 * static proxy to NetModule.provideIsInternalApplicationWithSignIn. The static create and
 * provideInstance methods let generated components use the same path.
 */
package com.google.android.libraries.youtube.net;

import com.google.android.libraries.youtube.net.config.NetComponentConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetModule_ProvideIsInternalApplicationWithSignInFactory implements Factory<Boolean> {
  public final Provider<NetComponentConfig> configProvider;

  public NetModule_ProvideIsInternalApplicationWithSignInFactory(Provider<NetComponentConfig> configProvider) {
    this.configProvider = configProvider;
  }

  /**
   * Nothing is cached here, so the config is fetched and the module consulted again on every call.
   */
  @Override
  public Boolean get() {  return provideInstance(configProvider);
 }

  public static Boolean provideInstance(Provider<NetComponentConfig> configProvider) {
    return proxyProvideIsInternalApplicationWithSignIn(configProvider.get());
  }

  public static NetModule_ProvideIsInternalApplicationWithSignInFactory create(Provider<NetComponentConfig> configProvider) {
    return new NetModule_ProvideIsInternalApplicationWithSignInFactory(configProvider);
  }

  /**
   * Returns primitive boolean, which provideInstance autoboxes to Boolean for the Factory
   * contract.
   */
  public static boolean proxyProvideIsInternalApplicationWithSignIn(NetComponentConfig config) {
    return NetModule.provideIsInternalApplicationWithSignIn(config);
  }
}
