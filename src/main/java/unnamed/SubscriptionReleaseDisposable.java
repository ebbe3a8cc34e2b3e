package unnamed;

/**
 * A disposable that runs its release work (SubscriptionReleaseAction.a) once, on the first dispose; work that throws
 * has its error sent to the global reporter.
 */
public final class SubscriptionReleaseDisposable extends ReferenceDisposable<SubscriptionReleaseAction> {
    public SubscriptionReleaseDisposable(SubscriptionReleaseAction release) {
        super(release);
    }

    @Override
    protected final void onDisposed(SubscriptionReleaseAction release) {
        release.a();
    }
}
