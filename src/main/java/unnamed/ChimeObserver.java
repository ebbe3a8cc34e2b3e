package unnamed;

public abstract class ChimeObserver implements StreamObserver {
    public ChimeObserver() {
    }

    public ChimeObserver(int i) {
    }

    @Override
    public final void onComplete() {
    }

    /**
     * Errors are rethrown wrapped in RuntimeException unless a subclass overrides this. Completion
     * is ignored.
     */
    @Override
    public void onError(Throwable th) {
        throw new RuntimeException(th);
    }

    @Override
    public abstract void onNext(Object value);
}
