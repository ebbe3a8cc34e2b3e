package unnamed;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.common.collect.ImmutableSet;

import java.util.ArrayDeque;
import java.util.WeakHashMap;

/**
 * The tracing library's per-thread hub: each thread's TraceState (its current span), a way to
 * switch the current span, and scopes that put the previous span back on close.
 */
public final class TraceRegistry {
    /** Tracing settings, written by TraceConfigApplier. */
    public static volatile boolean debugDisabled;
    public static volatile boolean metadataEnabled;
    public static volatile boolean verboseEnabled;

    /**
     * Listeners told when a missing root trace is made. Nothing in the app registers one, so the set
     * is empty.
     */
    public static volatile Supplier rootListeners = Suppliers.ofInstance(ImmutableSet.of());

    /**
     * Span names TraceUtils.endSpan looks up when it finishes a span. No name is listed anywhere in
     * the tree, so the set is empty.
     */
    public static final ImmutableSet NAMES = ImmutableSet.of();

    /** Set when a strict-mode trace started without a root is not sampled. */
    public static volatile boolean unsampledStrictTrace;

    /** Every thread's TraceState, by thread; guarded by its own lock. */
    public static final WeakHashMap threadStates = new WeakHashMap();

    /** Each thread gets its own TraceState on its first get(), also kept in threadStates. */
    public static final ThreadLocal<TraceState> current = new ThreadLocal<TraceState>() {
        @Override
        protected TraceState initialValue() {
            TraceState state = new TraceState(false);
            synchronized (threadStates) {
                threadStates.put(Thread.currentThread(), state);
            }
            return state;
        }
    };

    /** The flags of the lifecycle sections open on this thread, innermost last. */
    private static final ThreadLocal<ArrayDeque<Boolean>> sections = new ThreadLocal<ArrayDeque<Boolean>>() {
        @Override
        protected ArrayDeque<Boolean> initialValue() {
            return new ArrayDeque<>();
        }
    };

    /** The span that tryResumeTrace() replaced on this thread. */
    private static final ThreadLocal<TraceSpan> resumedFrom = new ThreadLocal<>();

    private TraceRegistry() {
    }

    /** This thread's TraceState. */
    public static TraceState get() {
        return current.get();
    }

    /** This thread's current span, null when none. */
    public static TraceSpan activeSpan() {
        return current.get().currentSpan;
    }

    /**
     * Makes span the current span of state and returns the one it replaces. The callers pass 1 when
     * entering a scope, 3 when leaving it, and 2 or 4 when putting a span back with or without an
     * open scope; the switch is the same for each.
     */
    public static TraceSpan switchSpan(TraceState state, TraceSpan span, int mode) {
        TraceSpan previous = state.currentSpan;
        state.currentSpan = span;
        return previous;
    }

    /** Ends span on this thread: its parent becomes the current span again. */
    public static void switchSpan(TraceSpan span) {
        TraceState state = current.get();
        switchSpan(state, span.getParent(), state.scope != null ? 2 : 4);
    }

    /** The text of a span's toString(): its name. */
    public static String describe(TraceSpan span) {
        return span.getName();
    }

    /**
     * Makes the span handed off by the latest activity launch (IntentCheck) current on this thread,
     * if one is still pending, and returns whether it did. endResumedTrace() puts back the span it
     * replaced.
     */
    public static boolean tryResumeTrace() {
        TraceSpan span = IntentCheck.take();
        if (span == null) {
            return false;
        }
        resumedFrom.set(switchSpan(current.get(), span, 1));
        return true;
    }

    /** Ends the trace resumed by tryResumeTrace() on this thread: the span it replaced is back. */
    public static void endResumedTrace() {
        switchSpan(current.get(), resumedFrom.get(), 3);
        resumedFrom.remove();
    }

    /** A scope on this thread: closing it puts back the span that was current when it opened. */
    public static TraceCloseable openScope() {
        TraceState state = current.get();
        TraceSpan previous = state.currentSpan;
        return () -> switchSpan(state, previous, state.scope != null ? 2 : 4);
    }

    /** Opens a lifecycle section on this thread; endSection() closes the innermost one. */
    public static void beginSection(boolean flag) {
        sections.get().addLast(flag);
    }

    /** Closes the innermost section opened by beginSection on this thread. */
    public static void endSection() {
        sections.get().pollLast();
    }

    /**
     * Whether a trace made without a root, with cause captured where it began, is sampled. Nothing
     * in the app sets a sampling rate, so each one is.
     */
    public static boolean isSampled(Exception cause) {
        return true;
    }

    /** Notes that a strict-mode trace started without a root went unsampled. */
    public static void noteUnsampledTrace(boolean strict) {
        unsampledStrictTrace = strict;
    }

    /** Throws IllegalStateException when condition is false. */
    public static void verify(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }
}
