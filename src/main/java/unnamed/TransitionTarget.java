package unnamed;

/**
 * Where heartbeat transitions go: the interstitial and request observers hand it to
 * HeartbeatSender.sendHeartbeatTransition with each transition they report.
 */
public interface TransitionTarget {
}
