/*
 * Supplies a SettingsStore for delayed-event schemas by taking a Context, a
 * ListeningExecutorService and a SessionFactory from three injected providers and passing them to
 * DelayedEventModule.provideDelayedEventSchemaStore. Instances come only from the static create
 * method, since the constructor is private. The static provide method can also be called on its
 * own when the three values are already at hand.
 */
package com.google.android.libraries.youtube.net.dagger;

import android.content.Context;

import unnamed.InjectProvider;
import com.google.common.util.concurrent.ListeningExecutorService;
import unnamed.Provider2;
import unnamed.SessionFactory;
import unnamed.SettingsStore;

public final class DelayedEventModule_ProvideDelayedEventSchemaStoreFactory implements Provider2<SettingsStore> {
  private final InjectProvider<Context> contextProvider;

  private final InjectProvider<ListeningExecutorService> listeningExecutorServiceProvider;

  private final InjectProvider<SessionFactory> protoDataStoreFactoryProvider;

  private DelayedEventModule_ProvideDelayedEventSchemaStoreFactory(
      InjectProvider<Context> contextProvider,
      InjectProvider<ListeningExecutorService> listeningExecutorServiceProvider,
      InjectProvider<SessionFactory> protoDataStoreFactoryProvider) {
    this.contextProvider = contextProvider;
    this.listeningExecutorServiceProvider = listeningExecutorServiceProvider;
    this.protoDataStoreFactoryProvider = protoDataStoreFactoryProvider;
  }

  /**
   * Each call resolves all three providers again and calls the module again. Nothing is cached
   * here, so any sharing of the store depends on the providers and the module.
   */
  @Override
  public SettingsStore get() {
    return provideDelayedEventSchemaStore(contextProvider.get(), listeningExecutorServiceProvider.get(), protoDataStoreFactoryProvider.get());
  }

  public static DelayedEventModule_ProvideDelayedEventSchemaStoreFactory create(
      InjectProvider<Context> contextProvider,
      InjectProvider<ListeningExecutorService> listeningExecutorServiceProvider,
      InjectProvider<SessionFactory> protoDataStoreFactoryProvider) {
    return new DelayedEventModule_ProvideDelayedEventSchemaStoreFactory(contextProvider, listeningExecutorServiceProvider, protoDataStoreFactoryProvider);
  }

  public static SettingsStore provideDelayedEventSchemaStore(Context context,
      ListeningExecutorService listeningExecutorService, SessionFactory protoDataStoreFactory) {
    return DelayedEventModule.provideDelayedEventSchemaStore(context, listeningExecutorService, protoDataStoreFactory);
  }
}
