package unnamed;

/**
 * The feed sources of a playback session (PlaybackComponent.getFeedSources). No caller names a member of it.
 */
public interface FeedSources {
}
