package unnamed;

/**
 * The network probe a PlaybackTimer currently holds (PlaybackTimer.currentProbe), which
 * OnesieController passes on when it builds the request URI. No caller in the tree calls a member
 * on it.
 */
public interface ProbeResult {
}
