package unnamed;

/**
 * The provider module whose marker the flag providers read before they read their flag.
 */
public final class ProviderModule {
    /**
     * Not a compile-time constant, so reading it runs this class's static initializer.
     */
    public static final int marker;

    static {
        marker = 0;
    }

    private ProviderModule() {
    }
}
