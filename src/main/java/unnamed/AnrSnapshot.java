package unnamed;

/**
 * One reading posted by the ANR check: the elapsed-clock time in milliseconds it was taken at, and
 * the detection mode then in force (AnrForegroundTask posts 2 in the foreground and 3 in the
 * background; AnrCheckTask posts the level chosen from the settings flags).
 */
public final class AnrSnapshot {
    public final long timestampMs;
    public final int mode;

    public AnrSnapshot(long timestampMs, int mode) {
        this.timestampMs = timestampMs;
        this.mode = mode;
    }
}
