/*
 * Prepares the engine with ensureTaskReady and then passes the held AppMetadata to storeMetadata,
 * in that order on every run.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMetadata;

public final class SetAppMetadataTask implements Runnable {
    public final AppMetadata metadata;
    public final AppContext3 service;

    public SetAppMetadataTask(AppContext3 appContext3, AppMetadata appMetadata) {
        this.service = appContext3;
        this.metadata = appMetadata;
    }

    @Override
    public final void run() {
        MeasurementEngine measurement = this.service.measurement;
        measurement.ensureTaskReady();
        measurement.storeMetadata(this.metadata);
    }
}
