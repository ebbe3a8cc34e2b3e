/*
 * Keeps a subscription made by a callable alive while an upstream boolean stream says true. A true
 * value calls the callable once and holds the Disposable it returns. False, completion or error
 * dispose it and clear the field, so the next true creates a new one. The class acts as both an
 * observer and a stream subscriber, and in the subscriber role it requests unbounded demand.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import java.util.concurrent.Callable;

public final class LifecycleSubscriber implements ObservableObserver, bygs {
    private final Callable callable;
    private Disposable disposable;

    public LifecycleSubscriber(final Callable callable) {
        this.callable = callable;
    }

    /**
     * The field is cleared even when the disposable was already disposed, so onNext(true) can call
     * the callable again.
     */
    private void dispose() {
        final Disposable disposable = this.disposable;
        if (disposable != null && !disposable.isDisposed()) {
            this.disposable.dispose();
        }
        this.disposable = null;
    }

    @Override
    public final void onError(final Throwable t) {
        // The held subscription is dropped before logging, and the log message names the callable.
        this.dispose();
        ((basz)((basz)((basz)PrimesLoggerHolder.singletonLogger.atError()).withCause(t))
                .withInjectedLogSite("com/google/android/libraries/youtube/common/lifecycle/rx/LifecycleSubscribingObserver",
                        "onError", 82, "LifecycleSubscribingObserver.java"))
                .log("Lifecycle-scoped subscription disposed due to unrelated error in lifecycle: %s",
                        this.callable);
    }

    @Override
    public final void onNext(final Object o) {
        // Unboxing means a non-Boolean value throws ClassCastException and a null value throws
        // NullPointerException.
        if ((boolean)o) {
            if (this.disposable == null) {
                Disposable call;
                try {
                    call = (Disposable)this.callable.call();
                }
                catch (final Exception ex) {
                    // Checked failures from the callable become unchecked. The field stays null,
                    // so a later true retries the call.
                    throw new WrappedException2(ex);
                }
                this.disposable = call;
            }
        }
        else {
            this.dispose();
        }
    }

    public final void onSubscribe(final Disposable disposable) {
    }

    // The stream subscriber's member (bygs): e receives the subscription.
    @Override
    public final void e(final Object subscription) {
        ((FlowSubscription) subscription).request(Long.MAX_VALUE);
    }

    @Override
    public final void onComplete() {
        this.dispose();
    }

    // The stream observer's members (ObservableObserver) under their short names.
    @Override
    public final void c(Disposable upstream) {
        onSubscribe(upstream);
    }

    @Override
    public final void b(Object value) {
        onNext(value);
    }

    @Override
    public final void a(Throwable error) {
        onError(error);
    }

    @Override
    public final void fb() {
        onComplete();
    }
}
