/*
 * Pairs a provider with an enabled flag computed once in the constructor: it is true only when a
 * flag buffer is supplied and its range check passes.
 */
package unnamed;

import javax.inject.Provider;

public final class FeatureGate {
    public final boolean enabled;
    public final Provider provider;

    public FeatureGate(Provider provider, FlagBuffer flags) {
        // getClass throws NullPointerException on a null provider before anything is stored.
        provider.getClass();
        this.provider = provider;
        boolean enabled = false;
        if (flags != null) {
            int flagBase = StartupConstants.VALUE;
            if (flags.isInRange(1074279055, 2)) {
                enabled = true;
            }
        }
        this.enabled = enabled;
    }
}
