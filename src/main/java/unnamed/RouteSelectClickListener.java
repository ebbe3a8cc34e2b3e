/*
 * Handles the action button on a route row, whose tag holds the route set by refreshRoutes.
 * Tapping the route identical to the router's d field logs a disconnect-row click and disconnects.
 * Tapping any other route logs a connect-row click and selects it, possibly after a watch-history
 * prompt.
 */
package unnamed;

import androidx.mediarouter.media.MediaRouter;

import android.os.Looper;
import android.view.View;

public final class RouteSelectClickListener implements View.OnClickListener {
    public final DevicePickerController host;

    public RouteSelectClickListener(DevicePickerController host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        MediaRouter.RouteInfo route = (MediaRouter.RouteInfo) view.getTag();
        // Must run on the main thread, and the global router must exist with a non-null d.
        // Otherwise IllegalStateException is thrown before anything is logged.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
        }
        dzt globalRouter = ecc.a;
        if (globalRouter == null) {
            throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
        }
        MediaRouter.RouteInfo selected = globalRouter.d;
        if (selected == null) {
            throw new IllegalStateException("There is no currently selected route.  The media router has not yet been fully initialized.");
        }
        // The same identity test refreshRoutes uses to mark the selected row.
        if (selected == route) {
            InteractionLogger interactionLogger = this.host.eventLogger;
            VisualElementRef elementType = ElementTypes.get(27848);
            VisualElementProtoBuilder builder = VisualElementProto.DEFAULT_INSTANCE.createBuilder();
            int elementId = elementType.id;
            builder.copyOnWrite();
            VisualElementProto proto = (VisualElementProto) builder.instance;
            proto.bitField |= 2;
            proto.elementId = elementId;
            interactionLogger.logIndexedEvent(3, new VisualElement((VisualElementProto) builder.build(), null), null);
            this.host.sessionController.disconnect();
            return;
        }
        InteractionLogger interactionLogger = this.host.eventLogger;
        VisualElementRef elementType = ElementTypes.get(27847);
        VisualElementProtoBuilder builder = VisualElementProto.DEFAULT_INSTANCE.createBuilder();
        int elementId = elementType.id;
        builder.copyOnWrite();
        VisualElementProto proto = (VisualElementProto) builder.instance;
        proto.bitField |= 2;
        proto.elementId = elementId;
        interactionLogger.logIndexedEvent(3, new VisualElement((VisualElementProto) builder.build(), null), null);
        DevicePickerController controller = this.host;
        // promptWatchHistory receives selectRoute as a callback. When it returns false, the route
        // is selected right away here; when it returns true, the selection is left to the
        // callback.
        if (!controller.taskRunner.promptWatchHistory(false, () -> controller.selectRoute(route))) {
            controller.selectRoute(route);
        }
    }
}
