/*
 * Holds a pair of Providers.
 */
package unnamed;

import javax.inject.Provider;

public final class ProviderPair12 {
    public final Provider providerA;
    public final Provider providerB;

    public ProviderPair12(Provider providerA, Provider providerB) {
        // getClass() throws NullPointerException on null, so both providers must be non-null.
        providerA.getClass();
        this.providerA = providerA;
        providerB.getClass();
        this.providerB = providerB;
    }
}
