/*
 * Dependency provider that builds a new SharedBandwidthTrackerHolder on each get() from the
 * environment and metadata store providers; no tracker exists until that holder's initialize runs.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.MetadataStore;

public final class SharedBandwidthTrackerHolderFactory implements Provider2 {
    private final InjectProvider environmentProvider;
    private final InjectProvider metadataStoreProvider;

    public SharedBandwidthTrackerHolderFactory(InjectProvider environmentProvider, InjectProvider metadataStoreProvider) {
        this.environmentProvider = environmentProvider;
        this.metadataStoreProvider = metadataStoreProvider;
    }

    @Override
    public final Object get() {
        return new SharedBandwidthTrackerHolder((PlayerEnvironment) this.environmentProvider.get(), (MetadataStore) this.metadataStoreProvider.get());
    }
}
