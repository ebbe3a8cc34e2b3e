/*
 * Keeps one shared StreamFactoryEta, created when the class initializes.
 */
package unnamed;

public final class StreamHolderEta {
    public static final StreamFactoryEta instance = new StreamFactoryEta();
}
