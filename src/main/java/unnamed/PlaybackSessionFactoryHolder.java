/*
 * Holds one shared PlaybackSessionFactory2, created when this class is initialised.
 */
package unnamed;

public final class PlaybackSessionFactoryHolder {
    public static final PlaybackSessionFactory2 factory = new PlaybackSessionFactory2();
}
