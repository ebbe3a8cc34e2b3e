package unnamed;

/**
 * Loads a playability status for a session (PlaybackComponent.getPlayabilityLoader). No caller in
 * the tree names a member of it.
 */
public class PlayabilityLoader {
}
