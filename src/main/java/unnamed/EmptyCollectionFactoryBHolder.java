/*
 * Holds one shared EmptyCollectionFactoryB, created when the class initializes.
 */
package unnamed;

public final class EmptyCollectionFactoryBHolder {
    public static final EmptyCollectionFactoryB instance = new EmptyCollectionFactoryB();
}
