package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.EqualizerSettings;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Client side of a connection to a cast device. It keeps the device and application state the
 * service reports through its {@link CastListener} (posted to {@link #looper}), the connection
 * state listeners, the namespace message callbacks, and the result tasks of the launch, join and
 * send operations until the matching service callback completes them.
 *
 * <p>Connection states: 1 after a failed connection or a disconnect, 3 once connected, 4 in
 * standby.
 */
public final class CastDeviceClient {
    /** Log flags of the cast client; read before logging service callbacks. */
    public static int logFlags;

    public final Looper looper;
    /** Created lazily on {@link #looper} by the listener when it first posts. */
    public Handler handler;
    /** The listener registered with the cast service for this connection. */
    public final CastListener listener;
    /** Told about application and device changes; may be null. */
    public final CastEventListener eventListener;

    public int connectionState = 1;
    /** Set on connect so the next status updates are reported even when nothing changed. */
    public boolean notifyDeviceStatus;
    public boolean notifyApplicationStatus;
    /** ConnectionStateListener entries; notified while the list's lock is held. */
    public final List stateListeners = new ArrayList();
    /** Message callbacks by namespace; guarded by the map itself. */
    public final Map messageCallbacks = new HashMap();

    public ApplicationMetadata applicationMetadata;
    public String statusText;
    public double volume;
    public boolean muted;
    public int activeInputState = -1;
    public int standbyState = -1;
    public EqualizerSettings equalizerSettings;

    /** Guards {@link #applicationTask}. */
    public final Object applicationLock = new Object();
    /** The task waiting for an application connection result. */
    public InitResult applicationTask;
    /** Guards {@link #pendingTask}. */
    public final Object pendingTaskLock = new Object();
    /** The launch task waiting for a status code; at most one at a time. */
    public InitResult pendingTask;
    /** Result holders of sent messages by request id; guarded by the map itself. */
    public final Map pendingRequests = new HashMap();
    public final AtomicLong requestIdCounter = new AtomicLong(0L);

    public CastDeviceClient(Looper looper, CastEventListener eventListener) {
        this.looper = looper;
        this.eventListener = eventListener;
        this.listener = new CastListener(this);
    }

    /**
     * Completes the waiting launch task with the status code, if one waits: code 0 completes it
     * with a success status, any other code fails it. The task is cleared either way.
     */
    public final void completePendingTask(int statusCode) {
        InitResult resultHolder;
        synchronized (pendingTaskLock) {
            resultHolder = pendingTask;
            pendingTask = null;
        }
        if (resultHolder != null) {
            complete(resultHolder.task, statusCode, new Status(statusCode, null, null, null));
        }
    }

    /**
     * Completes the send task registered under requestId with the status code: 0 completes it,
     * any other code fails it. An unknown id is ignored.
     */
    public final void completeRequest(long requestId, int statusCode) {
        InitResult resultHolder;
        synchronized (pendingRequests) {
            resultHolder = (InitResult) pendingRequests.remove(Long.valueOf(requestId));
        }
        if (resultHolder != null) {
            complete(resultHolder.task, statusCode, null);
        }
    }

    /** Clears the flags that force status reports, so they are set again on the next connect. */
    public final void resetState() {
        notifyDeviceStatus = false;
        notifyApplicationStatus = false;
    }

    /**
     * Completes task unless it has completed already: code 0 gives the success value, any other
     * code an ApiException with that status. Listeners are told outside the task lock.
     */
    private static void complete(ResultTask task, int statusCode, Object successValue) {
        synchronized (task.lock) {
            if (task.completed) {
                return;
            }
            task.completed = true;
            if (statusCode == 0) {
                task.result = successValue;
            } else {
                task.exception = new ApiException(new Status(statusCode, null, null, null));
            }
        }
        task.notificationHelper.dispatch(task);
    }
}
