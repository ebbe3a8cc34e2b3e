/*
 * Sends one queued entry after the baseline. If the entry has a tick name, TickNameConsumer sends
 * it, and if it has an action event, ActionInfoLogConsumer sends that. Both use the context saved
 * in the entry.
 */
package unnamed;

import j$.util.Optional;

public final class ApplyPendingRunnable implements Runnable {
    public final ThreadLatencyActionLogger owner;
    public final PendingLogEntry pendingLogEntry;
    public final TickInfoBuilder tickRecord;

    public ApplyPendingRunnable(ThreadLatencyActionLogger threadLatencyActionLogger, PendingLogEntry pendingLogEntry, TickInfoBuilder tickRecord) {
        owner = threadLatencyActionLogger;
        this.pendingLogEntry = pendingLogEntry;
        this.tickRecord = tickRecord;
    }

    @Override
    public final void run() {
        ThreadLatencyActionLogger threadLatencyActionLogger = owner;
        TickInfoBuilder tickRecord = this.tickRecord;
        PendingLogEntry pendingLogEntry = this.pendingLogEntry;
        Optional tickName = pendingLogEntry.getTickName();
        TickNameConsumer tickNameConsumer = new TickNameConsumer(threadLatencyActionLogger, tickRecord, pendingLogEntry);
        // The tick goes before the action event, so an entry holding both would send both in that
        // order. Entries queued by TickLogRunnable and ActionInfoRunnable hold only one of them.
        if (tickName.isPresent()) {
            tickNameConsumer.accept(tickName.get());
        }
        Optional actionInfo = pendingLogEntry.getActionInfo();
        ActionInfoLogConsumer actionInfoLogConsumer = new ActionInfoLogConsumer(threadLatencyActionLogger, pendingLogEntry);
        if (actionInfo.isPresent()) {
            actionInfoLogConsumer.accept(actionInfo.get());
        }
    }
}
