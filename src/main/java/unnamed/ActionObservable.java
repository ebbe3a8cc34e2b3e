package unnamed;

/**
 * Stream without a value that runs its action when subscribed, then completes, or hands on the
 * action's error.
 */
public final class ActionObservable extends bvjr {
    public final Action5 a;

    public ActionObservable(Action5 action) {
        this.a = action;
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
            this.a.run();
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
