/*
 * Keeps one shared StreamFactoryTheta, created when the class initializes.
 */
package unnamed;

public final class StreamHolderTheta {
    public static final StreamFactoryTheta instance = new StreamFactoryTheta();
}
