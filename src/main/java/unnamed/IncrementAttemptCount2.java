/*
 * Adds one to attemptCount in the stats message held by the shared RequestStatsRecorder, and sets
 * bit 0x02000000 of bitField1. HttpPingService puts it in the callbacks it returns when event data
 * cannot be parsed.
 */
package unnamed;

public final class IncrementAttemptCount2 implements Runnable {

    public final RequestStatsRecorder buffer;

    public IncrementAttemptCount2(RequestStatsRecorder eventBuffer) {
        buffer = eventBuffer;
    }

    @Override
    public void run() {
        StatsMessageBuilder stats = buffer.stats;

        long currentAttemptCount = ((StatsMessage) stats.instance).attemptCount;
        long newAttemptCount = currentAttemptCount + 1;

        stats.copyOnWrite();

        StatsMessage currentMessage = (StatsMessage) stats.instance;
        currentMessage.bitField1 |= 0x02000000;

        currentMessage.attemptCount = newAttemptCount;
    }
}
