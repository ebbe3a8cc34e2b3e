/*
 * Reads a string remote flag for the current app via the config fetcher and stores it in a shared
 * AtomicReference, notifying a thread waiting on that reference. The whole lookup runs under the
 * reference's monitor, and notify also fires before any exception is rethrown.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class StringFlagReader implements Runnable {
    final AtomicReference resultRef;
    final MeasurementService2 owner;

    public StringFlagReader(MeasurementService2 service, AtomicReference reference) {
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
                // Uninitialized settings or a null app id abort the read; the waiter is still
                // notified before the exception leaves.
                if (!appSettings.initialized) {
                    throw new IllegalStateException("Not initialized");
                }
                String appId = appSettings.appId;
                if (appId == null) {
                    throw new NullPointerException("null reference");
                }
                // The fetched string is stored as returned by fetchString, without further checks
                // here.
                resultRef.set(configFetcher.fetchString(appId, SharedFlags.stringFlag2));
            } catch (Throwable error) {
                this.resultRef.notify();
                throw error;
            }
            resultRef.notify();
        }
    }
}
