package unnamed;

/**
 * Immutable pair of a bitrate and a code for where getState obtained it; NO_ESTIMATE uses -1 and
 * 0.
 */
public final class BitrateEstimate {
    public final long bitrate;
    public final int source;

    public BitrateEstimate(long bitrate, int source) {
        this.bitrate = bitrate;
        this.source = source;
    }

    public static final BitrateEstimate NO_ESTIMATE = new BitrateEstimate(-1L, 0);
}
