package unnamed;

import java.util.concurrent.Callable;

/**
 * Stream without a value that calls its callable when subscribed, drops the result and completes,
 * or hands on the callable's error.
 */
public final class CallableSource extends bvjr {
    public final Callable a;

    public CallableSource(Callable callable) {
        this.a = callable;
    }

    @Override
    public final void b(Object observer) {
        CompletableObserver downstream = (CompletableObserver) observer;
        bvle d = new bvle(bvnb.b);
        downstream.onSubscribe(d);
        if (d.isDisposed()) {
            return;
        }
        try {
            this.a.call();
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            if (d.isDisposed()) {
                ErrorReporter6.onError(th);
            } else {
                downstream.onError(th);
            }
            return;
        }
        if (!d.isDisposed()) {
            downstream.onComplete();
        }
    }
}
