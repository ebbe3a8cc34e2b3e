/*
 * Seek-forward media-session action. Besides the base availability check, it is hidden when the
 * current pending position is near the live edge according to LiveStateChecker.
 */
package unnamed;

import javax.inject.Provider;

public final class SeekForwardAction extends MediaSessionAction {
  /**
   * A second playback-type source. Only the live-edge check reads it, while the base class keeps
   * using its own source.
   */
  private final PlayerSource source3;
  private final PlaybackIconMap keyMapper;

  public SeekForwardAction(
      Provider contextProvider,
      Provider sessionProvider,
      PlaybackModeSource source,
      PlayerSource source3,
      PlaybackIconMap keyMapper) {
    // Uses Timeouts2.defaultTimeoutMillis as the seek offset.
    super(
        contextProvider,
        sessionProvider,
        source,
        Timeouts2.defaultTimeoutMillis);
    this.source3 = source3;
    this.keyMapper = keyMapper;
  }

  @Override
  public final int getKeyCode() {
    return keyMapper.getControlIcon(ActionKind.SKIP_FORWARD_15);
  }

  @Override
  public final int getLabelResId() {
    return 2132018734;
  }

  @Override
  public final String getActionName() {
    return "com.google.android.apps.youtube.unplugged.SEEK_FORWARD";
  }

  @Override
  public final boolean isAvailable() {
    // Same first gate as the base class: an unknown playback type means the action is unavailable.
    if (source.source.getSession() == PlaybackType.UNKNOWN) {
      return false;
    }
    // Unlike the base check, this path needs the holder as well, so an unset delegate throws
    // IllegalStateException.
    InjectProvider provider = ((DelegatingProvider) contextProvider).delegate;
    if (provider == null) {
      throw new IllegalStateException();
    }
    Object holder = provider.get();
    holder.getClass();
    PlayerStartCoordinator coordinator = ((PlaybackHolder) holder).coordinator;
    PlayerController3 player = coordinator.currentPlayer;
    PlaybackContext videoData = null;
    PlaybackContext pendingData = player == null ? null : player.getPendingData();
    // With no current player or no pending data, the action stays available.
    if (pendingData == null) {
      return true;
    }
    long positionMillis = pendingData.getPositionMillis();
    PlayerController3 currentPlayer = coordinator.currentPlayer;
    if (currentPlayer != null) {
      videoData = currentPlayer.getVideoData();
    }
    // Missing video data gives a duration of 0 for the live-edge check.
    long durationMillis = videoData != null ? videoData.getDurationMillis() : 0L;
    // Returns the negation of isLiveNearEdge for the pending position, that duration and source3's
    // playback type.
    return !LiveStateChecker.isLiveNearEdge(
        positionMillis, durationMillis, source3.getSession());
  }
}
