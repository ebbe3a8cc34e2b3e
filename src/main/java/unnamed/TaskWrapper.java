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

    /** Whether this thread runs under a real span (one that is present and not the no-op trace). */
    public static boolean isTracing() {
        TraceSpan span = TraceRegistry.activeSpan();
        return span != null && span != NoopTrace.INSTANCE;
    }

    /**
     * This thread's current span. When it is missing or the no-op trace, a new missing root is made
     * for this thread's state.
     */
    public static TraceSpan currentSpan() {
        TraceState state = TraceRegistry.get();
        TraceSpan span = state.currentSpan;
        return span == null || span == NoopTrace.INSTANCE ? RootTrace.createRoot(state) : span;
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
