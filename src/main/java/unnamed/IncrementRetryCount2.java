/*
 * Adds one to retryCount in the stats message held by the shared RequestStatsRecorder, and sets
 * bit 0x00020000 of bitField1. HttpPingService puts it in the callbacks it returns for an empty
 * batch.
 */
package unnamed;

public final class IncrementRetryCount2 implements Runnable {

    public final RequestStatsRecorder buffer;

    public IncrementRetryCount2(RequestStatsRecorder eventBuffer) {
        buffer = eventBuffer;
    }

    @Override
    public void run() {
        StatsMessageBuilder stats = buffer.stats;

        long currentRetryCount = ((StatsMessage) stats.instance).retryCount;
        long newRetryCount = currentRetryCount + 1;

        stats.copyOnWrite();

        StatsMessage currentMessage = (StatsMessage) stats.instance;
        currentMessage.bitField1 |= 0x00020000;

        currentMessage.retryCount = newRetryCount;
    }
}
