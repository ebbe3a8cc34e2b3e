package unnamed;

/**
 * A subscription with nothing to release, handed to an observer by a source that ends at once.
 */
public enum EmptyDisposable implements Disposable {
    INSTANCE;

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        return true;
    }
}
