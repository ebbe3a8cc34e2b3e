package unnamed;

// Controls loading, stopping and timing of the items played in a media fetch session.
public interface PlaybackController3 {
    /**
     * In milliseconds, while the seek targets behind it are in microseconds.
     */
    long getPositionMs();

    long getLoadTimeMs(StreamController item);

    void loadItem(StreamController item, PlayerListener mediaplayer, PlaybackError mediaplayerexception);

    void dispatchEvent(String s, PlayerException playerexception);

    void stopItem(StreamController item);
}
