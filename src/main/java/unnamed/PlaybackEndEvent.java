package unnamed;

/**
 * Posted once when a video's playback ends; it carries no data.
 */
public final class PlaybackEndEvent {
}
