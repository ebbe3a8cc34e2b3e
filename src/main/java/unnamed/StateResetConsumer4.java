package unnamed;

public final class StateResetConsumer4 implements ValueConsumer {
    public final WatchNextUpdater updater;

    public StateResetConsumer4(WatchNextUpdater updater) {
        this.updater = updater;
    }

    @Override
    public final void accept(Object obj) {
        // Disposes any in-flight request and returns every flag to idle. lastRequestTime goes back
        // to unset and the cache is emptied.
        WatchNextUpdater u = updater;

        Disposable currentRequestDisposable = u.currentRequest;
        if (currentRequestDisposable != null) {
            currentRequestDisposable.dispose();
        }

        u.prefetchDelayMs = 0;
        u.busy = false;
        u.scheduled = false;
        u.lightPending = false;
        u.dismissed = false;
        u.lastRequestTime = Long.MIN_VALUE;
        u.cache.entries.clear();
    }
}
