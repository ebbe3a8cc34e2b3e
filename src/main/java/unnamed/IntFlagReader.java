/*
 * Reads an integer remote flag for the current app through the config fetcher and stores it in a
 * shared AtomicReference, notifying a thread waiting on that reference. The work runs under the
 * reference's monitor, and notify also fires before any exception is rethrown.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class IntFlagReader implements Runnable {
    final AtomicReference resultRef;
    final MeasurementService2 owner;

    public IntFlagReader(MeasurementService2 service, AtomicReference reference) {
        resultRef = reference;
        owner = service;
    }

    @Override
    public final void run() {
        AtomicReference resultRef = this.resultRef;
        synchronized (resultRef) {
            try {
                MeasurementService2 service = this.owner;
                ConfigFetcher2 configFetcher = service.app.configFetcher;
                MeasurementApp app = service.app;
                MeasurementApp.checkComponent(app.appSettings);
                AppSettings appSettings = app.appSettings;
                // Settings must be initialized and hold a non-null app id; a failing check
                // rethrows only after the waiter has been notified.
                if (!appSettings.initialized) {
                    throw new IllegalStateException("Not initialized");
                }
                String appId = appSettings.appId;
                if (appId == null) {
                    throw new NullPointerException("null reference");
                }
                // The fetcher receives the app id and the shared integer flag, and its result is
                // stored as is.
                resultRef.set(configFetcher.fetchInt(appId, SharedFlags.intFlag));
            } catch (Throwable error) {
                this.resultRef.notify();
                throw error;
            }
            resultRef.notify();
        }
    }
}
