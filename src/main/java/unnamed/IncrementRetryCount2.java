package unnamed;

/**
 * Adds one to retryCount in the buffer's stats message.
 */
public final class IncrementRetryCount2 implements Runnable {

    public final RequestStatsRecorder buffer;

    public IncrementRetryCount2(RequestStatsRecorder eventBuffer) {
        buffer = eventBuffer;
    }

    @Override
    public void run() {
        StatsMessageBuilder stats = buffer.stats;

        long currentRetryCount = stats.getRetryCount();
        long newRetryCount = currentRetryCount + 1;

        stats.setRetryCount(newRetryCount);
    }
}
