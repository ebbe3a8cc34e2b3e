/*
 * Sends the action's baseline once, on the executor, and then releases everything that was queued
 * before it; a later run finds started set and sends nothing.
 */
package unnamed;

import j$.util.Collection$_EL;

import java.util.ArrayList;

public final class BaselineLogRunnable implements Runnable {
    public final ThreadLatencyActionLogger owner;
    public final InteractionEventContext callback;

    public BaselineLogRunnable(ThreadLatencyActionLogger threadLatencyActionLogger, InteractionEventContext eventContext) {
        owner = threadLatencyActionLogger;
        callback = eventContext;
    }

    @Override
    public final void run() {
        ThreadLatencyActionLogger threadLatencyActionLogger = owner;
        if (!threadLatencyActionLogger.started) {
            InteractionEventContext eventContext = callback;
            ThreadLatencyLogger threadLatencyLogger = threadLatencyActionLogger.eventLogger;
            String nonce = threadLatencyActionLogger.nonce;
            // The order matters. The baseline goes out first, then started flips so new ticks and
            // action events are sent directly, and then the initial action event goes out.
            threadLatencyLogger.sendBaseline(nonce, eventContext);
            threadLatencyActionLogger.started = true;
            threadLatencyActionLogger.ready.isPresent();
            threadLatencyActionLogger.sendInitialAction(eventContext);
            ArrayList arrayList = threadLatencyActionLogger.pendingTasks;
            if (!arrayList.isEmpty()) {
                // Replay the ticks and action infos logged before the baseline.
                TickInfoBuilder tickInfoBuilder = new TickInfoBuilder();
                // One builder carries the nonce for all replayed ticks, and TickNameConsumer only
                // swaps its tick name.
                tickInfoBuilder.actionNonce = nonce;
                Collection$_EL.stream(arrayList).forEach(new ApplyPendingConsumer(threadLatencyActionLogger, tickInfoBuilder));
                // Clearing after forEach drops no entries, because each one was already handed to
                // its own runnable.
                arrayList.clear();
                // This second call sends nothing, since the first one already set baselineSent.
                threadLatencyActionLogger.sendInitialAction(eventContext);
                return;
            }
            return;
        }
        threadLatencyActionLogger.ready.isPresent();
    }
}
