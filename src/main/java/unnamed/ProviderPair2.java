package unnamed;

import javax.inject.Provider;

/**
 * Holds two providers; the first constructor argument is only checked for null.
 */
public final class ProviderPair2 {
    public final Provider firstProvider;
    public final Provider secondProvider;

    public ProviderPair2(Provider checkedProvider, Provider firstProvider, Provider secondProvider) {
        // All three arguments must be non-null, or getClass throws NullPointerException.
        checkedProvider.getClass();
        firstProvider.getClass();
        this.firstProvider = firstProvider;
        secondProvider.getClass();
        this.secondProvider = secondProvider;
    }
}
