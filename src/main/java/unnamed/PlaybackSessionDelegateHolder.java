/*
 * Declares an accessor for the PlaybackSession that an implementer delegates to.
 */
package unnamed;

public interface PlaybackSessionDelegateHolder {
    PlaybackSession getDelegate();
}
