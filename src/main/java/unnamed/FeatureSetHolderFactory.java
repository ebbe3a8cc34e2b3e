/*
 * Builds a new FeatureSetHolder each call from the set returned by the injected provider, which
 * must be a ListProviders.
 */
package unnamed;

import java.util.Set;

public final class FeatureSetHolderFactory implements Provider2 {
    public final InjectProvider featuresProvider;

    public FeatureSetHolderFactory(InjectProvider provider) {
        this.featuresProvider = provider;
    }

    @Override
    public final Object get() {
        Set set = ((ListProviders) this.featuresProvider).get();
        return new FeatureSetHolder(set);
    }
}
