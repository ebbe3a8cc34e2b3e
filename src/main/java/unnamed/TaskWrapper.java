package unnamed;

import android.content.Intent;

/**
 * Wraps a task handed to an executor or handler so that it runs under the span that was current on
 * the thread that wrapped it, and puts the running thread's own span back afterwards.
 */
public final class TaskWrapper {
    /** Read just before a call site picks the current span (or a missing root); no site uses the value. */
    public static long baseTime;
    /** baseTime under the name SignOutEventListener reads; like it, nothing writes it, so it reads 0. */
    public static long defaultTaskId;
    /** baseTime under the name PlaybackController5 reads; like it, nothing writes it, so it reads 0. */
    public static long defaultFlags;

    private TaskWrapper() {
    }

    /** Whether this thread runs under a real span (one that is present and not the no-op trace). */
    public static boolean isTracing() {
        TraceSpan span = TraceRegistry.activeSpan();
        return span != null && span != NoopTrace.INSTANCE;
    }

    /**
     * This thread's current span. When it is missing or the no-op trace, a new root span
     * ("<missing root>") is made for this thread's state.
     */
    public static TraceSpan currentSpan() {
        TraceState state = TraceRegistry.get();
        TraceSpan span = state.currentSpan;
        return span == null || span == NoopTrace.INSTANCE ? RootTrace.createRoot(state) : span;
    }

    /**
     * Hands the current span off to the activity that intent starts and returns the hand-off; the
     * caller posts its expiry (IntentRetryTask) 5 seconds after the launch.
     */
    public static IntentCheck checkIntent(Intent intent) {
        return IntentCheck.launch(intent);
    }

    /**
     * Hands the current span off to the activity of this app that intent starts, and posts the
     * hand-off's expiry on the main thread 5 seconds later.
     */
    public static void handOffTrace(Intent intent) {
        IntentCheck check = IntentCheck.launch(intent);
        MainThread.handler().postDelayed(new IntentRetryTask(check), 5000L);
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
