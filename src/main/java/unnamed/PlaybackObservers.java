/*
 * Holds one shared AdPlaybackStateFactory2 instance as a static constant.
 */
package unnamed;

public final class PlaybackObservers {
   public static final AdPlaybackStateFactory2 STATE_FACTORY = new AdPlaybackStateFactory2();
}
