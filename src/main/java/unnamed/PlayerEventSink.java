/*
 * Declares callbacks that report a playback error to a listener (optionally with the session and a
 * decoder), a session's player state, and a load with two millisecond times and a load type.
 */
package unnamed;

public interface PlayerEventSink {
    void reportEvent(PlayerListener listener, PlaybackError error);

    void reportEventWithPlayer(PlayerListener listener,
                               PlaybackError error,
                               PlayerSession player,
                               cej decoder);

    void onPlayerState(PlayerSession session, int playerState);

    void onLoad(civ media, long firstTimeMs, long secondTimeMs, int loadType);
}
