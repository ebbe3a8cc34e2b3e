/*
 * Replays one queued tick: it puts the tick name into the shared builder, which already carries
 * the nonce, and sends the resulting tick info with the context saved in the entry.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class TickNameConsumer implements Consumer {
    public final ThreadLatencyActionLogger owner;
    public final TickInfoBuilder tickRecord;
    public final PendingLogEntry request;

    public TickNameConsumer(ThreadLatencyActionLogger threadLatencyActionLogger, TickInfoBuilder tickRecord, PendingLogEntry pendingLogEntry) {
        owner = threadLatencyActionLogger;
        this.tickRecord = tickRecord;
        request = pendingLogEntry;
    }

    @Override
    public final void accept(Object obj) {
        String tickName = (String) obj;
        if (tickName == null) {
            throw new NullPointerException("Null tickName");
        }
        ThreadLatencyActionLogger threadLatencyActionLogger = owner;
        PendingLogEntry pendingLogEntry = request;
        TickInfoBuilder tickRecord = this.tickRecord;
        ((TickInfoBuilder) tickRecord).tickName = tickName;
        // The name above overwrote the one left by the previous replayed tick in the shared
        // builder, and getTickInfo reads it right away, before the next entry changes it.
        threadLatencyActionLogger.eventLogger.sendTickInfo(tickRecord.getTickInfo(), pendingLogEntry.getEvent());
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
