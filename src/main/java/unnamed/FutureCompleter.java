/*
 * Completion handle for a WeakCompleterFuture: set, cancel and setException forward the outcome to
 * the wrapped delegate, and finalize fails a still-pending delegate when the handle is garbage
 * collected. The completed flag records that one of the three was called, even when future was
 * null or the delegate was already done. Once the delegate accepts an outcome, tag, future and
 * sentinel are dropped so the handle no longer keeps them reachable.
 */
package unnamed;

import androidx.concurrent.futures.ResolvableFuture;

import java.util.Objects;

public final class FutureCompleter {
    /**
     * No method here assigns it; while it is null the three completion methods only set completed.
     */
    public WeakCompleterFuture future;
    public ResolvableFuture sentinel = ResolvableFuture.create();
    /**
     * Only read to build the message of the garbage-collection error.
     */
    Object tag;
    private boolean completed;

    public final void set(Object obj) {
        // Set before the null check, so any completion call stops finalize from touching the
        // sentinel.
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

    /**
     * A null throwable makes Objects.requireNonNull throw NullPointerException, but only when a
     * delegate is present; completed is already true by then.
     */
    public final void setException(Throwable th) {
        completed = true;
        WeakCompleterFuture completerFuture = future;
        if (completerFuture != null) {
            CompleterFuture futureRef = completerFuture.delegate;
            // Only a delegate that is still pending is changed. If it is already done, nothing
            // happens and the references are kept.
            if (futureRef.setException(Objects.requireNonNull(th))) {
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
            CompleterFuture futureRef = completerFuture.delegate;
            // Fail the future if it is still pending when the completer is collected.
            if (!futureRef.isDone()) {
                String message = "The completer object was garbage collected - this future would otherwise never complete. The tag was: ";
                Throwable th = new LightweightException(message.concat(String.valueOf(String.valueOf(this.tag))));
                futureRef.setException(th);
            }
        }
        // The sentinel is set to null only when the handle is collected without any completion
        // call; if a successful completion already cleared it, nothing happens.
        if (!this.completed) {
            ResolvableFuture sentinel = this.sentinel;
            if (sentinel != null) {
                sentinel.set(null);
            }
        }
    }
}
