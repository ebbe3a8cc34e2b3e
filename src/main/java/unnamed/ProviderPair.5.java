package unnamed;

/**
 * Two providers, each assigned once in the constructor.
 */
public final class ProviderPair {
    public final ProviderHolder primaryProvider;
    public final ProviderHolder secondaryProvider;

    public ProviderPair(ProviderHolder primaryProvider, ProviderHolder secondaryProvider) {
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
    }
}
