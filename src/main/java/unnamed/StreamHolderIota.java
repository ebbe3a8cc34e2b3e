/*
 * Keeps one shared StreamFactoryIota, created when the class initializes.
 */
package unnamed;

public final class StreamHolderIota {
    public static final StreamFactoryIota instance = new StreamFactoryIota();
}
