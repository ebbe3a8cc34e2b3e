/*
 * Builds a MetadataCache around a VideoDownloadHelper taken from the injected provider, making a
 * new cache on each createEntry call.
 */
package unnamed;

import java.util.Objects;

import javax.inject.Provider;

public final class CacheModule extends DownloadModuleBase {
    public final Provider helperProvider;

    public CacheModule(Provider helperFactory) {
        // Fails fast with a NullPointerException at construction time when the provider is null.
        helperFactory.getClass();
        helperProvider = helperFactory;
    }

    @Override
    public final StyleHolder createEntry() {
        return new MetadataCache(Objects.requireNonNull((VideoDownloadHelper) this.helperProvider.get()));
    }
}
