package unnamed;

import java.util.function.IntConsumer;

/**
 * Adds each reported byte count to bytesSent. A negative argument lowers the total.
 */
public final class AddBytesSentConsumer2 implements IntConsumer {

    public final RequestStatsRecorder buffer;

    public AddBytesSentConsumer2(RequestStatsRecorder eventBuffer) {
        buffer = eventBuffer;
    }

    @Override
    public void accept(int bytesSent) {
        StatsMessageBuilder stats = buffer.stats;

        long currentBytesSent = stats.getBytesSent();
        long newBytesSent = currentBytesSent + bytesSent;

        stats.setBytesSent(newBytesSent);
    }
}
