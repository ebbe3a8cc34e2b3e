/*
 * Receives an audio-output playback error and a video surface type.
 */
package unnamed;

public interface OutputListener {
    void setAudioOutput(PlaybackError playbackError);
    void setVideoOutput(SurfaceType surfaceType);
}
