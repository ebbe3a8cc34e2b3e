/*
 * Registered by LiveManifestlessPeriod.continueLoadingTo as a pending load's resolve listener;
 * when run, it asks the period's callback to continue loading, and it does nothing if the period
 * is not yet prepared.
 */
package unnamed;

public final class PeriodReadyRunnable implements Runnable {
    public final LiveManifestlessPeriod owner;

    public PeriodReadyRunnable(LiveManifestlessPeriod owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ManifestlessPeriodBase period = this.owner;
        PeriodCallback listener = period.listener;
        if (listener != null)
            listener.onContinueLoadingRequested(period);
    }
}
