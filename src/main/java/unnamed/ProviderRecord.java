package unnamed;

import java.util.LinkedHashSet;

public final class ProviderRecord {

    public final MediaRouterRef provider;
    /**
     * Insertion-ordered with no duplicates; starts empty for each provider.
     */
    public final LinkedHashSet callbacks;

    public ProviderRecord(MediaRouterRef provider) {
        this.provider = provider;
        callbacks = new LinkedHashSet();
    }

}
