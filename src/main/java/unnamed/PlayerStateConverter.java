/*
 * Builds a PlaybackResultImpl from one read of each of a controller's time getters, its current
 * state and its cpn.
 */
package unnamed;

public final class PlayerStateConverter {
    public static PlaybackResult createState(PlayerController playerController) {
        long bufferedMs = playerController.getBufferedMs();
        long durationMs = playerController.getDurationMs();
        long loadedMs = playerController.getLoadedMs();
        long positionMs = playerController.getPositionMs();
        int i = playerController.getCurrentState();
        long endMs = playerController.getEndMs();
        long startMs = playerController.getStartMs();
        String q = playerController.getCpn();
        PlaybackResult defaultInstance = PlaybackResult.EMPTY;
        int i2 = TextUtil.flags;
        // A null cpn becomes an empty string, so the result never holds null there; e.g.
        // NoOpPlayerController's null yields "".
        if (q == null) q = "";
        // Arguments go in the order buffered, duration, loaded, position, state, end, start, cpn,
        // which must line up with the PlaybackResultImpl constructor.
        return new PlaybackResultImpl(bufferedMs, durationMs, loadedMs, positionMs, i, endMs, startMs, q);
    }
}
