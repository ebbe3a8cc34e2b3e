/*
 * Immutable pair of ProviderHolder references, a primary and a secondary. Both are fixed at
 * construction and exposed as public final fields.
 */
package unnamed;

public final class ProviderHolderPair {
    public final ProviderHolder primaryProvider;
    public final ProviderHolder secondaryProvider;

    public ProviderHolderPair(ProviderHolder primaryProvider, ProviderHolder secondaryProvider) {
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
    }
}
