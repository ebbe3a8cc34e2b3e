/*
 * Asks the service client for pending upload batches addressed to the SGTM client target. It
 * builds an UploadBatchesCriteria that lists that single target id, then submits a
 * GetUploadBatchesTask that carries the caller's AtomicReference for the result. It must run on
 * the task executor's worker thread with the client initialized. Otherwise it throws
 * IllegalStateException and submits nothing.
 */
package unnamed;

import com.google.android.gms.measurement.internal.UploadBatchesCriteria;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class SgtmBatchQueryTask implements Runnable {
    public final MeasurementService2 service;
    public final AtomicReference result;

    public SgtmBatchQueryTask(MeasurementService2 measurementService2, AtomicReference atomicReference) {
        this.service = measurementService2;
        this.result = atomicReference;
    }

    @Override
    public final void run() {
        AppComponents4 components = this.service.app;
        AppComponents4.checkComponent(components.componentManager);
        MeasurementServiceClient componentManager = components.componentManager;
        // The criteria carry numeric target ids rather than UploadTarget values, so each target is
        // mapped through its id field into the list.
        UploadTarget[] uploadTargetArr = {UploadTarget.SGTM_CLIENT};
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(Integer.valueOf(uploadTargetArr[0].id));
        UploadBatchesCriteria uploadBatchesCriteria = new UploadBatchesCriteria(arrayList);
        AppComponents4 managerComponents = componentManager.app;
        TaskExecutor2 taskExecutor = managerComponents.taskExecutor;
        AppComponents4.checkComponent(taskExecutor);
        if (Thread.currentThread() != taskExecutor.workerThread) {
            throw new IllegalStateException("Call expected from worker thread");
        } else if (componentManager.initialized) {
            AtomicReference atomicReference = this.result;
            AppComponents4 latestComponents = componentManager.app;
            AppComponents4.checkComponent(managerComponents.appSettings);
            // The app metadata is built with a null logging id, unlike BatchUploadFailureTask,
            // which passes the logger's id.
            componentManager.submit(new GetUploadBatchesTask(componentManager, atomicReference, managerComponents.appSettings.buildAppMetadata(null), uploadBatchesCriteria));
        } else {
            throw new IllegalStateException("Not initialized");
        }
    }
}
