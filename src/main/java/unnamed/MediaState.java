/*
 * A contract for a holder of current media state: audio route, title, subtitle and extra text,
 * artwork, size, position, speed, and the live, playing and buffering flags. Callers read it
 * through getters and change it through setters, most of which return an int. SelectionListener
 * instances can be added and removed.
 */
package unnamed;

import android.graphics.Bitmap;

public interface MediaState {
    boolean setAudioRoute(AudioRoute audioRoute);

    AudioRoute getAudioRoute();

    void beginUpdate();
    int getHeight();
    int getQueueSize();
    int getWidth();
    boolean isPlaying();
    boolean isLive();

    boolean isBuffering();
    int reset();

    void endUpdate();
    float getPlaybackSpeed();

    Bitmap getArtwork();

    Bitmap getBackgroundArtwork();

    ThumbnailList getMetadata();
    CharSequence getSubtitle();
    /**
     * By their names the playback position is in microseconds and the buffered position is in
     * milliseconds, so do not mix the two.
     */
    long getPositionUs();
    long getBufferedPositionMs();
    CharSequence getTitle();
    int getTrackType();
    /**
     * Both artwork setters take a main bitmap and a fallback bitmap.
     */
    int setBackgroundArtwork(Bitmap artwork, Bitmap fallback);
    int setArtwork(Bitmap artwork, Bitmap fallback);
    int setMetadata(ThumbnailList metadata);
    int setSubtitle(CharSequence subtitle);
    int setMetadataIgnored(ThumbnailList metadata);
    int setLive(boolean live);
    int setPlaybackSpeed(float speed);
    int setTitle(CharSequence title);
    int setExtraText(CharSequence extraText);
    int setTrackType(int trackType);
    int setPositionUs(long positionUs);
    int setBufferedPositionMs(long positionMs);
    int setExtraTextIgnored(CharSequence extraText);
    /**
     * Playing and buffering are set together in one call.
     */
    int setPlayingAndBuffering(boolean playing, boolean buffering);
    void setTitleAndSubtitle(CharSequence title, CharSequence subtitle);
    int setSize(int width, int height);

    void addListener(SelectionListener selectionListener);
    void removeListener(SelectionListener selectionListener);
}
