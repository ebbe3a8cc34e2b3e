/*
 * A concrete PlaybackRegistry that adds no behaviour and passes its six collaborators straight to
 * the superclass constructor.
 */
package unnamed;

final class PlayerImpl extends PlaybackRegistry {
  public PlayerImpl(PlayerController playerControllerV2, StreamMonitor streamState, PlayerContext playerContext, MediaCache mediaCache, SessionTracker sessTracker, ErrorPolicy errorPolicyV2) {
    super(playerControllerV2, streamState, playerContext, mediaCache, sessTracker, errorPolicyV2);
  }
}
