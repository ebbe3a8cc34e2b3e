/*
 * Tracks the media route that is selected when the tracker is built, and listens for MDX session
 * events. The constructor reads MediaRouter's global router on the main thread and wraps the
 * selected route in a RouteItem stored as currentRoute; predicates such as CurrentRoutePredicate
 * read that field later. It then starts the optional Startable. Ending a session detaches the
 * tracker from the session manager it was given.
 */
package unnamed;

import androidx.mediarouter.media.MediaRouter;
import android.os.Looper;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;

public final class MdxRouteTracker implements MdxSessionListener {
    /**
     * volatile so that readers on other threads see a replaced list reference.
     */
    public volatile List callbacks = new ArrayList();
    public RouteItem currentRoute;
    public RouteItem pendingRoute;
    public final BehaviorSubject routes;
    private boolean registered;
    private final MdxSessionManager registry;

    public MdxRouteTracker(Optional optional, MdxSessionManager mdxSessionManager) {
        bwjr defaultBuffer = new bwjr();
        this.routes = new StateFlowWrapper(defaultBuffer);
        this.registered = false;
        this.registry = mdxSessionManager;
        // Construction must happen on the main thread; any other thread gets IllegalStateException
        // before the router is touched.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
        }
        GlobalRouter globalRouter = MediaRouter.globalRouter;
        if (globalRouter == null) {
            throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
        }
        MediaRouter.RouteInfo mediaRouteInfo = globalRouter.selectedRoute;
        // A router with no selected route is treated as not yet initialized, and construction
        // aborts.
        if (mediaRouteInfo == null) {
            throw new IllegalStateException("There is no currently selected route.  The media router has not yet been fully initialized.");
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
        }
        GlobalRouter globalRouter2 = MediaRouter.globalRouter;
        if (globalRouter2 == null) {
            throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
        }
        RouteItem buildRouteInfo;
        // Identity comparison: if the selected route is the router's default route, a
        // factory-built item is used; any other route is wrapped as an active item of type 1 with
        // an empty label.
        if (globalRouter2.defaultRoute == mediaRouteInfo) {
            buildRouteInfo = RouteItemFactory.buildRouteInfo();
        } else {
            RouteItemBuilder routeItemBuilder = new RouteItemBuilder();
            routeItemBuilder.active = true;
            routeItemBuilder.routeType = 1;
            routeItemBuilder.label = "";
            routeItemBuilder.routeInfo = mediaRouteInfo;
            buildRouteInfo = routeItemBuilder.build();
        }
        this.currentRoute = buildRouteInfo;
        // An empty Optional skips startup; a present value must be a Startable or the cast fails.
        if (optional.isPresent()) {
            ((Startable) optional.get()).start();
        }
    }

    @Override
    public final void onSessionEnded(MdxSession mdxSession) {
        // Unregisters from the session manager passed in at construction.
        this.registry.removeListener(this);
        if (this.registered) {
            this.registered = true;
        }
    }

    @Override
    public final void onSessionStarted(MdxSession mdxSession) {
    }

    @Override
    public final void onSessionUpdated(MdxSession mdxSession) {
    }
}
