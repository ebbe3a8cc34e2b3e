package unnamed;

/**
 * Adds one to attemptCount in the buffer's stats message.
 */
public final class IncrementAttemptCount2 implements Runnable {

    public final RequestStatsRecorder buffer;

    public IncrementAttemptCount2(RequestStatsRecorder eventBuffer) {
        buffer = eventBuffer;
    }

    @Override
    public void run() {
        StatsMessageBuilder stats = buffer.stats;

        long currentAttemptCount = stats.getAttemptCount();
        long newAttemptCount = currentAttemptCount + 1;

        stats.setAttemptCount(newAttemptCount);
    }
}
