package unnamed;

/**
 * Turns a requested relative seek into the delta that can be applied: it is bounded by the start
 * and the end of the current video; with no player or no position the request is kept as is.
 */
public final class SeekOffsets {
  private SeekOffsets() {}

  public static long resolve(PlaybackHolder holder, long offsetMillis) {
    PlayerStartCoordinator coordinator = holder.coordinator;
    PlayerController3 player = coordinator == null ? null : coordinator.currentPlayer;
    PlaybackContext pending = player == null ? null : player.getPendingData();
    if (pending == null) {
      return offsetMillis;
    }
    long position = pending.getPositionMillis();
    if (offsetMillis < 0) {
      return Math.max(offsetMillis, -position);
    }
    PlaybackContext video = player.getVideoData();
    long duration = video != null ? video.getDurationMillis() : 0L;
    return duration > 0 ? Math.min(offsetMillis, Math.max(0L, duration - position)) : offsetMillis;
  }
}
