package unnamed;

/**
 * Written from its callers: the playback router that RouterHolder and RouterSubtitleTrackConsumer are
 * bound to. RouterHolder only stores it; the members others read (currentPlayer) show no source, so it
 * is a type alone.
 */
public final class PlaybackRouter {
}
