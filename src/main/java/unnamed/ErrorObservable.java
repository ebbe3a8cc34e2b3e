package unnamed;

/**
 * A stream that fails at once with the given error, as the command handlers return when a command
 * cannot be handled.
 */
public final class ErrorObservable extends bvjr {
    public final Throwable error;

    public ErrorObservable(Throwable error) {
        this.error = error;
    }

    @Override
    public final void b(Object observer) {
        CompletableObserver completableObserver = (CompletableObserver) observer;
        completableObserver.onSubscribe(EmptyDisposable.INSTANCE);
        completableObserver.onError(this.error);
    }
}
