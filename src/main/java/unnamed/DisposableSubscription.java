package unnamed;

/**
 * A disposable that runs its cancellable once, on the first dispose; a cancellable that throws
 * has its error sent to the global reporter.
 */
public final class DisposableSubscription extends ReferenceDisposable<Cancellable> {
    public DisposableSubscription(Cancellable cancellable) {
        super(cancellable);
    }

    @Override
    protected final void onDisposed(Cancellable cancellable) {
        cancellable.cancel();
    }
}
