/*
 * Completes a settings check task from the service's reply. The result is wrapped in a
 * LocationSettingsResponse, which becomes the task's value when the status is zero or below.
 * Otherwise the task is failed once with an exception and its listeners are notified.
 */
package unnamed;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsResponse;

final class SettingsResultCallback extends SettingsCallbackStub {
    final InitResult completer;

    public SettingsResultCallback(InitResult initResult) {
        super();
        this.completer = initResult;
    }

    @Override
    public final void onResult(LocationSettingsResult locationSettingsResult, ApiMetadata apiMetadata) {
        LocationSettingsResponse locationSettingsResponse = new LocationSettingsResponse(locationSettingsResult);
        if (apiMetadata != null) {
            ApiMetadataHandler handler = ApiMetadataHandlers.handler;
        }
        InitResult initResult = this.completer;
        Status status = locationSettingsResult.a;
        if (status.f <= 0) {
            initResult.task.setResult(locationSettingsResponse);
        } else {
            // When status.h is non-null the failure becomes a StatusResult, otherwise a plain
            // ApiException.
            ApiException apiException = status.h != null ? new StatusResult(status) : new ApiException(status);
            ResultTask pendingTask = initResult.task;
            Object lock = pendingTask.lock;
            synchronized (lock) {
                // A task that has already completed keeps its first outcome and is not dispatched
                // again.
                if (pendingTask.completed) {
                    return;
                }
                pendingTask.completed = true;
                pendingTask.exception = apiException;
            }
            pendingTask.notificationHelper.dispatch(pendingTask);
        }
    }
}
