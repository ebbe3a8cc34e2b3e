/*
 * Holds one shared EmptyListFactoryB, created when the class initializes.
 */
package unnamed;

public final class EmptyListFactoryBHolder {
    public static final EmptyListFactoryB instance = new EmptyListFactoryB();
}
