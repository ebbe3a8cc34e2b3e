package unnamed;

import java.util.concurrent.Executor;

/**
 * Executor that runs each task at once on the calling thread.
 */
public final class DirectExecutor implements Executor {
    public static final DirectExecutor INSTANCE = new DirectExecutor();

    @Override
    public final void execute(Runnable runnable) {
        Executor executor = Flags.directExecutor;
        // A null runnable throws NullPointerException here, before any run.
        runnable.getClass();
        runnable.run();
    }
}
