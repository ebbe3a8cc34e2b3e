/*
 * Supplies start and end times in milliseconds plus a video id to playback contexts.
 */
package unnamed;

public interface PlaybackTimeSource {
    long getStartMs();

    long getEndMs();

    String getVideoId();
}
