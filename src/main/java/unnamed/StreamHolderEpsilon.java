/*
 * Keeps one shared StreamFactoryEpsilon, created when the class initializes.
 */
package unnamed;

public final class StreamHolderEpsilon {
    public static final StreamFactoryEpsilon instance = new StreamFactoryEpsilon();
}
