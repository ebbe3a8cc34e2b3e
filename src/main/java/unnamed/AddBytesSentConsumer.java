/*
 * Adds the sent byte count passed to accept onto bytesSent in the stats message of the shared
 * RequestStatsRecorder, and sets bit 0x00040000 of bitField1. HttpPingService puts it in the
 * callbacks of the result it returns for an empty batch.
 */
package unnamed;

import java.util.function.IntConsumer;

public final class AddBytesSentConsumer implements IntConsumer {

    public final RequestStatsRecorder buffer;

    public AddBytesSentConsumer(RequestStatsRecorder eventBuffer) {
        buffer = eventBuffer;
    }

    @Override
    public void accept(int bytesSent) {
        StatsMessageBuilder stats = buffer.stats;

        long currentBytesSent = ((StatsMessage) stats.instance).bytesSent;
        long newBytesSent = currentBytesSent + bytesSent;

        // The message is fetched again after copyOnWrite rather than through the earlier read, so
        // the write goes to whatever instance copyOnWrite leaves in place.
        stats.copyOnWrite();

        StatsMessage currentMessage = (StatsMessage) stats.instance;
        currentMessage.bitField1 |= 0x00040000;

        currentMessage.bytesSent = newBytesSent;
    }
}
