/*
 * Holds two Providers and rejects null for either through getClass(), which throws
 * NullPointerException; the first provider is checked and stored before the second.
 */
package unnamed;

import javax.inject.Provider;

public final class TwoProviderHolder {
    public final Provider firstProvider;
    public final Provider secondProvider;

    public TwoProviderHolder(Provider firstProvider, Provider secondProvider) {
        firstProvider.getClass();
        this.firstProvider = firstProvider;
        secondProvider.getClass();
        this.secondProvider = secondProvider;
    }
}
