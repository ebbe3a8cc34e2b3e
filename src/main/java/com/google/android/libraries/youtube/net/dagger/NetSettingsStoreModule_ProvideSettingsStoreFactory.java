/*
 * Supplies the net SettingsStore by handing a Context and a SessionFactory provider to
 * NetSettingsStoreModule.provideSettingsStore; create builds the factory from two injected
 * providers.
 */
package com.google.android.libraries.youtube.net.dagger;

import android.content.Context;

import javax.inject.Provider;

import unnamed.InjectProvider;
import unnamed.Provider2;
import unnamed.SessionFactory;
import unnamed.SettingsStore;

public final class NetSettingsStoreModule_ProvideSettingsStoreFactory implements Provider2<SettingsStore> {
  private final InjectProvider<Context> contextProvider;

  private final InjectProvider<SessionFactory> protoDataStoreFactoryProvider;

  /**
   * The constructor is private, so instances come only from create.
   */
  private NetSettingsStoreModule_ProvideSettingsStoreFactory(
      InjectProvider<Context> contextProvider,
      InjectProvider<SessionFactory> protoDataStoreFactoryProvider) {
    this.contextProvider = contextProvider;
    this.protoDataStoreFactoryProvider = protoDataStoreFactoryProvider;
  }

  /**
   * Context is resolved at once, but the SessionFactory provider is passed through unresolved, so
   * its get() runs inside the module. This requires InjectProvider to be usable as a
   * javax.inject.Provider.
   */
  @Override
  public SettingsStore get() {
    return provideSettingsStore(contextProvider.get(), protoDataStoreFactoryProvider);
  }

  public static NetSettingsStoreModule_ProvideSettingsStoreFactory create(
      InjectProvider<Context> contextProvider,
      InjectProvider<SessionFactory> protoDataStoreFactoryProvider) {
    return new NetSettingsStoreModule_ProvideSettingsStoreFactory(contextProvider, protoDataStoreFactoryProvider);
  }

  public static SettingsStore provideSettingsStore(Context context,
      Provider<SessionFactory> protoDataStoreFactoryProvider) {
    return NetSettingsStoreModule.provideSettingsStore(context, protoDataStoreFactoryProvider);
  }
}
