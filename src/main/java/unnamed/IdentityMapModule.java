package unnamed;

/** Holds the provider of {@link IdentityMap} instances. */
public final class IdentityMapModule {
    /**
     * Static provider; each get() yields a new, independent map.
     */
    public static final IdentityMapProvider mapFactory = new IdentityMapProvider();
}
