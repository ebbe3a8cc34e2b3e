/*
 * Serves BaselineLogRunnable's replay: each queued entry becomes an ApplyPendingRunnable posted on
 * the owner's executor. The replays therefore run as later executor tasks, not inside the stream.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class ApplyPendingConsumer implements Consumer {
    public final ThreadLatencyActionLogger owner;
    public final TickInfoBuilder tickRecord;

    public ApplyPendingConsumer(ThreadLatencyActionLogger threadLatencyActionLogger, TickInfoBuilder tickRecord) {
        owner = threadLatencyActionLogger;
        this.tickRecord = tickRecord;
    }

    @Override
    public final void accept(Object obj) {
        // Every runnable made here shares the one tickRecord passed in.
        owner.executor.execute(TaskWrapper.wrap(new ApplyPendingRunnable(owner, (PendingLogEntry) obj, tickRecord)));
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
