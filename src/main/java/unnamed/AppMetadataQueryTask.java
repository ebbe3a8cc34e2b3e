package unnamed;

import com.google.android.gms.measurement.internal.AppMetadata;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Runnable that resolves app metadata on the worker thread and hands it to a
 * GetConditionalUserPropertiesTask, which fills resultRef.
 */
public final class AppMetadataQueryTask implements Runnable {
    final AtomicReference resultRef;
    final String firstKey;
    final String secondKey;
    final MeasurementService2 owner;

    public AppMetadataQueryTask(MeasurementService2 service, AtomicReference reference, String first, String second) {
        resultRef = reference;
        firstKey = first;
        secondKey = second;
        owner = service;
    }

    @Override
    public final void run() {
        MeasurementApp app = owner.app;
        MeasurementApp.checkComponent(app.components);
        ComponentManager components = app.components;
        MeasurementApp app2 = components.app;
        TaskExecutor2 taskExecutor = app2.taskExecutor;
        MeasurementApp.checkNotNull(taskExecutor);
        // The metadata query and submit must happen on the worker thread, so any other thread
        // fails fast here.
        if (Thread.currentThread() != taskExecutor.workerThread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
        if (!components.initialized) {
            throw new IllegalStateException("Not initialized");
        }
        String secondKey = this.secondKey;
        String firstKey = this.firstKey;
        AtomicReference resultRef = this.resultRef;
        MeasurementApp app3 = components.app;
        MeasurementApp.checkComponent(app2.appSettings);
        // Metadata is always queried with a null argument. firstKey and secondKey go on unchanged
        // and in the same order.
        AppMetadata metadata = app2.appSettings.queryMetadata(null);
        components.submitTask(new GetConditionalUserPropertiesTask(components, resultRef, firstKey, secondKey, metadata));
    }
}
