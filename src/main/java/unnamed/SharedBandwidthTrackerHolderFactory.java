package unnamed;

import com.google.android.libraries.youtube.media.interfaces.MetadataStore;

/**
 * Each get() returns a new holder whose tracker stays null until initialize() runs.
 */
public final class SharedBandwidthTrackerHolderFactory implements bugp {
    private final bugu environmentProvider;
    private final bugu metadataStoreProvider;

    public SharedBandwidthTrackerHolderFactory(bugu environmentProvider, bugu metadataStoreProvider) {
        this.environmentProvider = environmentProvider;
        this.metadataStoreProvider = metadataStoreProvider;
    }

    @Override
    public final Object get() {
        return new SharedBandwidthTrackerHolder((PlayerEnvironment) this.environmentProvider.get(), (MetadataStore) this.metadataStoreProvider.get());
    }
}
