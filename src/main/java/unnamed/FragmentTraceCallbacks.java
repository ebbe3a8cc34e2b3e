/*
 * Traces popped fragment transactions. b() opens a span, or resumes a trace, when a pop happens
 * while no real span is active, and onBackStackChanged() ends whichever one it started. b() must
 * run before the back stack change it describes, because traceHandle and ownsFragment carry the
 * state between the two calls. On API 34 and above it also hands TraceAwareFragment instances a
 * key for the current span.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import android.os.Build;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Opens a span for a popped fragment transaction (b) and ends it once the back stack has changed
 * (onBackStackChanged).
 */
public final class FragmentTraceCallbacks implements FragmentManager.OnBackStackChangedListener {
    /**
     * The span opened by b(), or null when none is open. While it is set, b() opens no further
     * span.
     */
    private TraceScope2 traceHandle;
    private boolean ownsFragment;
    final TraceFactory module;

    public FragmentTraceCallbacks(TraceFactory traceFactory) {
        this.module = traceFactory;
    }

    public final void a() {
    }

    public final void b(Fragment fragment, boolean pop) {
        fragment.getClass();
        // Only pops are traced. A second pop before the back stack change reuses the open span
        // instead of opening another.
        if (pop && this.traceHandle == null) {
            TraceSpan traceSpan = TraceRegistry.current.get().currentSpan;
            // An active real span already covers the pop, so nothing new starts; NoopTrace counts
            // as no span.
            if (traceSpan == null || traceSpan == NoopTrace.INSTANCE) {
                // Resuming a trace is tried first; ownsFragment tells onBackStackChanged() to end
                // the resumed trace instead of closing a span.
                boolean resumed = TraceRegistry.tryResumeTrace();
                this.ownsFragment = resumed;
                if (!resumed) {
                    TraceFactory traceFactory = this.module;
                    ContextProvider3 contextProvider3 = (ContextProvider3) traceFactory.provider;
                    TraceContext2 traceContext = TraceContext2.from(((bugw) contextProvider3.contextProvider).get());
                    TraceContext2 moduleContext = contextProvider3.module.context;
                    TraceContext2 empty = MutableTraceContext.EMPTY;
                    // This is the same EMPTY-identity merge as ContextProvider3.get(), done
                    // inline.
                    if (traceContext == empty) {
                        traceContext = moduleContext;
                    } else if (moduleContext != empty) {
                        traceContext = TraceContext2.from(ImmutableSet.of(traceContext, moduleContext));
                    }
                    SpanFactory spanFactory = traceFactory.spanFactory;
                    traceContext.getClass();
                    this.traceHandle = spanFactory.beginSpan("FragmentTransaction Popped", traceContext, 2, 169);
                }
            }
        }
        // This runs independently of the span handling above, so it also runs when a span was
        // already active.
        if (Build.VERSION.SDK_INT >= 34 && pop && (fragment instanceof TraceAwareFragment)) {
            TraceAwareFragment traceAwareFragment = (TraceAwareFragment) fragment;
            TraceState traceState = (TraceState) TraceRegistry.current.get();
            TraceSpan currentSpan = traceState.currentSpan;
            if (currentSpan == null || currentSpan == NoopTrace.INSTANCE) {
                // With no active span, a root is created from the thread's state, so the fragment
                // always receives a key.
                currentSpan = RootTrace.createRoot(traceState);
            }
            traceAwareFragment.onSpanRestored(new FragmentSpanKey(currentSpan));
        }
    }

    @Override
    public final void onBackStackChanged() {
        // The resumed trace is ended and the method returns without looking at traceHandle.
        if (this.ownsFragment) {
            this.ownsFragment = false;
            TraceRegistry.endResumedTrace();
            return;
        }
        TraceScope2 traceScope2 = this.traceHandle;
        if (traceScope2 != null) {
            traceScope2.close();
            // Clearing the handle lets the next pop open a fresh span. A back stack change with
            // nothing open does nothing.
            this.traceHandle = null;
        }
    }

    public final void d() {
    }

    public final void e() {
    }
}
