/*
 * Runs each submitted task at once on the caller's thread.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DirectExecutor3 implements Executor {
    @Override
    public final void execute(Runnable runnable) {
        runnable.run();
    }
}
