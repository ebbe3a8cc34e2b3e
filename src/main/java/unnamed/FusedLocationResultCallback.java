/*
 * Completes a pending task when a fused location provider reply arrives. On a successful status it
 * stores the fixed value given at construction; otherwise it records an exception and notifies the
 * task's listeners. Cancellation does nothing.
 */
package unnamed;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.internal.FusedLocationProviderResult;

final class FusedLocationResultCallback extends LocationResultCallback {
    final Object value;
    final InitResult completer;

    public FusedLocationResultCallback(Object obj, InitResult initResult) {
        super();
        this.value = obj;
        this.completer = initResult;
    }

    @Override
    public final void onResult(FusedLocationProviderResult fusedLocationProviderResult, ApiMetadata apiMetadata) {
        if (apiMetadata != null) {
            ApiMetadataHandler handler = ApiMetadataHandlers.handler;
        }
        InitResult initResult = this.completer;
        Status status = fusedLocationProviderResult.a;
        // A status code of zero or below counts as success, and any positive code takes the
        // failure path.
        if (status.f <= 0) {
            initResult.task.setResult(this.value);
        } else {
            // When status.h is non-null the failure becomes a StatusResult, otherwise a plain
            // ApiException.
            ApiException apiException = status.h != null ? new StatusResult(status) : new ApiException(status);
            ResultTask pendingTask = initResult.task;
            Object lock = pendingTask.lock;
            synchronized (lock) {
                // Only the first completion counts: a task that already finished keeps its earlier
                // outcome, and no second dispatch happens.
                if (pendingTask.completed) {
                    return;
                }
                pendingTask.completed = true;
                pendingTask.exception = apiException;
            }
            // Dispatch runs after the lock is released, so listener code never runs while holding
            // it.
            pendingTask.notificationHelper.dispatch(pendingTask);
        }
    }

    @Override
    public final void onCancel() {
    }
}
