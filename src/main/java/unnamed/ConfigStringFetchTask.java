/*
 * Fetches a string for the app's id and a shared flag and publishes it through an AtomicReference,
 * doing all its work while holding that reference's monitor.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ConfigStringFetchTask implements Runnable {
    final AtomicReference result;
    final MeasurementService2 service;

    public ConfigStringFetchTask(MeasurementService2 service, AtomicReference reference) {
        this.result = reference;
        this.service = service;
    }

    @Override
    public final void run() {
        AtomicReference ref = this.result;
        // Both the set and the notify happen inside this block, because notify is only legal while
        // holding the reference's monitor.
        synchronized (ref) {
            try {
                MeasurementService2 service = this.service;
                ConfigFetcher2 fetcher = service.app.configFetcher;
                AppComponents4 components = service.app;
                AppComponents4.checkCreated(components.appSettings);
                AppSettings settings = components.appSettings;
                // Settings must be initialized and carry a non-null app id; either failure throws
                // before anything is stored.
                if (!settings.isInitialized) {
                    throw new IllegalStateException("Not initialized");
                } else {
                    String appId = settings.appId;
                    if (appId == null) {
                        throw new NullPointerException("null reference");
                    }

                    this.result.set(fetcher.fetch(appId, SharedFlags.configStringFlag));
                }
            } finally {
                // Runs even when a check or the fetch throws, so a thread waiting on the reference
                // is still woken; the reference then keeps its earlier value.
                this.result.notify();
            }
        }
    }
}
