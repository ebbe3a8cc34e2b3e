/*
 * Holds two injected providers; the getClass calls make the constructor throw NullPointerException
 * when either one is null.
 */
package unnamed;

import javax.inject.Provider;

public final class ProviderPair5 {
    public final Provider firstProvider;
    public final Provider secondProvider;

    public ProviderPair5(Provider firstProvider, Provider secondProvider) {
        firstProvider.getClass();
        this.firstProvider = firstProvider;
        secondProvider.getClass();
        this.secondProvider = secondProvider;
    }
}
