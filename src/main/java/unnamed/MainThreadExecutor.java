/*
 * Posts each task to the Handler from MainThread.getHandler.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public final void execute(Runnable command) {
        MainThread.getHandler().post(command);
    }
}
