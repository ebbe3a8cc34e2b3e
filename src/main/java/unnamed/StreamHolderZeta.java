/*
 * Keeps one shared StreamFactoryZeta, created when the class initializes.
 */
package unnamed;

public final class StreamHolderZeta {
    public static final StreamFactoryZeta instance = new StreamFactoryZeta();
}
