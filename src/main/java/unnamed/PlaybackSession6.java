/*
 * Playback session contract: reads index, repeat mode, positions, duration and selection, sets
 * volume and listener, and releases.
 */
package unnamed;

public interface PlaybackSession6 {
    int getCurrentIndex();

    int getRepeatMode();

    long getDuration();

    ConfigKey getSelection();

    long getCurrentPosition();

    void setVolume(float f);

    long getBufferedPosition();

    void release();

    void setListener(Listener2 playbackSession);

}
