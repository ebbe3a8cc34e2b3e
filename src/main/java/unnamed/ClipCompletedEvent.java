package unnamed;

/**
 * Event delivered when a clip completes. Its only user, ClipCompleteCallback, reads none of its
 * contents, so no member is shown.
 */
public class ClipCompletedEvent {
}
