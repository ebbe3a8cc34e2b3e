/*
 * Reacts to visibility changes for a RouterController. Entering the background clears its routes
 * and, on the main thread, removes the controller from the MediaRouter and updates discovery.
 * Entering the foreground asks the controller to notify a route change.
 */
package unnamed;

import androidx.mediarouter.media.MediaRouter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

final class RouterSessionCallback implements VisibilityListener4 {

    final RouterController controller;

    public RouterSessionCallback(RouterController controller) {
        super();
        this.controller = controller;
    }

    @Override
    public final void onEnteredBackground() {
        Build.TYPE.equals("user");

        // Routes are cleared before the thread check, so both branches start from an empty list.
        controller.routes.clear();

        if (Looper.myLooper() == Looper.getMainLooper()) {

            ContextMediaRouterHolder routerHolder = controller.holder;
            // The router is created lazily and cached in the holder, so later calls reuse it.
            if (routerHolder.router == null) {
                routerHolder.router = MediaRouter.getInstance(routerHolder.context);
            }

            MediaRouter router = routerHolder.router;
            if (router != null) {
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
                }
                // A negative index means the controller is not registered; then nothing is removed
                // and discovery is not updated.
                int index = router.indexOfController(controller);
                if (index >= 0) {
                    router.controllers.remove(index);
                    GlobalRouter globalRouter = MediaRouter.globalRouter;
                    if (globalRouter == null) {
                        throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
                    }
                    // Runs only when a controller was actually removed.
                    globalRouter.updateDiscoveryRequest();
                }
            }
            return;
        } else {
            // Off the main thread, work is posted to the main looper; the posted
            // RouterDispatchRunnable registers the controller through addController rather than
            // removing it.
            Handler handler = new Handler(Looper.getMainLooper());
            RouterDispatchRunnable dispatchRunnable = new RouterDispatchRunnable(controller);
            handler.post(dispatchRunnable);
            return;
        }

    }

    @Override
    public final void onEnteredForeground() {
        controller.notifyRouteChanged();
    }
}
