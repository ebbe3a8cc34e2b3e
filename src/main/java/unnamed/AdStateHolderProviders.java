/*
 * Holds one shared PlainAdStateHolderProvider, created once when the class is initialised.
 */
package unnamed;

public final class AdStateHolderProviders {
    public static final PlainAdStateHolderProvider provider;

    static {
        PlainAdStateHolderProvider delegateFactory;
        delegateFactory = new PlainAdStateHolderProvider();
        provider = delegateFactory;
    }
}
