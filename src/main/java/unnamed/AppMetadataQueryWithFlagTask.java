/*
 * Worker-thread task that builds app metadata and submits a GetUserPropertiesTask carrying that
 * metadata, the two keys, the shared result reference and a boolean flag to the service client.
 * run throws IllegalStateException if it is not on the executor's worker thread or if the client
 * is not yet initialized, and in that case nothing is submitted.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMetadata;

import java.util.concurrent.atomic.AtomicReference;

public final class AppMetadataQueryWithFlagTask implements Runnable {
    final AtomicReference resultRef;
    final String firstKey;
    final String secondKey;
    /**
     * Forwarded as the last argument of the submitted task; run does not read it otherwise.
     */
    final boolean flag;
    final MeasurementService2 owner;

    public AppMetadataQueryWithFlagTask(MeasurementService2 service, AtomicReference reference, String first, String second, boolean z) {
        resultRef = reference;
        firstKey = first;
        secondKey = second;
        flag = z;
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
        // Only the executor's own worker thread passes this check.
        if (Thread.currentThread() != taskExecutor.workerThread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
        if (!components.initialized) {
            throw new IllegalStateException("Not initialized");
        }
        boolean flag = this.flag;
        String secondKey = this.secondKey;
        String firstKey = this.firstKey;
        AtomicReference resultRef = this.resultRef;
        AppComponents4 app3 = components.app;
        AppComponents4.checkComponent(app2.appSettings);
        // Metadata is built with a null argument before submission.
        AppMetadata metadata = app2.appSettings.buildAppMetadata(null);
        components.submit(new GetUserPropertiesTask(components, resultRef, firstKey, secondKey, metadata, flag));
    }
}
