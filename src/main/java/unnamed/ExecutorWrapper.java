package unnamed;

import java.util.concurrent.Executor;

/**
 * An Executor that hands each task to the executor it wraps. Providers return it in place of the raw
 * executor they were given.
 */
public final class ExecutorWrapper implements Executor {
    private final Executor delegate;

    public ExecutorWrapper(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void execute(Runnable runnable) {
        delegate.execute(runnable);
    }
}
