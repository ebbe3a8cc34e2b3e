/*
 * Holds two providers; each getClass call throws NullPointerException on a null argument, so a
 * finished holder never has a null provider.
 */
package unnamed;

import javax.inject.Provider;

public final class DualProviderHolder {
    public final Provider firstProvider;
    public final Provider secondProvider;

    public DualProviderHolder(Provider provider, Provider provider2) {
        provider.getClass();
        this.firstProvider = provider;
        provider2.getClass();
        this.secondProvider = provider2;
    }
}
