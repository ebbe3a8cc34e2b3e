package unnamed;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

/**
 * Traces the lifecycle callbacks of one activity. Each callback runs in a span started by
 * attachIntent (onCreate) or recordEvent (the other callbacks) and ended by endSpan; interaction
 * callbacks get a scope of their own from beginScope. The spans are started through TraceHelpers.
 * currentTrace is the activity's trace, savedTrace keeps it while the activity is detached (paused,
 * stopped, saved), resumedTrace keeps the thread's span while onPostResume runs under currentTrace.
 */
public final class ActivityTracer {
    public final FragmentActivity activity;
    /** What the activity's entry points are read from. */
    public final Object component;
    public TraceSpan currentTrace;
    public TraceSpan savedTrace;
    public TraceSpan resumedTrace;
    /** Set by detach: the next start drops currentTrace instead of continuing it. */
    public boolean restoring;
    /** True while the tracer follows the activity's callbacks; cleared by detach. */
    public boolean resumed;
    private SpanEndSignal lifecycleSpan;

    public ActivityTracer(FragmentActivity activity, Object component) {
        this.activity = activity;
        this.component = component;
    }

    public final void activate() {
        this.resumed = true;
    }

    /** Marks the tracer active unless it is detached; a detached tracer is left as it is. */
    public final void ensureActive() {
        if (!this.restoring) {
            this.resumed = true;
        }
    }

    /** Starts the onCreate span of the activity started by intent (the intent is not read). */
    public final void attachIntent(Intent intent) {
        startCallbackSpan("onCreate", MutableTraceContext.EMPTY);
    }

    /** Starts the span of the lifecycle callback name; endSpan ends it. */
    public final void recordEvent(String name, TraceContext2 context) {
        startCallbackSpan(name, context);
    }

    private void startCallbackSpan(String name, TraceContext2 context) {
        endSpan();
        SpanEndSignal signal = TraceHelpers.startSpan(0, name, context == null ? MutableTraceContext.EMPTY : context, true);
        this.lifecycleSpan = signal;
        this.currentTrace = signal.span;
    }

    public final void endSpan() {
        SpanEndSignal signal = this.lifecycleSpan;
        if (signal != null) {
            this.lifecycleSpan = null;
            signal.close();
        }
    }

    /** The activity leaves the foreground: its trace is kept in savedTrace. */
    public final void detach() {
        if (this.currentTrace != null) {
            this.savedTrace = this.currentTrace;
        }
        this.restoring = true;
        this.resumed = false;
    }

    /** Opens a span named name for the length of a callback; closing the result ends it. */
    public final TraceCloseable beginScope(String name, TraceContext2 context) {
        SpanEndSignal signal = TraceHelpers.startSpan(0, name, context == null ? MutableTraceContext.EMPTY : context, true);
        return signal::close;
    }

    public final TraceCloseable beginMenuScope() {
        return beginScope("onCreatePanelMenu", null);
    }

    /**
     * Scopes finish(): the first closeable ends with finish(), the second (a DeferredSpan) keeps a
     * span open for the work that follows it until it is closed.
     */
    public final TraceCloseable prepareFinish() {
        TraceCloseable finishing = beginScope("finish", null);
        return new DelayedClosePair(finishing, new DeferredSpan(beginScope("Finishing", null)));
    }
}
