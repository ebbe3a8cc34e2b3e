/*
 * Holds two providers; each getClass call throws NullPointerException on a null argument, so both
 * fields are non-null once construction succeeds.
 */
package unnamed;

import javax.inject.Provider;

public final class ProviderPair6 {
    public final Provider primaryProvider;
    public final Provider secondaryProvider;

    public ProviderPair6(Provider provider, Provider provider2) {
        provider.getClass();
        this.primaryProvider = provider;
        provider2.getClass();
        this.secondaryProvider = provider2;
    }
}
