/*
 * Holder that pairs a Provider with an ImmutableMap of dependencies. Both fields are public and
 * final, and the constructor sets them once.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
import javax.inject.Provider;

public final class AdapterDependencies {
    public final Provider adapterProvider;
    public final ImmutableMap dependencies;

    public AdapterDependencies(Provider adapterProvider, ImmutableMap dependencies) {
        this.adapterProvider = adapterProvider;
        this.dependencies = dependencies;
    }
}
