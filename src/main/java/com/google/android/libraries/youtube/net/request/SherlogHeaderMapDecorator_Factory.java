package com.google.android.libraries.youtube.net.request;

import javax.inject.Provider;

import unnamed.InstanceProvider;
import unnamed.Provider2;

public final class SherlogHeaderMapDecorator_Factory implements Provider2 {

  private final InstanceProvider netSettingsStoreProvider;

  private SherlogHeaderMapDecorator_Factory(InstanceProvider netSettingsStoreProvider) {
    this.netSettingsStoreProvider = netSettingsStoreProvider;
  }

  @Override
  public SherlogHeaderMapDecorator get() {
    // Passes the provider itself, so the decorator reads the settings store on each addHeader
    // rather than once here.
    return newInstance(netSettingsStoreProvider);
  }

  public static SherlogHeaderMapDecorator_Factory create(
      InstanceProvider netSettingsStoreProvider) {
    return new SherlogHeaderMapDecorator_Factory(netSettingsStoreProvider);
  }

  public static SherlogHeaderMapDecorator newInstance(Provider netSettingsStoreProvider) {
    return new SherlogHeaderMapDecorator(netSettingsStoreProvider);
  }
}
