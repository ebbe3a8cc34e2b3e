package unnamed;

/**
 * One shared provider. Each get still returns a new DefaultCollection.
 */
public final class AltDefaultCollectionHolder {
    // Eagerly created singleton factory.
    public static final AltDefaultCollectionProvider INSTANCE = new AltDefaultCollectionProvider();
}
