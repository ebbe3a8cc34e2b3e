/*
 * Runs as the delayed step that VolumeSeekListener posts when a drag ends. If the holder still
 * shows the same callback and no new drag has begun, it removes the callback from the controller,
 * re-adds it to volumeCallbacks and passes it to MediaRouter.b(...).c(...) with
 * controller.routeSelector.
 */
package unnamed;

import androidx.mediarouter.media.MediaRouter;

public final class SliderUpdateTask implements Runnable {
    public final VolumeSeekListener owner;
    public final VolumeRouteCallback task;

    public SliderUpdateTask(VolumeSeekListener owner, VolumeRouteCallback task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void run() {
        // Re-register the volume callback once the route is no longer being dragged
        RouteVolumeViewHolder holder = owner.owner;
        VolumeRouteCallback current = holder.route;
        VolumeRouteCallback t = this.task;

        // Becomes a no-op when the row has since been bound to another callback or a new drag
        // started during the delay.
        if (current == t && !t.dragging) {
            DevicePickerController controller = holder.controller;
            if (t != null) {
                controller.removeVolumeCallback(t);
                controller.volumeCallbacks.add(t);
                MediaRouter.b(controller.context).c(controller.routeSelector, t, 0);
            }
        }
    }
}
