package unnamed;

/**
 * A stream that completes at once without a value, as the command handlers return when there is
 * nothing to do.
 */
public final class EmptyObservable extends bvjr {
    public static final EmptyObservable INSTANCE = new EmptyObservable();

    private EmptyObservable() {
    }

    @Override
    public final void b(Object observer) {
        CompletableObserver completableObserver = (CompletableObserver) observer;
        completableObserver.onSubscribe(EmptyDisposable.INSTANCE);
        completableObserver.onComplete();
    }
}
