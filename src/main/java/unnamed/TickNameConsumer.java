package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

/**
 * Sends one deferred tick with the context captured when it was first logged, so replayed ticks
 * keep their original time.
 */
public final class TickNameConsumer implements Consumer {
    public final ThreadLatencyActionLogger owner;
    public final TickRecord tickRecord;
    public final PendingLogEntry request;

    public TickNameConsumer(ThreadLatencyActionLogger threadLatencyActionLogger, TickRecord tickRecord, PendingLogEntry pendingLogEntry) {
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
        TickRecord tickRecord = this.tickRecord;
        ((TickInfoBuilder) tickRecord).tickName = tickName;
        threadLatencyActionLogger.eventLogger.sendTick(tickRecord.getTickInfo(), pendingLogEntry.getEvent());
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
