package unnamed;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;

/**
 * Runs the submitted tasks one at a time, in submission order, on the wrapped executor.
 */
public final class OrderedExecutor implements Executor {
    private final Executor sequential;

    public OrderedExecutor(Executor executor) {
        this.sequential = MoreExecutors.newSequentialExecutor(executor);
    }

    @Override
    public final void execute(Runnable runnable) {
        sequential.execute(runnable);
    }
}
