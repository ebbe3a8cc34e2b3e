/*
 * Limits a relative seek offset so the target stays inside the current video.
 */
package unnamed;

public final class SeekClamp {

    /**
     * Example: position 50000, duration 60000 and offset 30000 give 10000. Position 5000 and
     * offset -15000 give -5000. With no pending data the result is 0. Missing video data counts as
     * duration 0, which forces forward offsets to 0.
     */
    public static long clampSeekOffset(PlaybackSession session, long offsetMillis) {
        PlaybackCoordinator coordinator = session.coordinator;
        PlayerController3 player = coordinator.currentPlayer;
        PlaybackContext videoData = null;
        if ((player == null ? null : player.getPendingData()) != null) {
            PlayerController3 pendingPlayer = coordinator.currentPlayer;
            long pendingVideoPosition = (pendingPlayer == null ? null : pendingPlayer.getPendingData()).getPositionMillis();
            PlayerController3 currentPlayer = coordinator.currentPlayer;
            if (currentPlayer != null) {
                videoData = currentPlayer.getVideoData();
            }
            long duration = videoData != null ? videoData.getDurationMillis() : 0L;
            if (offsetMillis > 0L) {
                offsetMillis = Math.max(0L, Math.min(offsetMillis, duration - pendingVideoPosition));
            } else if (offsetMillis < 0L) {
                offsetMillis = Math.min(0L, Math.max(offsetMillis, -pendingVideoPosition));
            }
        } else {
            offsetMillis = 0L;
        }
        return offsetMillis;
    }
}
