/*
 * Completes the task of a location update request made through the older updateLocation call, and
 * handles cancellation. A status of zero or below sets a null result. A positive status fails the
 * task once with an exception. On cancel it posts a ListenerRemovalNotifier to the listener's
 * handler, the same path LocationCallbackAdapter uses when a listener is removed.
 */
package unnamed;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.internal.FusedLocationProviderResult;

import java.util.concurrent.Executor;

final class LocationUpdateResultCallback extends LocationResultCallback {
    final InitResult completer;
    final Listener2 listener;

    public LocationUpdateResultCallback(InitResult initResult, Listener2 listener) {
        super();
        this.completer = initResult;
        this.listener = listener;
    }

    @Override
    public final void onResult(FusedLocationProviderResult fusedLocationProviderResult, ApiMetadata apiMetadata) {
        if (apiMetadata != null) {
            ApiMetadataHandler handler = ApiMetadataHandlers.handler;
        }
        InitResult initResult = this.completer;
        Status status = fusedLocationProviderResult.a;
        if (status.f <= 0) {
            // A successful registration carries no value, so the result is null.
            initResult.task.setResult(null);
        } else {
            ApiException apiException = status.h != null ? new StatusResult(status) : new ApiException(status);
            ResultTask pendingTask = initResult.task;
            Object lock = pendingTask.lock;
            synchronized (lock) {
                // A task that has already finished keeps its outcome, and no dispatch happens.
                if (pendingTask.completed) {
                    return;
                }
                pendingTask.completed = true;
                pendingTask.exception = apiException;
            }
            pendingTask.notificationHelper.dispatch(pendingTask);
        }
    }

    @Override
    public final void onCancel() {
        // RequestLocationUpdatesCall passes a LocationCallbackAdapter here. Any other Listener2
        // would fail this cast.
        LocationCallbackAdapter locationCallbackAdapter = (LocationCallbackAdapter) this.listener;
        ListenerHolder listenerHolder = locationCallbackAdapter.listenerHolder.getListenerHolder();
        ListenerRemovalNotifier listenerRemovalNotifier = new ListenerRemovalNotifier(locationCallbackAdapter);
        Executor executor = listenerHolder.executor;
        Notification notification = new Notification(listenerHolder, listenerRemovalNotifier);
        ((HandlerExecutor) executor).handler.post(notification);
    }
}
