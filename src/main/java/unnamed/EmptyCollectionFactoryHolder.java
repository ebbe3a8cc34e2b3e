/*
 * Holds one shared EmptyCollectionFactory, created when the class initializes.
 */
package unnamed;

public final class EmptyCollectionFactoryHolder {
    public static final EmptyCollectionFactory instance = new EmptyCollectionFactory();
}
