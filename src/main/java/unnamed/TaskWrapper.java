package unnamed;

/**
 * Wraps a task handed to an executor or handler so that it runs under the span that was current on
 * the thread that wrapped it, and puts the running thread's own span back afterwards.
 */
public final class TaskWrapper {
    /** Read just before a call site picks the current span (or a missing root); no site uses the value. */
    public static long baseTime;

    private TaskWrapper() {
    }

    public static Runnable wrap(Runnable runnable) {
        TraceSpan span = TraceRegistry.activeSpan();
        return () -> {
            TraceState state = TraceRegistry.get();
            TraceSpan previous = TraceRegistry.switchSpan(state, span, 1);
            try {
                runnable.run();
            } finally {
                TraceRegistry.switchSpan(state, previous, 3);
            }
        };
    }
}
