package unnamed;

/**
 * One shared provider. Each get still returns a new bwjx.
 */
public final class AltDefaultCollectionHolder {
    // Eagerly created singleton factory.
    public static final AltDefaultCollectionProvider INSTANCE = new AltDefaultCollectionProvider();
}
