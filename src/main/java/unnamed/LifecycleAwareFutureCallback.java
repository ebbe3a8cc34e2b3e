/*
 * Delivers a future's result or failure only while an Android lifecycle has not fallen below a
 * required state. The constructor registers the instance as an observer. Lifecycle events either
 * set started or call unsubscribe. onSuccess and onFailure ask shouldDrop before calling a
 * consumer and call unsubscribe once the consumer returns, so at most one completion is delivered.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import com.google.common.util.concurrent.FutureCallback;

public final class LifecycleAwareFutureCallback implements FutureCallback, DefaultLifecycleObserver {
    /**
     * The minimum state for delivery; lifecycle events detach once the current state falls below
     * it.
     */
    private final Lifecycle.State lifecycle;
    private Lifecycle registry;
    private ValueConsumer successConsumer;
    private ValueConsumer errorConsumer;
    /**
     * started and cancelled only ever change from false to true.
     */
    private boolean started;
    private boolean cancelled;

    public LifecycleAwareFutureCallback(Lifecycle.State lifecycle, Lifecycle registry, ValueConsumer successConsumer, ValueConsumer errorConsumer) {
        this.lifecycle = lifecycle;
        registry.getClass();
        this.registry = registry;
        this.successConsumer = successConsumer;
        this.errorConsumer = errorConsumer;
        registry.addObserver(this);
    }

    /**
     * Guarded by cancelled, so repeated calls do nothing. It clears registry and both consumers,
     * which is why shouldDrop tests cancelled before reading registry.
     */
    private final void unsubscribe() {
        if (!cancelled) {
            cancelled = true;
            Lifecycle registry = this.registry;
            registry.getClass();
            registry.removeObserver(this);
            this.registry = null;
            this.successConsumer = null;
            this.errorConsumer = null;
        }
    }

    // Results are dropped once unsubscribed, or while started but below the required state.
    private final boolean shouldDrop() {
        if (cancelled) {
            return true;
        }
        // Until onStart or onResume sets started, results are delivered whatever the current
        // state.
        if (!started) {
            return false;
        }
        Lifecycle r = registry;
        r.getClass();
        // Example: with STARTED required, a current state of RESUMED compares above it and the
        // result is delivered; CREATED compares below it and the result is dropped.
        return r.getCurrentState().compareTo(lifecycle) < 0;
    }

    public final void onCreate(LifecycleOwner owner) {
    }

    public final void onDestroy(LifecycleOwner owner) {
        // onDestroy, onStop and onPause all detach once the owner's state falls below lifecycle.
        if (owner.getLifecycle().getCurrentState().compareTo(lifecycle) < 0) {
            unsubscribe();
        }
    }

    public final void onStart(LifecycleOwner owner) {
        // started is set here only when lifecycle is at or below STARTED, and in onResume only when it is
        // at or below RESUMED.
        if (Lifecycle.State.STARTED.compareTo(lifecycle) >= 0) {
            started = true;
        }
    }

    public final void onStop(LifecycleOwner owner) {
        if (owner.getLifecycle().getCurrentState().compareTo(lifecycle) < 0) {
            unsubscribe();
        }
    }

    public final void onPause(LifecycleOwner owner) {
        if (owner.getLifecycle().getCurrentState().compareTo(lifecycle) < 0) {
            unsubscribe();
        }
    }

    public final void onFailure(Throwable t) {
        if (!shouldDrop()) {
            ValueConsumer consumer = errorConsumer;
            // getClass() serves as a null check and throws NullPointerException if no error
            // consumer was supplied.
            consumer.getClass();
            consumer.accept(t);
        }
        // Runs even when the failure was dropped, ending the subscription after one completion.
        unsubscribe();
    }

    public final void onSuccess(Object result) {
        if (!shouldDrop()) {
            ValueConsumer consumer = successConsumer;
            consumer.getClass();
            // Same exempt-thread branch as FutureCallbackAdapter.onSuccess: the default holder's
            // fields are read, then the result is delivered once either way.
            if (!ExemptThreadHolder.exemptThreadLocal.get().booleanValue()) {
                consumer.accept(result);
            } else {
                ThreadStateHolder pair = ThreadStateSlot.DEFAULT_HOLDER;
                ThreadStateSlot first = pair.first;
                ThreadStateSlot second = pair.second;
                consumer.accept(result);
            }
        }
        unsubscribe();
    }

    public final void onResume(LifecycleOwner owner) {
        if (Lifecycle.State.RESUMED.compareTo(lifecycle) >= 0) {
            started = true;
        }
    }
}
