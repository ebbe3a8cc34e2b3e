package unnamed;

import com.google.android.gms.measurement.internal.AppMetadata;

/**
 * Runnable that passes the given app metadata to the measurement worker.
 */
public final class MetadataSaveTask implements Runnable {
    public final AppContext3 wrapper;  // Holder of the measurement worker
    public final AppMetadata appMetadata;  // The metadata to hand over

    // Constructor
    public MetadataSaveTask(AppContext3 instance, AppMetadata metadata) {
        this.wrapper = instance;
        this.appMetadata = metadata;
    }
    @Override
    public void run() {
        MeasurementEngine appMeasurement = wrapper.measurement;
        // The worker must be initialized before it handles metadata; this task makes no
        // worker-thread check.
        appMeasurement.ensureTaskReady();
        appMeasurement.storeMetadata(appMetadata);
    }
}
