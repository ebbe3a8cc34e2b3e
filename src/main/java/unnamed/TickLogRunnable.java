/*
 * Runs on the executor for one tick. After the baseline it sends the tick, named and stamped with
 * the owner's nonce, with the context captured at the call. Before the baseline it queues the tick
 * for BaselineLogRunnable to replay.
 */
package unnamed;

import j$.util.Optional;

import java.util.ArrayList;

public final class TickLogRunnable implements Runnable {
    public final ThreadLatencyActionLogger owner;
    public final String tickName;
    public final InteractionEventContext callback;

    public TickLogRunnable(ThreadLatencyActionLogger threadLatencyActionLogger, String tickName, InteractionEventContext eventContext) {
        owner = threadLatencyActionLogger;
        this.tickName = tickName;
        callback = eventContext;
    }

    @Override
    public final void run() {
        InteractionEventContext eventContext = callback;
        String tickName = this.tickName;
        ThreadLatencyActionLogger threadLatencyActionLogger = owner;
        if (threadLatencyActionLogger.started) {
            ThreadLatencyLogger threadLatencyLogger = threadLatencyActionLogger.eventLogger;
            // Each tick gets a new builder here, unlike the replay path, which shares one.
            TickInfoBuilder tickInfoBuilder = new TickInfoBuilder();
            // A null tick name throws here after the baseline; before the baseline, Optional.of
            // below throws instead.
            if (tickName == null) {
                throw new NullPointerException("Null tickName");
            }
            tickInfoBuilder.tickName = tickName;
            tickInfoBuilder.actionNonce = threadLatencyActionLogger.nonce;
            threadLatencyLogger.sendTickInfo(tickInfoBuilder.getTickInfo(), eventContext);
            threadLatencyActionLogger.ready.isPresent();
            return;
        }
        // Not started yet: keep the tick until the baseline is logged.
        ArrayList arrayList = threadLatencyActionLogger.pendingTasks;
        Optional.empty();
        Optional empty = Optional.empty();
        // The entry holds only the tick name, so the replay sends no action event for it.
        arrayList.add(new DeferredLog(Optional.of(tickName), empty, eventContext));
    }
}
