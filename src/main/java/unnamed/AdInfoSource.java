/*
 * Holds the provider that AdInfoLoadFunction asks for a SessionSource on each load.
 */
package unnamed;

import javax.inject.Provider;

public final class AdInfoSource {
    public final Provider cacheProvider;

    public AdInfoSource(Provider provider) {
        this.cacheProvider = provider;
    }
}
