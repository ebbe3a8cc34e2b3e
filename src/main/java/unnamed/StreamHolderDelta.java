/*
 * Keeps one shared StreamFactoryDelta, created when the class initializes.
 */
package unnamed;

public final class StreamHolderDelta {
    public static final StreamFactoryDelta instance = new StreamFactoryDelta();
}
