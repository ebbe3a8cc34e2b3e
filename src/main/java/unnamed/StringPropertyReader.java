/*
 * Resolves a string flag for the current app and stores it in a shared AtomicReference, notifying
 * a waiter under the reference's monitor on success and before rethrowing on failure. The raw
 * value comes from the config fetcher's source, looked up by app id and flag name, and the flag's
 * resolve turns it into the stored string.
 */
package unnamed;

import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicReference;

public final class StringPropertyReader implements Runnable {
    final AtomicReference resultRef;
    final MeasurementService2 owner;

    public StringPropertyReader(MeasurementService2 service, AtomicReference reference) {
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
                // Settings must be initialized and the app id non-null; otherwise the exception is
                // rethrown after notify.
                if (!appSettings.initialized) {
                    throw new IllegalStateException("Not initialized");
                }
                String appId = appSettings.appId;
                if (appId == null) {
                    throw new NullPointerException("null reference");
                }
                PhenotypeFlag stringFlag = SharedFlags.stringFlag;
                // An empty app id resolves the flag with null; otherwise the text fetched for the
                // flag's name is passed to resolve.
                resultRef.set(TextUtils.isEmpty(appId) ? (String) stringFlag.resolve(null) : (String) stringFlag.resolve(configFetcher.source.fetch(appId, stringFlag.name)));
            } catch (Throwable error) {
                this.resultRef.notify();
                throw error;
            }
            resultRef.notify();
        }
    }
}
