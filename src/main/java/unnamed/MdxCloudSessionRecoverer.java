/*
 * Session recoverer that handles only cloud routes. It passes the fixed values 4 and false to the
 * base recoverer and does nothing when recovery starts. For each route found, it calls
 * recoverSession if CastRouteFilter reports a cloud route, and otherwise logs an error.
 */
package unnamed;

import androidx.mediarouter.media.MediaRouter;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

public final class MdxCloudSessionRecoverer extends MdxSessionRecoverer {
    public MdxCloudSessionRecoverer(MediaRouter mediaRouter, ebs routeSelector, MediaRouteManager mediaRouteManager, SessionEnvironment sessionEnvironment, EventBus eventBus, Observable2 stream, Scheduler2 scheduler, EmptyFlagList emptyFlagList, ActiveDeviceDiscovery activeDeviceDiscovery, MdxFlags mdxFlags) {
        super(mediaRouter, routeSelector, mediaRouteManager, sessionEnvironment, eventBus, 4, false, stream, scheduler, emptyFlagList, activeDeviceDiscovery, mdxFlags);
    }

    @Override
    protected final void onRecoveryStarted() {
    }

    @Override
    protected final void onRouteFound(MediaRouter.RouteInfo routeInfo) {
        // A route that is not a cloud route is never recovered here. It is only logged at error
        // level, and the method returns normally.
        if (CastRouteFilter.isCloudRoute(routeInfo)) {
            recoverSession(routeInfo);
        } else {
            ((bars) ((bars) PrimesLoggerHolder.singletonLogger.e().h(bate.a, "MDX.MdxCloudRecoverer")).j("com/google/android/libraries/youtube/mdx/remote/internal/MdxCloudSessionRecoverer", "onRouteFound", 53, "MdxCloudSessionRecoverer.java")).q("Non CLOUD route was passed in for recovery");
        }
    }
}
