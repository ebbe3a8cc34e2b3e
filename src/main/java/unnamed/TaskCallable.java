package unnamed;

import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * An async task bound to the span that was current when it was made: call starts the task with that
 * span as the thread's current span, then puts the previous span back, and returns the task's future.
 */
public final class TaskCallable implements AsyncCallable {
    public final TraceSpan span;
    private final bbfl task;

    public TaskCallable(TraceSpan span, bbfl task) {
        this.span = span;
        this.task = task;
    }

    @Override
    public final ListenableFuture call() {
        TraceState state = TraceRegistry.get();
        TraceSpan previous = TraceRegistry.switchSpan(state, span, 1);
        try {
            return task.a();
        } finally {
            TraceRegistry.switchSpan(state, previous, 3);
        }
    }
}
