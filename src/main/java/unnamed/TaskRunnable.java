package unnamed;

/**
 * A runnable bound to the span that was current when it was made: run runs the wrapped runnable
 * with that span as the thread's current span, then puts the previous span back.
 */
public final class TaskRunnable implements Runnable {
    public final TraceSpan span;
    private final Runnable runnable;

    public TaskRunnable(TraceSpan span, Runnable runnable) {
        this.span = span;
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        TraceState state = TraceRegistry.get();
        TraceSpan previous = TraceRegistry.switchSpan(state, span, 1);
        try {
            runnable.run();
        } finally {
            TraceRegistry.switchSpan(state, previous, 3);
        }
    }
}
