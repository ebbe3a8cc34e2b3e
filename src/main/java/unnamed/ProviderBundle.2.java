package unnamed;

/**
 * Holds four provider references in a fixed order. Nothing is checked for null.
 */
public final class ProviderBundle {
    public final ProviderRef firstProvider;
    public final ProviderRef secondProvider;
    public final ProviderRef thirdProvider;
    public final ProviderRef fourthProvider;

    public ProviderBundle(ProviderRef firstProvider, ProviderRef secondProvider, ProviderRef thirdProvider, ProviderRef fourthProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }
}
