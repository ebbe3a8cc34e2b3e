/*
 * Pairs a provider with a map of bindings, both stored by reference as given.
 */
package unnamed;

import java.util.Map;

import javax.inject.Provider;

public final class ProviderMap {

    public final Provider provider;
    public final Map bindings;

    public ProviderMap(Provider provider, Map bindings) {
        this.provider = provider;
        this.bindings = bindings;
    }
}
