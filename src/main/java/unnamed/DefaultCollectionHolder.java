package unnamed;

/**
 * One shared provider. Each get still returns a new bwjx.
 */
public final class DefaultCollectionHolder {
    // Eagerly created singleton provider.
    public static final DefaultCollectionProvider INSTANCE = new DefaultCollectionProvider();
}
