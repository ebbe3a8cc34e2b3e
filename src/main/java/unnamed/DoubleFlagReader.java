/*
 * Reads a double-valued remote flag for the current app and publishes it through a shared
 * AtomicReference, waking a thread waiting on that reference. The lookup runs while holding the
 * reference's monitor, and notify is called on both the success and the failure path. When the app
 * id is empty, the fetched text is empty, or the text fails to parse, the flag's own resolve(null)
 * value is used instead.
 */
package unnamed;

import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicReference;

public final class DoubleFlagReader implements Runnable {
    final AtomicReference resultRef;
    final MeasurementService2 owner;

    public DoubleFlagReader(MeasurementService2 service, AtomicReference reference) {
        resultRef = reference;
        owner = service;
    }

    @Override
    public final void run() {
        AtomicReference resultRef = this.resultRef;
        // Holding the reference's monitor is required for notify below; a caller waiting on the
        // same object can resume only after this block exits.
        synchronized (resultRef) {
            try {
                MeasurementService2 service = this.owner;
                ConfigFetcher2 configFetcher = service.app.configFetcher;
                MeasurementApp app = service.app;
                MeasurementApp.checkComponent(app.appSettings);
                AppSettings appSettings = app.appSettings;
                // Settings must be initialized and carry a non-null app id; either failure is
                // rethrown after the waiter has been notified.
                if (!appSettings.initialized) {
                    throw new IllegalStateException("Not initialized");
                }
                String appId = appSettings.appId;
                if (appId == null) {
                    throw new NullPointerException("null reference");
                }
                PhenotypeFlag doubleFlag = SharedFlags.doubleFlag;
                double doubleValue;
                if (TextUtils.isEmpty(appId)) {
                    doubleValue = (Double) doubleFlag.resolve(null);
                } else {
                    String raw = configFetcher.source.fetch(appId, doubleFlag.name);
                    if (TextUtils.isEmpty(raw)) {
                        doubleValue = (Double) doubleFlag.resolve(null);
                    } else {
                        try {
                            // Example: fetched text "0.5" yields 0.5, while "abc" throws
                            // NumberFormatException and falls back to the flag's resolved default.
                            doubleValue = Double.parseDouble(raw);
                            Double parsed = doubleValue;
                            Object cachedValue = doubleFlag.cachedValue;
                            parsed.getClass();
                        } catch (NumberFormatException ex) {
                            doubleValue = (Double) doubleFlag.resolve(null);
                        }
                    }
                }
                // The primitive result is boxed into a Double when stored.
                resultRef.set(doubleValue);
            } catch (Throwable error) {
                this.resultRef.notify();
                throw error;
            }
            resultRef.notify();
        }
    }
}
