/*
 * Injection factory for SherlogHeaderMapDecorator; unlike the rollout factory, get passes the
 * provider itself rather than a value taken from it, so the decorator fetches the net settings
 * store on each request.
 */
package com.google.android.libraries.youtube.net.request;

import javax.inject.Provider;

import unnamed.InstanceProvider;
import unnamed.Provider2;
import unnamed.InjectProvider;

public final class SherlogHeaderMapDecorator_Factory implements Provider2 {

  private final InjectProvider netSettingsStoreProvider;

  private SherlogHeaderMapDecorator_Factory(InjectProvider netSettingsStoreProvider) {
    this.netSettingsStoreProvider = netSettingsStoreProvider;
  }

  @Override
  public SherlogHeaderMapDecorator get() {
    return newInstance(netSettingsStoreProvider);
  }

  public static SherlogHeaderMapDecorator_Factory create(
      InjectProvider netSettingsStoreProvider) {
    return new SherlogHeaderMapDecorator_Factory(netSettingsStoreProvider);
  }

  /**
   * Can also be called directly with any javax.inject Provider, bypassing the factory.
   */
  public static SherlogHeaderMapDecorator newInstance(Provider netSettingsStoreProvider) {
    return new SherlogHeaderMapDecorator(netSettingsStoreProvider);
  }
}
