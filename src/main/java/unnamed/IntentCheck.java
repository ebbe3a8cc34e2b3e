package unnamed;

import android.content.Intent;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The hand-off of a trace to an activity of this app that is being started. The span current on
 * the launching thread becomes the pending trace, which the started side may resume once through
 * TraceRegistry.tryResumeTrace. expire(), posted 5 seconds after the launch, drops it if nobody
 * has taken it by then. A newer launch replaces an older pending hand-off.
 */
public final class IntentCheck {
    private static final AtomicReference<IntentCheck> pending = new AtomicReference<>();

    public final Intent intent;
    private final TraceSpan span;

    private IntentCheck(Intent intent, TraceSpan span) {
        this.intent = intent;
        this.span = span;
    }

    /** Records the launch of intent. Without a real current span nothing is left pending. */
    static IntentCheck launch(Intent intent) {
        TraceSpan span = TraceRegistry.activeSpan();
        if (span == NoopTrace.INSTANCE) {
            span = null;
        }
        IntentCheck check = new IntentCheck(intent, span);
        if (span != null) {
            pending.set(check);
        }
        return check;
    }

    /** Takes the span of the pending hand-off, once; null when there is none. */
    static TraceSpan take() {
        IntentCheck check = pending.getAndSet(null);
        return check == null ? null : check.span;
    }

    /** Drops this hand-off if it is still pending. */
    public final void expire() {
        pending.compareAndSet(this, null);
    }
}
