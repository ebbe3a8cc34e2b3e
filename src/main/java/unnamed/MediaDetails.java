package unnamed;

/**
 * The media details a heartbeat is set up with (HeartbeatParams, HeartbeatState, HeartbeatSnapshot).
 * Callers only hold it, pass it on and compare it, so it declares no members.
 */
public class MediaDetails {
}
