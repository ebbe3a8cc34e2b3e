/*
 * Receives callbacks from the cast service and routes them to a CastDeviceClient. Connect and
 * disconnect updates write the client's fields directly on the calling thread. Status, device and
 * message events are posted as runnables to a Handler on the client's looper, so those updates run
 * on that thread. Progress callbacks go to onRequestComplete. The client is held in an
 * AtomicReference that onDisconnected clears, and every callback does nothing once it is null.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.internal.ApplicationStatus;
import com.google.android.gms.cast.internal.DeviceStatus;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

final class CastEventListener extends CastEventListenerBase {
    /**
     * Cleared exactly once, by onDisconnected; callbacks that arrive afterwards find null and
     * return early.
     */
    public final AtomicReference owner;
    private final Handler handler;

    public CastEventListener(CastDeviceClient castClient) {
        this.owner = new AtomicReference(castClient);
        // Posted runnables run on the client's looper thread, not on the thread that delivered the
        // callback.
        this.handler = new Handler(castClient.looper);
    }

    @Override
    public final void onApplicationConnected(ApplicationMetadata applicationMetadata, String applicationStatus, String sessionId, boolean z) {
        CastDeviceClient castClient = (CastDeviceClient) this.owner.get();
        if (castClient == null) return;

        castClient.applicationMetadata = applicationMetadata;
        castClient.applicationId = applicationMetadata.a;
        castClient.sessionId = sessionId;
        castClient.applicationStatus = applicationStatus;
        synchronized(CastDeviceClient.applicationLock) {
        }
    }

    @Override
    public final void onApplicationError(int i) {
    }

    @Override
    public final void onStandbyChanged(int i) {
    }

    @Override
    public final void onApplicationStopped(int i) {
        CastDeviceClient castClient = (CastDeviceClient) this.owner.get();
        if (castClient == null) return;
        synchronized(CastDeviceClient.applicationLock) {
        }
    }

    @Override
    public final void onDisconnected(int i) {
        // getAndSet(null) lets only the first disconnect reach clearState, even if several
        // disconnect callbacks race.
        CastDeviceClient castClient = (CastDeviceClient) this.owner.getAndSet(null);
        if (castClient == null) return;

        castClient.clearState();
        Build.TYPE.equals("user");
        // A zero reason skips the handler message; any other value sends message 6 with the
        // current connection generation as arg1 and 2 as arg2.
        if (i != 0) {
            AtomicInteger atomicInteger = castClient.connectionGeneration;
            Handler handler = castClient.handler;
            handler.sendMessage(handler.obtainMessage(6, atomicInteger.get(), 2));
        }
    }

    @Override
    public final void onBinaryMessageReceived(byte[] bytes) {
        CastDeviceClient castClient = (CastDeviceClient) this.owner.get();
        if (castClient == null) return;
        Object lock = CastDeviceClient.applicationLock;
        int length = bytes.length;
        Build.TYPE.equals("user");
    }

    @Override
    public final void onApplicationDisconnected(int i) {
        CastDeviceClient castClient = (CastDeviceClient) this.owner.get();
        if (castClient == null) return;
        // Application id and session are dropped right away; the listener hears about it later, on
        // the looper, and only if one is set.
        castClient.applicationId = null;
        castClient.sessionId = null;
        synchronized(CastDeviceClient.statusLock) {
        }
        if (castClient.listener != null) {
            this.handler.post(new ApplicationDisconnectedRunnable(castClient, i));
        }
    }

    @Override
    public final void onDeviceStatusChanged(DeviceStatus deviceStatus) {
        CastDeviceClient castClient = (CastDeviceClient) this.owner.get();
        if (castClient == null) return;
        Build.TYPE.equals("user");
        this.handler.post(new DeviceStatusRunnable(castClient, deviceStatus));
    }

    @Override
    public final void onVolumeChanged(int i) {
        CastDeviceClient castClient = (CastDeviceClient) this.owner.get();
        if (castClient == null) return;
        synchronized(CastDeviceClient.statusLock) {
        }
    }

    @Override
    public final void onMuteChanged(int i) {
        CastDeviceClient castClient = (CastDeviceClient) this.owner.get();
        if (castClient == null) return;
        synchronized(CastDeviceClient.statusLock) {
        }
    }

    @Override
    public final void onEnded() {
        Object lock = CastDeviceClient.applicationLock;
        Build.TYPE.equals("user");
    }

    @Override
    public final void onProgressUpdated(long requestId) {
        CastDeviceClient castClient = (CastDeviceClient) this.owner.get();
        if (castClient == null) return;
        // This callback has no status value, so it reports 0 to onRequestComplete for the request
        // id.
        castClient.onRequestComplete(requestId, 0);
    }

    @Override
    public final void onProgressChanged(long requestId, int statusCode) {
        CastDeviceClient castClient = (CastDeviceClient) this.owner.get();
        if (castClient == null) return;
        // Passes the service's status code through unchanged for the matching request id.
        castClient.onRequestComplete(requestId, statusCode);
    }

    @Override
    public final void onMessageReceived(String namespace, String message) {
        CastDeviceClient castClient = (CastDeviceClient) this.owner.get();
        if (castClient == null) return;
        Build.TYPE.equals("user");
        // Dispatch by namespace happens later in MessageRunnable, on the looper thread.
        this.handler.post(new MessageRunnable(castClient, namespace, message));
    }

    @Override
    public final void onApplicationStatusChanged(ApplicationStatus applicationStatus) {
        CastDeviceClient castClient = (CastDeviceClient) this.owner.get();
        if (castClient == null) return;
        Build.TYPE.equals("user");
        this.handler.post(new ApplicationStatusRunnable(castClient, applicationStatus));
    }
}
