/*
 * Turns seek-bar moves on a route row into d(volume) calls on whatever globalRouter.b(routeInfo)
 * returns, clamped to the route's range. User moves are throttled through the shared
 * RouteVolumeViewHolder's lastUpdateTime and lastUpdateCount. A drag start marks the callback as
 * dragging and removes it from the controller. A drag stop sends any unsent final value, clears
 * dragging and posts SliderUpdateTask on the holder's handler.
 */
package unnamed;

import androidx.mediarouter.media.MediaRouter;

import android.os.Looper;
import android.widget.SeekBar;

final class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener {
    final VolumeRouteCallback route;
    final RouteVolumeViewHolder owner;

    public VolumeSeekListener(RouteVolumeViewHolder owner, VolumeRouteCallback route) {
        this.route = route;
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int seekBarVolume, boolean fromUserEvent) {
        // Only user moves are forwarded; progress set from code is ignored.
        if (fromUserEvent) {
            RouteVolumeViewHolder holder = owner;

            // Track time
            TimeSource clock = holder.clock;
            // A move within 200 ms of the last write is dropped, so with writes at 0 ms, a move at
            // 120 ms is skipped and one at 250 ms is sent. lastUpdateCount records only values
            // that were actually sent.
            if (clock.now() - holder.lastUpdateTime >= 200L) {
                holder.lastUpdateCount = seekBarVolume;

                MediaRouter.RouteInfo routeInfo = route.item.routeInfo;
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
                }
                dzt globalRouter = ecc.a;
                if (globalRouter == null) {
                    throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
                }

                // Clamp to the route's maximum volume and hand it to the route's controller
                int volume = Math.min(routeInfo.getVolumeMax(), Math.max(0, seekBarVolume));
                eav routeController = globalRouter.b(routeInfo);
                if (routeController != null) {
                    routeController.d(volume);
                }

                // The clock is read again after the write, so the next 200 ms window starts from
                // when the write finished.
                holder.lastUpdateTime = clock.now();
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        VolumeRouteCallback volumeRoute = route;
        // Set before the callback is removed; SliderUpdateTask checks this flag before
        // re-registering.
        volumeRoute.dragging = true;
        owner.controller.removeVolumeCallback(volumeRoute);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        int seekBarVolume = seekBar.getProgress();
        RouteVolumeViewHolder holder = owner;

        // Compares against the last value actually sent, so a final position already written
        // during the drag is not sent twice. The 200 ms throttle does not apply to this final
        // write.
        if (holder.lastUpdateCount != seekBarVolume) {
            MediaRouter.RouteInfo routeInfo = route.item.routeInfo;
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
            }
            dzt globalRouter = ecc.a;
            if (globalRouter == null) {
                throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
            }

            // Clamp to the route's maximum volume and hand it to the route's controller
            int volume = Math.min(routeInfo.getVolumeMax(), Math.max(0, seekBarVolume));
            eav routeController = globalRouter.b(routeInfo);
            if (routeController != null) {
                routeController.d(volume);
            }
        }

        VolumeRouteCallback volumeRoute = route;
        volumeRoute.dragging = false;

        // Re-attach the volume callback after a short delay
        holder.handler.postDelayed(new SliderUpdateTask(this, volumeRoute), 500L);
    }
}
