/*
 * Receives callbacks from the remote Cast service and routes them into the shared
 * CastDeviceClient. Application connect results complete the waiting applicationTask under
 * applicationLock. Request, status and send results go straight to completePendingTask or
 * completeRequest on the calling thread. Most state changes are wrapped in Runnables and posted to
 * a Handler on the controller's looper, so the controller fields they touch change on that
 * looper's thread. The Handler is created the first time any posting callback arrives.
 */
package unnamed;

import android.os.Handler;

import android.os.Build;
import android.os.Looper;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.internal.ApplicationStatus;
import com.google.android.gms.cast.internal.DeviceStatus;
import com.google.android.gms.common.api.Status;

final class CastListener extends DeviceControllerListenerStub {
    /**
     * Shared with every Runnable this class posts; they read it back through listener.controller.
     */
    final CastDeviceClient controller;

    public CastListener(CastDeviceClient controller) {
        this.controller = controller;
    }

    @Override
    public final void onApplicationConnected(ApplicationMetadata applicationMetadata, String applicationId, String sessionId, boolean joined) {
        CastDeviceClient conn = this.controller;
        conn.applicationMetadata = applicationMetadata;
        // The application id becomes the status text, so a later ApplicationStatusUpdate carrying
        // the same string counts as unchanged.
        conn.statusText = applicationId;
        // Status code 0 marks success; AppConnectionResult bundles it with the metadata, ids and
        // joined flag for the waiting caller.
        Status noerror = new Status(0, null, null, null);
        AppConnectionResult daemon = new AppConnectionResult(noerror, applicationMetadata, applicationId, sessionId, joined);
        // The lock keeps this path and the failure path below from both handling the same
        // applicationTask; whichever runs first completes it and clears it, so the other finds
        // null.
        synchronized (conn.applicationLock) {
            InitResult resultHolder = conn.applicationTask;
            if (resultHolder != null) {
                resultHolder.task.setResult(daemon);
            }

            conn.applicationTask = null;
        }
    }

    @Override
    public final void onApplicationConnectionFailed(int statusCode) {
        CastDeviceClient controller = this.controller;
        synchronized (controller.applicationLock) {
            InitResult resultHolder = controller.applicationTask;
            if (resultHolder != null) {
                Status status = new Status(statusCode, null, null, null);
                // The exception type depends on whether status.h is set; both forms carry
                // statusCode.
                ApiException exception =
                    status.h != null ? new StatusResult(status) : new ApiException(status);
                ResultTask task = resultHolder.task;
                boolean alreadyComplete;
                // Completion is checked and set under task.lock, so a task completed elsewhere
                // keeps its first outcome; dispatch runs outside the lock and only for the call
                // that completed it.
                synchronized (task.lock) {
                    alreadyComplete = task.completed;
                    if (!alreadyComplete) {
                        task.completed = true;
                        task.exception = exception;
                    }
                }
                if (!alreadyComplete) {
                    task.notificationHelper.dispatch(task);
                }
            }

            // Cleared even when no task was waiting, ending this connect attempt either way.
            controller.applicationTask = null;
            return;
        }
    }

    @Override
    public final void onApplicationDisconnected(int statusCode) {
        CastDeviceClient controller = this.controller;
        // The code goes to completePendingTask first; the listener notification is posted to the
        // looper afterwards.
        controller.completePendingTask(statusCode);
        // With no eventListener nothing is posted, unlike the other looper callbacks, which post
        // in every case.
        if (controller.eventListener != null) {
            // Each posting callback creates the Handler lazily in the same way, so all of them
            // share one controller.handler bound to controller.looper.
            if (controller.handler == null) {
                Looper looper = controller.looper;
                controller.handler = new Handler(looper);
            }

            controller.handler.post(new ControllerErrorNotifier(this, statusCode));
        }
    }

    @Override
    public final void onStatusReceived(int applicationStatus) {
        // The received value is passed as a status code for the pending task, the same way
        // onRequestCompleted does.
        this.controller.completePendingTask(applicationStatus);
    }

    @Override
    public final void onApplicationStatusChanged(ApplicationStatus status) {
        CastDeviceClient controller = this.controller;
        if (controller.handler == null) {
            Looper looper = controller.looper;
            controller.handler = new Handler(looper);
        }
        controller.handler.post(new ApplicationStatusUpdate(this, status));
    }

    @Override
    public final void onRequestCompleted(int statusCode) {
        this.controller.completePendingTask(statusCode);
    }

    @Override
    public final void onConnectionResult(int statusCode) {
        CastDeviceClient controller = this.controller;
        if (controller.handler == null) {
            Looper looper = controller.looper;
            controller.handler = new Handler(looper);
        }

        // ConnectionStatusChange sets connectionState to 3 for code 0 and to 1 for any other code.
        controller.handler.post(new ConnectionStatusChange(this, statusCode));
    }

    @Override
    public final void onDeviceStatusChanged(DeviceStatus status) {
        CastDeviceClient controller = this.controller;
        if (controller.handler == null) {
            Looper looper = controller.looper;
            controller.handler = new Handler(looper);
        }
        controller.handler.post(new DeviceStatusUpdate(this, status));
    }

    @Override
    public final void onDisconnected(int reason) {
        CastDeviceClient controller = this.controller;
        if (controller.handler == null) {
            Looper looper = controller.looper;
            controller.handler = new Handler(looper);
        }

        // The reset of cached state and the unregistration of this listener happen later on the
        // looper, inside DisconnectCleanup.
        controller.handler.post(new DisconnectCleanup(this, reason));
    }

    @Override
    public final void onConnectionSuspended(int reason) {
        CastDeviceClient controller = this.controller;
        if (controller.handler == null) {
            Looper looper = controller.looper;
            controller.handler = new Handler(looper);
        }
        // StandbyNotifier moves connectionState to 4, which blocks operations that require state
        // 3.
        controller.handler.post(new StandbyNotifier(this, reason));
    }

    @Override
    public final void onMessageReceived(String namespace, String message) {
        int logFlags = CastDeviceClient.logFlags;
        Build.TYPE.equals("user");

        CastDeviceClient controller = this.controller;
        if (controller.handler == null) {
            Looper looper = controller.looper;
            controller.handler = new Handler(looper);
        }

        // Delivery is deferred to the looper, where MessageReceived looks up the callback
        // registered for namespace.
        controller.handler.post(new MessageReceived(this, namespace, message));
    }

    @Override
    public final void onBinaryMessageReceived(byte[] args) {
        int logFlags = CastDeviceClient.logFlags;
        int length = args.length;
        Build.TYPE.equals("user");
    }

    @Override
    public final void onMessageSent(long requestId) {
        // A successful send completes the request with code 0; onMessageFailed passes the
        // service's code for the same requestId that SendMessageOperation registered.
        this.controller.completeRequest(requestId, 0);
    }

    @Override
    public final void onMessageFailed(long requestId, int statusCode) {
        this.controller.completeRequest(requestId, statusCode);
    }

    @Override
    public final void onKeepAlive() {
        int logFlags = CastDeviceClient.logFlags;
        Build.TYPE.equals("user");
    }
}
