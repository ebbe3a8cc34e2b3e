package unnamed;

/**
 * The shared provider is created once, when this class is first initialized.
 */
public final class AdStateHolderProviders {
    public static final AdStateHolderProvider provider;

    static {
        AdStateHolderProvider delegateFactory;
        delegateFactory = new AdStateHolderProvider();
        provider = delegateFactory;
    }
}
