/*
 * Static helpers for cast state. hasNoPlayerResponse looks through an injected player state for a
 * pending player response. buildRouteInfo reads the global media router's selected and default
 * routes on the main thread and packages the default route into a RouteSelection.
 */
package unnamed;

import androidx.mediarouter.media.MediaRouter;

import android.os.Looper;

public final class CastRouteUtils {
    /**
     * Returns false only when the player state, its controller and the controller's pending data
     * all exist and the pending data carries a player response. Every other case returns true. An
     * unset delegate throws IllegalStateException.
     */
    public static boolean hasNoPlayerResponse(AppComponent appInterface) {
        InjectProvider stateProvider = ((DelegatingProvider) ((AppComponentImpl) appInterface).playerStateProvider).delegate;
        if (stateProvider == null) {
            throw new IllegalStateException();
        }
        PlayerState state = (PlayerState) stateProvider.get();
        if (state != null) {

            PlayerController3 controller = state.playerHolder.controller;
            PlaybackContext pending = (controller == null ? null : controller.getPendingData());
            if (pending != null && pending.getPlayerResponse() != null) {
                return false;
            }
        }
        return true;
    }

    public static RouteSelection buildRouteInfo() {
        RouteSelection route;
        RouteSelection routeInfo;

        // Both the thread and the global-router checks come before any router field is read, so
        // calling this too early or off the main thread fails loudly.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
        }
        if (MediaRouterGlobals.globalRouter == null) {
            throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
        }
        MediaRouter.RouteInfo selected = MediaRouterGlobals.globalRouter.selectedRoute;

        // routeInfo is built only to test whether a route is selected and to carry its
        // connectedBluetooth value into the result.
        if (selected == null) {
            routeInfo = null;
        } else {
            RouteSelectionBuilder builder = new RouteSelectionBuilder();
            builder.enabled = true;
            builder.state = 1;
            builder.connectedBluetooth = "";
            builder.route = selected;
            routeInfo = builder.build();
        }
        if (routeInfo != null) {
            RouteSelectionBuilder builder = new RouteSelectionBuilder();
            builder.enabled = true;
            builder.state = 1;
            builder.connectedBluetooth = "";

            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
            }
            if (MediaRouterGlobals.globalRouter == null) {
                throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
            }
            // Whichever branch runs, the returned selection targets the default route, not the
            // selected one.
            MediaRouter.RouteInfo defaultRoute = MediaRouterGlobals.globalRouter.defaultRoute;
            if (defaultRoute == null)
                throw new IllegalStateException("There is no default route.  The media router has not yet been fully initialized.");
            builder.route = defaultRoute;
            // routeInfo's connectedBluetooth was set to "" above, so the null check guards only
            // against build() replacing it.
            String bluetoothId = routeInfo.connectedBluetooth;
            if (bluetoothId == null) {
                throw new NullPointerException("Null connectedBluetooth");
            }
            builder.connectedBluetooth = bluetoothId;
            route = builder.build();
        } else {
            // With no selected route, the result is the same default-route selection with an empty
            // connectedBluetooth.
            RouteSelectionBuilder builder = new RouteSelectionBuilder();
            builder.enabled = true;
            builder.state = 1;
            builder.connectedBluetooth = "";

            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
            }
            if (MediaRouterGlobals.globalRouter == null) {
                throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
            }
            MediaRouter.RouteInfo defaultRoute = MediaRouterGlobals.globalRouter.defaultRoute;
            if (defaultRoute == null)
                throw new IllegalStateException("There is no default route.  The media router has not yet been fully initialized.");
            builder.route = defaultRoute;
            route = builder.build();
        }
        return route;
    }
}
