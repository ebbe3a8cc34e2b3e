package unnamed;

/**
 * A source of playback-session events; PlaybackComponent extends it. No caller names a member of it.
 */
public interface SessionEventSource {
}
