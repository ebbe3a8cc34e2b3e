/*
 * Handles a tap on a media route by reading the Cast device stored in the route's extras and
 * testing its capability bits. The result goes to the watch-history gate first; if the gate does
 * not take the tap, a capable device leads to a RouteCommand posted on the event bus, and anything
 * else selects the route through the RouteChangeListener.
 */
package unnamed;

import androidx.mediarouter.media.MediaRouter;

import android.os.Bundle;
import android.view.View;

import com.google.android.gms.cast.CastDevice;

public class CastRouteClickListener implements View.OnClickListener {
    private final MediaRouter.RouteInfo route;
    private final RouteChangeListener routeSelector;
    private final Boolean castFlag;
    private final WatchHistoryPrompt routeGate;
    private final EventBus commandQueue;

    /**
     * selector, gate and bus must be non-null or construction throws NullPointerException; route
     * and flag are stored without checks, and a null route later gives null extras and so no
     * device.
     */
    public CastRouteClickListener(MediaRouter.RouteInfo route, RouteChangeListener selector, Boolean flag, WatchHistoryPrompt gate, EventBus bus) {
        this.route = route;
        if (selector == null) {
            throw new NullPointerException();
        }
        this.routeSelector = selector;
        this.castFlag = flag;
        if (gate == null) {
            throw new NullPointerException();
        }
        this.routeGate = gate;
        if (bus == null) {
            throw new NullPointerException();
        }
        this.commandQueue = bus;
    }

    public void selectDefaultRoute() {
        routeSelector.onRouteChanged(route);
    }

    @Override
    public void onClick(final View view) {
        final MediaRouter.RouteInfo mediaRouteInfo = route;
        Bundle extras = mediaRouteInfo != null ? mediaRouteInfo.getExtras() : null;
        CastDevice castDevice2 = null;
        ClassLoader classLoader;
        CastDevice castDevice;
        // The extras get the Cast library's class loader before getParcelable so the CastDevice
        // parcelable is read with the loader that defines it; with no extras or no loader the
        // device stays null.
        if (extras != null && (classLoader = CastDevice.class.getClassLoader()) != null) {
            extras.setClassLoader(classLoader);
            castDevice = (CastDevice) extras.getParcelable("com.google.android.gms.cast.EXTRA_CAST_DEVICE");
        } else {
            castDevice = null;
        }
        int capabilities;
        // Capability bit 4 set while bit 1 is clear.
        boolean hasCapability = castDevice != null && ((capabilities = castDevice.h.a) & 1) != 1 && (capabilities & 4) == 4;
        // Example of the bit test: 6 passes (bit 1 clear, bit 4 set) and 5 fails (bit 1 set). A
        // true return means the gate took the tap, with selectDefaultRoute given to it as the
        // action; only on false does the code below run.
        if (!routeGate.promptWatchHistory(hasCapability, this::selectDefaultRoute)) {
            Bundle extras2 = mediaRouteInfo != null ? mediaRouteInfo.getExtras() : null;
            if (extras2 != null) {
                ClassLoader classLoader2 = CastDevice.class.getClassLoader();
                if (classLoader2 != null) {
                    extras2.setClassLoader(classLoader2);
                    castDevice2 = (CastDevice) extras2.getParcelable("com.google.android.gms.cast.EXTRA_CAST_DEVICE");
                }
            }
            // The device is read again and the same bit test repeated; on success a RouteCommand
            // is prepared and posted under the default key, and the method returns without
            // selecting the route.
            if (castDevice2 != null) {
                int capabilities2 = castDevice2.h.a;
                if ((capabilities2 & 1) != 1 && (capabilities2 & 4) == 4) {
                    this.castFlag.booleanValue();
                    EventBus eventBus = commandQueue;
                    RouteCommand routeCommand = new RouteCommand(mediaRouteInfo);
                    Class<?> cls = routeCommand.getClass();
                    Object obj = EventBus.defaultKey;
                    cls.getSimpleName();
                    eventBus.prepareEvent(routeCommand);
                    eventBus.post(TaskWrapper.wrap(new EventDispatcher(eventBus, obj, routeCommand)), false);
                    return;
                }
            }
            // Reached when there is no device or its capabilities fail the test, so the route is
            // selected directly.
            selectDefaultRoute();
        }
    }
}
