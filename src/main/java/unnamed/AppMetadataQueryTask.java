/*
 * Worker-thread task that builds app metadata and submits a GetConditionalUserPropertiesTask
 * carrying that metadata, the two string keys and the shared result reference to the service
 * client. run must execute on the task executor's worker thread after the client is initialized,
 * otherwise it throws IllegalStateException before anything is submitted.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMetadata;

import java.util.concurrent.atomic.AtomicReference;

public final class AppMetadataQueryTask implements Runnable {
    /**
     * Passed through unchanged to the submitted task; this class never reads or writes it.
     */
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
        AppComponents4 app = owner.app;
        AppComponents4.checkComponent(app.componentManager);
        MeasurementServiceClient components = app.componentManager;
        AppComponents4 app2 = components.app;
        TaskExecutor2 taskExecutor = app2.taskExecutor;
        AppComponents4.checkComponent(taskExecutor);
        // Identity check against the executor's worker thread; a call from any other thread fails
        // here before any metadata is built.
        if (Thread.currentThread() != taskExecutor.workerThread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
        if (!components.initialized) {
            throw new IllegalStateException("Not initialized");
        }
        String secondKey = this.secondKey;
        String firstKey = this.firstKey;
        AtomicReference resultRef = this.resultRef;
        AppComponents4 app3 = components.app;
        AppComponents4.checkComponent(app2.appSettings);
        // Metadata is built with a null argument; the same object travels with both keys into the
        // submitted task.
        AppMetadata metadata = app2.appSettings.buildAppMetadata(null);
        components.submit(new GetConditionalUserPropertiesTask(components, resultRef, firstKey, secondKey, metadata));
    }
}
