/*
 * Holds one shared AdPlaybackStateFactory, created when the class initializes.
 */
package unnamed;

public final class AdPlaybackStateHolder {
    public static final AdPlaybackStateFactory INSTANCE;

    static {
        INSTANCE = new AdPlaybackStateFactory();
    }
}
