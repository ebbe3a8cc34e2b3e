/*
 * Keeps one shared StreamFactoryPi, created when the class initializes.
 */
package unnamed;

public final class StreamHolderPi {
    public static final StreamFactoryPi instance = new StreamFactoryPi();
}
