/*
 * Keeps the shared registry's set of device ids and its listeners in step with device callbacks,
 * and starts or refreshes a connection controller through the session manager when a device is
 * selected. Added devices join the id set. Disconnected and lost devices leave it, and every
 * registered listener hears onDeviceRemoved. Messages are passed to every listener. The updated,
 * changed and failed callbacks only read the device.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.PowerManager;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.framework.CastOptions;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

final class CastDeviceEventHandler extends CastDeviceCallback
{
    final CastDeviceListenerRegistry registry;
    final CastSessionManager sessionManager;
    
    public CastDeviceEventHandler(final CastDeviceListenerRegistry registry, final CastSessionManager sessionManager) {
        this.sessionManager = sessionManager;
        this.registry = registry;
    }
    
    @Override
    public final void onDeviceAdded(final SessionInfo4 record) {
        // Because this is a set, adding the same device twice has no effect. The same key is
        // removed again on disconnect or loss.
        this.registry.connectedDeviceIds.add(record.device.a);
    }
    
    @Override
    public final void onDeviceUpdated(final SessionInfo4 record) {
        final CastDevice device = record.device;
    }
    
    @Override
    public final void onMessageReceived(final SessionInfo4 record, final JSONObject jsonObject) {
        final CastDevice device = record.device;
        // Listeners run in list order on the calling thread. If one throws, the listeners after it
        // never get the message.
        for (final CastDeviceListener castDeviceListener : (List<CastDeviceListener>)this.registry.listeners) {
            castDeviceListener.onDeviceMessage(record, jsonObject);
        }
    }
    
    @Override
    public final void onDeviceSelected(final SessionInfo4 record) {
        final ConnectionParams connectionParams = new ConnectionParams();
        // Tracking runs only when the static flag is on and a tracker instance exists. It comes
        // before the route check, so devices with no route are tracked too.
        if (SessionTrackingConfig.enabled) {
            final SessionTracker instance = SessionTracker.instance;
            if (instance != null) {
                instance.startSession(record, false);
            }
        }
        final CastSessionManager sessionManager = this.sessionManager;
        final String deviceId = record.device.a;
        // Only devices with a known route get a controller. Otherwise the selection fails with
        // code 2425, which goes to the tracker and to every callback registered on the manager.
        if (!sessionManager.deviceRoutes.containsKey(deviceId)) {
            // Unknown device: record error 2425 and notify every registered callback
            final ReasonBuilder reasonBuilder = new ReasonBuilder();
            reasonBuilder.code = 2425;
            reasonBuilder.build();
            Build.TYPE.equals("user");
            SessionTracker.recordStarted(record, 2425);
            // The callbacks are walked under the manager's callback lock, so code that takes the
            // same lock cannot change the set during the loop.
            synchronized (sessionManager.callbackLock) {
                for (final CastDeviceCallback callback : (Set<CastDeviceCallback>)sessionManager.callbacks) {
                    callback.onConnectionFailed(record);
                }
            }
        }
        else {
            final Map controllers = sessionManager.controllers;
            final RemoteConnController remoteConnController = (RemoteConnController)controllers.get(deviceId);
            // Screen-off is true only when a PowerManager exists and reports the device as not
            // interactive; with no PowerManager it is false. Connect-to-TV is true only when
            // connectMode equals 2.
            final boolean screenOff = true;
            if (remoteConnController != null) {
                final boolean connectToTv = sessionManager.settings.connectMode == 2;
                final PowerManager powerManager = sessionManager.powerManager;
                remoteConnController.updateConnection(connectToTv, powerManager == null || powerManager.isInteractive() ? false : screenOff, false);
            }
            else {
                final Context context = sessionManager.context;
                final CastOptions castOptions = sessionManager.castOptions;
                final RemoteConnController remoteConnController2 = new RemoteConnController(context, record, connectionParams, castOptions, new SessionStarterImpl(sessionManager, record), sessionManager.connectWithOptions);
                controllers.put(deviceId, remoteConnController2);
                final boolean connectToTv2 = sessionManager.settings.connectMode == 2;
                final PowerManager powerManager2 = sessionManager.powerManager;
                remoteConnController2.updateConnection(connectToTv2, powerManager2 == null || powerManager2.isInteractive() ? false : screenOff, false);
            }
        }
    }
    
    @Override
    public final void onDeviceDisconnected(final SessionInfo4 record) {
        final CastDeviceListenerRegistry registry = this.registry;
        registry.connectedDeviceIds.remove(record.device.a);
        registry.notifyDeviceRemoved(record);
    }
    
    @Override
    public final void onConnectionFailed(final SessionInfo4 record) {
        final CastDevice device = record.device;
    }
    
    @Override
    public final void onDeviceChanged(final SessionInfo4 record) {
        final CastDevice device = record.device;
    }
    
    @Override
    public final void onDeviceLost(final SessionInfo4 record) {
        final String deviceId = record.device.a;
        final CastDeviceListenerRegistry registry = this.registry;
        registry.connectedDeviceIds.remove(deviceId);
        registry.notifyDeviceRemoved(record);
    }
}
