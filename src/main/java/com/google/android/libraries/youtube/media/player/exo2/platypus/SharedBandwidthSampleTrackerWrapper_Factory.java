package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.libraries.youtube.media.interfaces.MetadataStore;

import unnamed.Factory;
import unnamed.PlayerComponents;
import unnamed.LazyProvider;
import unnamed.Provider;

public final class SharedBandwidthSampleTrackerWrapper_Factory implements Factory {
  private final Provider configProvider;
  private final Provider metadataStoreProvider;

  public SharedBandwidthSampleTrackerWrapper_Factory(Provider configProvider, Provider metadataStoreProvider) {
    this.configProvider = configProvider;
    this.metadataStoreProvider = metadataStoreProvider;
  }

  @Override
  public final Object get() {
    // Both providers are cast to LazyProvider, so any other type makes get() throw
    // ClassCastException. An already-initialized instance is used directly, otherwise initialize()
    // is called. Each call returns a new wrapper.
    LazyProvider configLazy = (LazyProvider) this.configProvider;
    Object configInstance = configLazy.instance;
    Object uninitialized = LazyProvider.UNINITIALIZED;
    PlayerComponents config =
        (PlayerComponents) (configInstance == uninitialized ? configLazy.initialize() : configInstance);
    LazyProvider storeLazy = (LazyProvider) this.metadataStoreProvider;
    Object storeInstance = storeLazy.instance;
    MetadataStore metadataStore =
        (MetadataStore) (storeInstance == uninitialized ? storeLazy.initialize() : storeInstance);
    return new SharedBandwidthSampleTrackerWrapper(config, metadataStore);
  }
}
