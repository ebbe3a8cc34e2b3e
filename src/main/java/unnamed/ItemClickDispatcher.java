/*
 * Takes over item clicks on a route list. Each tapped route is first offered to the owner's route
 * filter. If the filter does not take it, a qualifying Cast route is posted as a
 * CastRouteClickEvent on the owner's event bus, and any other route goes to the listener the list
 * had before. On that last path, the click is logged against the element the owner has cached for
 * the route's device id, and the session source is set to the route button.
 */
package unnamed;

import androidx.mediarouter.media.MediaRouter;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.google.android.gms.cast.CastDevice;

import java.util.Map;

final class ItemClickDispatcher implements AdapterView.OnItemClickListener {
    final MdxRouteChooser owner;

    public ItemClickDispatcher(MdxRouteChooser mdxRouteChooser) {
        this.owner = mdxRouteChooser;
    }

    /**
     * Acts only when a listener was captured before this one replaced it; without one, a click on
     * this path does nothing. The click is logged only if onFilterRoutes has already cached an
     * element for this route's device id, and the click is passed on either way.
     */
    public final void dispatchItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        MdxRouteChooser mdxRouteChooser = this.owner;
        if (mdxRouteChooser.userItemClickListener != null) {
            MediaRouter.RouteInfo mediaRouteInfo = (MediaRouter.RouteInfo) adapterView.getItemAtPosition(i);
            Map map = this.owner.routeSessionMap;
            if (map.containsKey(RouteKeyUtil.getDeviceId(mediaRouteInfo))) {
                this.owner.routeInteractionLogger.logInteraction(3, (LoggedElement) map.get(RouteKeyUtil.getDeviceId(mediaRouteInfo)), this.owner.buildRouteLogEvent(mediaRouteInfo));
            } else {
                LogMetadataKey metadataKey = LogMetadataKeys.TAG_KEY;
            }
            this.owner.interactionLogger.setSessionSource(MdxSessionSource.MDX_SESSION_SOURCE_ROUTE_BUTTON);
            this.owner.userItemClickListener.onItemClick(adapterView, view, i, j);
        }
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        CastDevice castDevice;
        Bundle bundle;
        ClassLoader classLoader;
        MediaRouter.RouteInfo item = (MediaRouter.RouteInfo) adapterView.getItemAtPosition(position);
        // The Cast device comes from the route's extras. The bundle's class loader is set to the
        // one that loaded CastDevice so that the parcelable can be read. A null route, missing
        // extras or a missing loader each leave the device null.
        if (item == null || (bundle = item.getExtras()) == null || (classLoader = CastDevice.class.getClassLoader()) == null) {
            castDevice = null;
        } else {
            bundle.setClassLoader(classLoader);
            castDevice = (CastDevice) bundle.getParcelable("com.google.android.gms.cast.EXTRA_CAST_DEVICE");
        }
        // z is true only when a device exists and its h.a value has the 4 bit set and the 1 bit
        // clear: for example, 4 gives true, while 5 and 0 give false.
        boolean z = (castDevice == null || (castDevice.h.a & 1) == 1 || (castDevice.h.a & 4) != 4) ? false : true;
        MdxRouteChooser mdxRouteChooser = this.owner;
        // This wraps the normal dispatch path, so the filter can be handed it as a deferred action
        // instead of this method running it now.
        Action2 action2 = () -> {
            dispatchItemClick(adapterView, view, position, id);
        };
        String string = item.getName();
        // When the filter takes the click, the owner is dismissed and neither the event bus nor
        // the earlier listener is reached.
        if (mdxRouteChooser.routeFilter.interceptClick(z, action2)) {
            this.owner.dismiss();
            return;
        }
        // The device is read again under the same rules, so the test below agrees with z.
        if (item == null || (bundle = item.getExtras()) == null || (classLoader = CastDevice.class.getClassLoader()) == null) {
            castDevice = null;
        } else {
            bundle.setClassLoader(classLoader);
            castDevice = (CastDevice) bundle.getParcelable("com.google.android.gms.cast.EXTRA_CAST_DEVICE");
        }
        // Such routes skip the earlier listener and the click logging. A CastRouteClickEvent for
        // the route is prepared and then enqueued on the owner's event bus under the bus's default
        // key, after which the owner is dismissed.
        if (castDevice != null && (castDevice.h.a & 1) != 1 && (castDevice.h.a & 4) == 4) {
            Boolean bool = Boolean.FALSE;
            bool.booleanValue();
            EventBus eventBus = this.owner.castSessionManager;
            CastRouteClickEvent routeEvent = new CastRouteClickEvent(item);
            Class<?> cls = routeEvent.getClass();
            Object obj = EventBus.defaultKey;
            cls.getSimpleName();
            eventBus.prepareEvent(routeEvent);
            EmptyHolder emptyHolder = eventBus.holder;
            eventBus.enqueue(TaskWrapper.wrap(new EventDispatcher(eventBus, obj, routeEvent)), false);
            this.owner.dismiss();
            return;
        }
        // Every other route, including one with no Cast device, takes the normal dispatch path.
        dispatchItemClick(adapterView, view, position, id);
    }
}
