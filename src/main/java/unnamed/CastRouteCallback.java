/*
 * MediaRouter callback that forwards route extras to a CastSessionManager. Added and changed
 * routes go to handleRouteExtras. On selection, the CastDevice in the extras is matched to a held
 * RemoteConnController by device id; a controller whose device sessionId differs from the running
 * receiver app id is disconnected, and a session is started for the device unless the controller
 * is in state 4 with its app still running.
 */
package unnamed;

import androidx.mediarouter.media.MediaRouter;

import android.os.Build;
import android.os.Bundle;

import com.google.android.gms.cast.CastDevice;

final class CastRouteCallback extends MediaRouter.Callback {
    final CastSessionManager manager;

    public CastRouteCallback(CastSessionManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public final void onRouteAdded(MediaRouter router, MediaRouter.RouteInfo route) {
        CastSessionManager manager2 = CastSessionManager.instance;
        Build.TYPE.equals("user");
        manager.handleRouteExtras(route.getExtras());
    }

    @Override
    public final void onRouteChanged(MediaRouter router, MediaRouter.RouteInfo route) {
        CastSessionManager manager2 = CastSessionManager.instance;
        Build.TYPE.equals("user");
        manager.handleRouteExtras(route.getExtras());
    }

    @Override
    public final void onRouteSelected(MediaRouter router, MediaRouter.RouteInfo route) {
        CastSessionManager manager2 = CastSessionManager.instance;
        Build.TYPE.equals("user");
        Bundle extras = route.getExtras();
        if (extras != null) {
            // The bundle needs CastDevice's class loader to unparcel the device; without one, or
            // with no device extra, nothing happens.
            ClassLoader classLoader = CastDevice.class.getClassLoader();
            CastDevice device = null;
            if (classLoader != null) {
                extras.setClassLoader(classLoader);
                device = (CastDevice) extras.getParcelable("com.google.android.gms.cast.EXTRA_CAST_DEVICE");
            }
            if (device != null) {
                String receiverAppId = extras.getString("com.google.android.gms.cast.EXTRA_RUNNING_RECEIVER_APP_ID");
                CastSessionManager owner = manager;
                String targetId = device.a;
                RemoteConnController controller = (RemoteConnController) owner.controllers.get(targetId);
                boolean controllerAppStillRunning = false;
                // A null receiver app id counts as not running, so a held controller is then
                // disconnected.
                if (controller != null && receiverAppId != null && controller.device.sessionId.equals(receiverAppId)) {
                    controllerAppStillRunning = true;
                }
                if (!controllerAppStillRunning && controller != null) {
                    ReasonBuilder builder = new ReasonBuilder();
                    builder.reason = 2422;
                    ReasonCode reason = builder.build();
                    controller.disconnect(reason);
                }
                int controllerState = 0;
                if (controller != null) {
                    // The lock is static, shared by every controller.
                    Object obj = RemoteConnController.stateLock;
                    synchronized (obj) {
                        controllerState = controller.state;
                    }
                    // Example: state 4 with matching ids returns here; any state with mismatched
                    // ids goes on to start a new session.
                    if (controllerState == 4 && controllerAppStillRunning) {
                        return;
                    }
                }
                manager.startSessionFor(device);
            }
        }
    }
}
