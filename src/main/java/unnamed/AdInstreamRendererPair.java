/*
 * Holds a context provider and a renderer provider together, both unresolved;
 * AdInstreamRendererPairFactory builds it.
 */
package unnamed;

import javax.inject.Provider;

public final class AdInstreamRendererPair {
    public final Provider contextProvider;
    public final Provider rendererProvider;

    public AdInstreamRendererPair(Provider contextProvider, Provider rendererProvider) {
        this.contextProvider = contextProvider;
        this.rendererProvider = rendererProvider;
    }
}
