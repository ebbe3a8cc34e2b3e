/*
 * Executor that posts each runnable to an Android Handler. When post returns false, as Handler
 * does while its looper is quitting, it throws RejectedExecutionException naming the handler.
 */
package unnamed;

import android.os.Handler;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class HandlerExecutor implements Executor {
    public final Handler handler;

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable runnable) {
        runnable.getClass();
        Handler handler = this.handler;
        if (!handler.post(runnable)) {
            Objects.toString(handler);
            String msg = handler.toString().concat(" is shutting down");
            throw new RejectedExecutionException(msg);
        }
    }
}
