package unnamed;

/**
 * The playback request a PlaybackRequestSpecBuilder builds. No caller in the tree reads a member
 * of it yet, so it carries none.
 */
public final class PlaybackRequestSpec {
}
