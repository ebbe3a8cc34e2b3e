package unnamed;

import java.util.concurrent.Executor;

/**
 * execute() returns normally, so a caller cannot tell that its task was dropped.
 */
public final class DiscardingExecutor implements Executor {
    // Drops the runnable without running it.
    @Override
    public final void execute(Runnable runnable) {
        baso ignored = bate.a;
    }
}
