/*
 * Keeps one shared StreamFactoryGamma, created when the class initializes.
 */
package unnamed;

public final class StreamHolderGamma {
    public static final StreamFactoryGamma INSTANCE = new StreamFactoryGamma();
}
