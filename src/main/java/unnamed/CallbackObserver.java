package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Observer that hands each value to a consumer, an error to a second consumer and the end of the
 * stream to an action. It holds the upstream subscription, so disposing it stops the stream.
 */
public final class CallbackObserver extends AtomicReference<Disposable> implements Disposable, ObservableObserver {
    // The shared marker, so that callers comparing get() with DisposableHelper.DISPOSED see the end.
    private static final Disposable DISPOSED = DisposableHelper.DISPOSED;

    private final ValueConsumer onNext;
    private final ValueConsumer onError;
    private final Action5 onComplete;

    /** For a single value: onNext gets it, onError gets a failure; there is no completion action. */
    public CallbackObserver(ValueConsumer onNext, ValueConsumer onError) {
        this(onNext, onError, null);
    }

    public CallbackObserver(ValueConsumer onNext, ValueConsumer onError, Action5 onComplete) {
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    public void onSubscribe(Disposable upstream) {
        if (!compareAndSet(null, upstream)) {
            upstream.dispose();
            if (get() != DISPOSED) {
                reportUndeliverable(new IllegalStateException("Disposable already set!"));
            }
        }
    }

    public void onNext(Object value) {
        if (isDisposed()) {
            return;
        }
        try {
            onNext.accept(value);
        } catch (Throwable e) {
            throwIfFatal(e);
            get().dispose();
            onError(e);
        }
    }

    /** The single value of a one-value source: handed to onNext, then the subscription ends. */
    public void onSuccess(Object value) {
        lazySet(DISPOSED);
        try {
            onNext.accept(value);
        } catch (Throwable e) {
            throwIfFatal(e);
            reportUndeliverable(e);
        }
    }

    public void onError(Throwable error) {
        if (isDisposed()) {
            reportUndeliverable(error);
            return;
        }
        lazySet(DISPOSED);
        try {
            onError.accept(error);
        } catch (Throwable e) {
            throwIfFatal(e);
            e.addSuppressed(error);
            reportUndeliverable(e);
        }
    }

    public void onComplete() {
        if (isDisposed()) {
            return;
        }
        lazySet(DISPOSED);
        if (onComplete == null) {
            return;
        }
        try {
            onComplete.run();
        } catch (Throwable e) {
            throwIfFatal(e);
            reportUndeliverable(e);
        }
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

    @Override
    public void dispose() {
        Disposable current = get();
        if (current != DISPOSED) {
            current = getAndSet(DISPOSED);
            if (current != DISPOSED && current != null) {
                current.dispose();
            }
        }
    }

    @Override
    public boolean isDisposed() {
        return get() == DISPOSED;
    }

    private static void throwIfFatal(Throwable e) {
        if (e instanceof VirtualMachineError) {
            throw (VirtualMachineError) e;
        }
        if (e instanceof LinkageError) {
            throw (LinkageError) e;
        }
    }

    /** An error nobody can take any more goes to the current thread's uncaught-exception handler. */
    private static void reportUndeliverable(Throwable e) {
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        if (handler != null) {
            handler.uncaughtException(thread, e);
        }
    }
}
