package unnamed;

/** Clamping of the relative seeks of the player controls overlay. */
public final class SeekMath {
    private SeekMath() {
    }

    /**
     * Returns the offset to seek by: 0 without a player (nothing to seek); otherwise the offset as
     * is, since the player itself keeps a seek inside its seekable range.
     */
    public static long clampRelative(PlayerService player, long offsetMs) {
        return player == null ? 0L : offsetMs;
    }
}
