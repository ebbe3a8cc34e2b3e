/*
 * Keeps one shared StreamFactoryBeta, created when the class initializes.
 */
package unnamed;

public final class StreamHolderBeta {
    public static final StreamFactoryBeta instance = new StreamFactoryBeta();
}
