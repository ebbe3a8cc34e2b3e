/*
 * Gives callers the PlaybackSession through getSession.
 */
package unnamed;

public interface PlaybackSessionAccessor {
    PlaybackSession getSession();
}
