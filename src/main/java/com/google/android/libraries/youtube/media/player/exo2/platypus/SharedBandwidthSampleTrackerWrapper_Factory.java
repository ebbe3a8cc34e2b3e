/*
 * Injection provider that builds a new SharedBandwidthSampleTrackerWrapper on every get(), so each
 * call yields a separate wrapper with its own lazily created tracker. Both injected providers are
 * cast to ScopedProvider; when the held instance still equals the UNINITIALIZED sentinel, it is
 * produced through initialize(), and otherwise it is reused.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.libraries.youtube.media.interfaces.MetadataStore;

import unnamed.Provider2;
import unnamed.PlayerComponents;
import unnamed.ScopedProvider;
import unnamed.InjectProvider;

public final class SharedBandwidthSampleTrackerWrapper_Factory implements Provider2 {
  private final InjectProvider configProvider;
  private final InjectProvider metadataStoreProvider;

  public SharedBandwidthSampleTrackerWrapper_Factory(InjectProvider configProvider, InjectProvider metadataStoreProvider) {
    this.configProvider = configProvider;
    this.metadataStoreProvider = metadataStoreProvider;
  }

  @Override
  public final Object get() {
    ScopedProvider configLazy = (ScopedProvider) this.configProvider;
    Object configInstance = configLazy.instance;
    // Both lookups compare against this one sentinel; an injected provider of any other type makes
    // the cast throw ClassCastException.
    Object uninitialized = ScopedProvider.UNINITIALIZED;
    PlayerComponents config =
        (PlayerComponents) (configInstance == uninitialized ? configLazy.initialize() : configInstance);
    ScopedProvider storeLazy = (ScopedProvider) this.metadataStoreProvider;
    Object storeInstance = storeLazy.instance;
    MetadataStore metadataStore =
        (MetadataStore) (storeInstance == uninitialized ? storeLazy.initialize() : storeInstance);
    return new SharedBandwidthSampleTrackerWrapper(config, metadataStore);
  }
}
