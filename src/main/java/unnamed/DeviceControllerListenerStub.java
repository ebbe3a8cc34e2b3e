/*
 * Declares the callbacks a cast device controller receives from the cast service, all as abstract
 * methods, so subclasses must handle every one. They cover application connects and disconnects,
 * status and connection changes, and text, binary and per-request message results. The class holds
 * no state and fixes no call order.
 */
package unnamed;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.internal.ApplicationStatus;
import com.google.android.gms.cast.internal.DeviceStatus;

/**
 * The callbacks a cast device controller receives from the cast service: application launches and
 * stops, status and connection changes, and message traffic.
 */
public abstract class DeviceControllerListenerStub {
    public abstract void onApplicationConnected(ApplicationMetadata applicationMetadata, String applicationId, String sessionId, boolean joined);

    public abstract void onApplicationConnectionFailed(int statusCode);

    public abstract void onApplicationDisconnected(int statusCode);

    public abstract void onStatusReceived(int applicationStatus);

    public abstract void onApplicationStatusChanged(ApplicationStatus status);

    public abstract void onRequestCompleted(int statusCode);

    public abstract void onConnectionResult(int statusCode);

    public abstract void onDeviceStatusChanged(DeviceStatus status);

    public abstract void onDisconnected(int reason);

    public abstract void onConnectionSuspended(int reason);

    /**
     * Text messages arrive with their namespace; onBinaryMessageReceived gets only the raw bytes,
     * with no namespace argument.
     */
    public abstract void onMessageReceived(String namespace, String message);

    public abstract void onBinaryMessageReceived(byte[] args);

    public abstract void onMessageSent(long requestId);

    /**
     * Carries the same kind of long requestId as onMessageSent, plus a status code.
     */
    public abstract void onMessageFailed(long requestId, int statusCode);

    public abstract void onKeepAlive();
}
