/*
 * Receives each LatencyConfig from the logger's config subscription and, rather than acting on it
 * itself, submits a TaskWrapper-wrapped ResultUpdateRunnable built from the logger and that config
 * to the executor it was given.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class LoggerExecutorConsumer implements ValueConsumer {
    public final Executor entryExecutor;
    public final ThreadLatencyLogger cls;

    public LoggerExecutorConsumer(ThreadLatencyLogger cls, Executor executor) {
        this.cls = cls;
        this.entryExecutor = executor;
    }

    @Override
    public final void accept(Object obj) {
        Runnable runnable;
        LatencyConfig latencyConfig = (LatencyConfig) obj;
        ThreadLatencyLogger cls = this.cls;
        Executor executor = this.entryExecutor;
        runnable = TaskWrapper.wrap(new ResultUpdateRunnable(cls, latencyConfig));
        executor.execute(runnable);
    }
}
