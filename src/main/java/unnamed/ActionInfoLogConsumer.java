/*
 * Replays one queued action event: it sends the event held by a pending entry through the owner's
 * event logger, with the context saved when the entry was queued.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class ActionInfoLogConsumer implements Consumer {
    public final ThreadLatencyActionLogger owner;
    public final PendingLogEntry pendingLogEntry;

    public ActionInfoLogConsumer(ThreadLatencyActionLogger threadLatencyActionLogger, PendingLogEntry pendingLogEntry) {
        owner = threadLatencyActionLogger;
        this.pendingLogEntry = pendingLogEntry;
    }

    @Override
    public final void accept(Object obj) {
        ThreadLatencyActionLogger threadLatencyActionLogger = owner;
        // The entry's own context is used instead of a new one, so the replayed event keeps its
        // original capture time and source.
        threadLatencyActionLogger.eventLogger.sendEvent((ActionEvent) obj, pendingLogEntry.getEvent());
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
