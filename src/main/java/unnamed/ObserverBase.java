package unnamed;

/**
 * Base of a single-value observer whose subclasses handle the subscription in onEvent and the value
 * in onNext: onSubscribe hands the disposable to onEvent, onSuccess hands the value to onNext. An
 * error is rethrown wrapped in RuntimeException, as ChimeObserver does.
 */
public abstract class ObserverBase implements SingleObserver {
    public abstract void onEvent(Disposable disposable);

    public abstract void onNext(Object value);

    @Override
    public final void onSubscribe(Disposable d) {
        onEvent(d);
    }

    @Override
    public final void onSuccess(Object value) {
        onNext(value);
    }

    @Override
    public void onError(Throwable e) {
        throw new RuntimeException(e);
    }
}
