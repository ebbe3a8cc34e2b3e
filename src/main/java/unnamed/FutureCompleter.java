package unnamed;

import java.util.Objects;

/**
 * Completes the delegate of a WeakCompleterFuture at most once. After a successful completion it
 * drops its future, tag and sentinel so they are no longer held.
 */
public final class FutureCompleter {
    public WeakCompleterFuture future;
    public Sentinel sentinel = new Sentinel();
    Object tag;
    private boolean completed;

    public final void set(Object obj) {
        // Set before the null check so that finalize skips the sentinel even when there is no
        // future or another completion already won.
        completed = true;
        WeakCompleterFuture completerFuture = future;
        if (completerFuture != null) {
            boolean didSet = completerFuture.delegate.set(obj);
            if (didSet) {
                this.tag = null;
                this.future = null;
                this.sentinel = null;
            }
        }
    }

    public final void cancel() {
        completed = true;
        WeakCompleterFuture completerFuture = future;
        if (completerFuture != null) {
            boolean didCancel = completerFuture.delegate.cancel(true);
            if (didCancel) {
                this.tag = null;
                this.future = null;
                this.sentinel = null;
            }
        }
    }

    public final void setException(Throwable th) {
        completed = true;
        WeakCompleterFuture completerFuture = future;
        if (completerFuture != null) {
            // A null throwable throws NullPointerException here, after completed is already true.
            Object exceptionValue = new Failure(Objects.requireNonNull(th));
            AtomicHelper atomicHelper = AbstractFuture.ATOMIC_HELPER;
            AbstractFuture futureRef = completerFuture.delegate;
            // Only a delegate whose value is still null is changed. If it already holds a value,
            // nothing happens and the references are kept.
            if (atomicHelper.compareAndSetValue(futureRef, null, exceptionValue)) {
                AbstractFuture.complete(futureRef);
                this.tag = null;
                this.future = null;
                this.sentinel = null;
            }
        }
    }

    @Override
    protected final void finalize() {
        WeakCompleterFuture completerFuture = future;
        if (completerFuture != null) {
            AbstractFuture futureRef = completerFuture.delegate;
            Object value = futureRef.value;
            // Fail the future if it is still pending when the completer is collected.
            if (!(value != null & !(value instanceof PendingFutureRunnable))) {
                String message = "The completer object was garbage collected - this future would otherwise never complete. The tag was: ";
                Throwable th = new LightweightException(message.concat(String.valueOf(String.valueOf(this.tag))));
                Object exceptionValue = new Failure(th);
                if (AbstractFuture.ATOMIC_HELPER.compareAndSetValue(futureRef, null, exceptionValue)) {
                    AbstractFuture.complete(futureRef);
                }
            }
        }
        // The sentinel is completed only when set, cancel and setException were never called.
        if (!this.completed) {
            Sentinel sentinel = this.sentinel;
            if (sentinel != null && AbstractFuture.ATOMIC_HELPER.compareAndSetValue(sentinel, null, AbstractFuture.sentinelValue)) {
                AbstractFuture.complete(sentinel);
            }
        }
    }
}
