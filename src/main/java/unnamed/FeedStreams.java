package unnamed;

/**
 * The playback feeds a playback event router subscribes to (primary, secondary, merged, tertiary
 * and alpha); their fields are added with the stream types they hold.
 */
public class FeedStreams {
}
