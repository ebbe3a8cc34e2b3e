package unnamed;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.AsyncCallable;
import java.util.concurrent.RunnableFuture;

/**
 * A future task for an executor: run calls the async callable once and this future then completes
 * as the future the callable returns does. A callable that throws, or returns null, fails the task.
 * A task that is already done (for example cancelled) does not call the callable.
 */
public final class bbix extends AbstractFuture implements RunnableFuture {
    private AsyncCallable callable;

    public bbix(AsyncCallable callable) {
        this.callable = callable;
    }

    @Override
    public final void run() {
        AsyncCallable task = this.callable;
        if (task == null || isDone()) {
            return;
        }
        // Cleared so the callable runs at most once.
        this.callable = null;
        try {
            // A null future makes setFuture throw, which fails the task like any other throw.
            setFuture(task.call());
        } catch (Throwable t) {
            setException(t);
        }
    }
}
