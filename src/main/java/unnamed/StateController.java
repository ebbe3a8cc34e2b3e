/*
 * Delivers the change bits held in StateFlags.pendingFlags to two listener sets, either at once or
 * after a subscription fires. handleEvent maps event types to flushing, triggering, subscribing,
 * disposing and notifying. subscribe builds a stream from dispatcher, flags.delayMs and an
 * executor-backed scheduler, and a value from it reaches ControllerConsumer and so onTrigger.
 * onTrigger disposes the subscription and flushes unless the supplier reports a required flag as
 * set. The subscription field is shared state: it stays set after disposal until disposeTask
 * clears it.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

public final class StateController {
    private final Set mainListeners;
    private final Set extraListeners;
    public final StateFlags flags;
    private final bwjr dispatcher;
    private final Executor executor;
    private final Supplier supplier;
    private final boolean dispatchEnabled;
    public Disposable subscription;
    public volatile boolean ready;

    public StateController(Set mainListeners, Set extraListeners, StateFlags flags, bwjr dispatcher, Executor executor, Supplier supplier, boolean dispatchEnabled) {
        this.mainListeners = mainListeners;
        this.extraListeners = extraListeners;
        this.flags = flags;
        this.dispatcher = dispatcher;
        this.executor = executor;
        this.supplier = supplier;
        this.dispatchEnabled = dispatchEnabled;
    }

    /**
     * Double-checked creation: the field is read without the lock and again inside it, so two
     * callers cannot both subscribe. An existing subscription, even a disposed one, is left in
     * place, so no new stream starts until disposeTask sets the field to null.
     */
    private final void subscribe() {
        Disposable disposable = this.subscription;
        if (disposable == null) {
            synchronized (this) {
                Disposable disposable2 = this.subscription;
                if (disposable2 == null) {
                    Scheduler2 scheduler = DefaultStreamSchedulers.a;
                    DebounceObservable delayed = new DebounceObservable(this.dispatcher, this.flags.delayMs, TimeUnit.MILLISECONDS, new ExecutorScheduler(this.executor));
                    Scheduler3 assemblyHook = ErrorReporter6.l;
                    TakeFirstObservable source = new TakeFirstObservable(delayed);
                    Scheduler3 sourceAssemblyHook = ErrorReporter6.l;
                    ValueConsumer onNext = new ControllerConsumer(this);
                    ValueConsumer onError = bvnb.e;
                    CallbackObserver observer = new CallbackObserver(onNext, onError, bvnb.c);
                    try {
                        bvlt subscribeHook = ErrorReporter6.t;
                        TakeFirstObserver observerWrapper = new TakeFirstObserver(observer);
                        source.a.i(observerWrapper);
                        // Stored only after the source has accepted the observer, so a failure
                        // leaves the field null and a later call tries again.
                        this.subscription = observer;
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable th) {
                        // After Exceptions.throwIfFatal, the failure is passed to
                        // ErrorReporter6.onError and rethrown as a NullPointerException with the
                        // original as its cause.
                        Exceptions.throwIfFatal(th);
                        ErrorReporter6.onError(th);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(th);
                        throw npe;
                    }
                } else {
                    ((CallbackObserver) disposable2).get();
                }
            }
            return;
        }
        ((CallbackObserver) disposable).get();
    }

    /**
     * When a subscription exists, this runs once for it: a disposed one makes it return, otherwise
     * it disposes it before flushing. With a supplier present, the flush is skipped when the
     * supplier yields true; the supplier must be a FlagsSupplier and its result non-null, since
     * getClass throws on null.
     */
    final void onTrigger() {
        Disposable disposable = this.subscription;
        if (disposable != null) {
            if (((CallbackObserver) disposable).get() == DisposableHelper.DISPOSED) {
                return;
            }
            DisposableHelper.dispose((AtomicReference) disposable);
        }
        Supplier predicate = this.supplier;
        if (predicate != null) {
            Object result = ((FlagsSupplier) predicate).get();
            result.getClass();
            if (((Boolean) result).booleanValue()) {
                return;
            }
        }
        flushFlags();
    }

    /**
     * Reads and clears pendingFlags before delivery, so bits added by a listener during delivery
     * wait for the next flush. extraListeners hear first, then mainListeners; a value of zero
     * delivers nothing.
     */
    public final void flushFlags() {
        int currentState = this.flags.pendingFlags;
        this.flags.pendingFlags = 0;
        if (currentState != 0) {
            for (SelectionListener listener : (Set<SelectionListener>) this.extraListeners) {
                listener.onSelected(currentState);
            }
            for (SelectionListener listener2 : (Set<SelectionListener>) this.mainListeners) {
                listener2.onSelected(currentState);
            }
        }
    }

    /**
     * Sends only the value 1, and only to extraListeners, when dispatchEnabled is true and bit 1
     * of flags is set; pendingFlags is left untouched.
     */
    private final void notifyFlagListeners(int flags) {
        if (this.dispatchEnabled && (flags & 1) != 0) {
            for (SelectionListener listener : (Set<SelectionListener>) this.extraListeners) {
                listener.onSelected(1);
            }
        }
    }

    /**
     * Drops the subscription (event 5 does this before its flush).
     */
    public final void disposeTask() {
        Disposable disposable = this.subscription;
        if (disposable != null) {
            synchronized (this) {
                this.subscription = null;
                if (((CallbackObserver) disposable).get() != DisposableHelper.DISPOSED) {
                    DisposableHelper.dispose((AtomicReference) disposable);
                }
            }
        }
    }

    /**
     * Event types start at 1: 1 flushes, 2 triggers, 3 notifies, subscribes and calls
     * dispatcher.b, 4 subscribes, calls dispatcher.b and flushes, 5 disposes then flushes, and 7
     * notifies and subscribes; 6 and any other value do nothing.
     */
    public final void handleEvent(int eventType, int eventValue) {
        int i = eventType - 1;
        if (i == 0) {
            flushFlags();
        } else if (i == 1) {
            onTrigger();
        } else if (i != 2) {
            if (i != 3) {
                if (i == 4) {
                    disposeTask();
                    flushFlags();
                } else if (i == 6) {
                    notifyFlagListeners(eventValue);
                    subscribe();
                }
            } else {
                subscribe();
                this.dispatcher.b("");
                flushFlags();
            }
        } else {
            notifyFlagListeners(eventValue);
            subscribe();
            this.dispatcher.b("");
        }
    }
}
