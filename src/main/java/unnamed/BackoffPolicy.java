package unnamed;

/**
 * Backoff of a scheduled background task: type 0 is exponential, any other value linear; the
 * delay is in seconds.
 */
public final class BackoffPolicy {
    public final int type;
    public final int delaySeconds;

    public BackoffPolicy(int type, int delaySeconds) {
        this.type = type;
        this.delaySeconds = delaySeconds;
    }
}
