/*
 * Keeps one shared StreamFactoryAlpha, created when the class initializes.
 */
package unnamed;

public final class StreamHolderAlpha {
    public static final StreamFactoryAlpha instance = new StreamFactoryAlpha();
}
