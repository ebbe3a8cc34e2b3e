/*
 * Holds one shared EmptyBlobNameMessage, built with its no-argument constructor when this class
 * first loads.
 */
package unnamed;

public final class DefaultInstanceHolder {
    public static final EmptyBlobNameMessage DEFAULT_INSTANCE = new EmptyBlobNameMessage();
}
