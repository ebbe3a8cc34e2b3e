/*
 * Route controller for one MDX screen, identified by its route ID. Volume calls go to the volume
 * manager's controller. Selecting takes this route's pending session result from the cache and
 * reports it, together with the screen, to the state callback. Unselecting and disconnecting,
 * depending on a feature flag, either pass the route ID to the route selector or report the
 * route's pending status with the unselect reason. The selector and volume manager are lazies, so
 * they are resolved on first use.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import j$.util.Optional;

import javax.inject.Provider;
import dagger.Lazy;

import androidx.mediarouter.media.MediaRouteProvider.RouteController;

public final class MdxRouteController extends RouteController {
    /**
     * Index 0 is touched before each route selector lookup and index 1 before each volume manager
     * lookup.
     */
    static final Property[] properties = new Property[]{
        new PropertyReference(
            MdxRouteController.class,
            "routeSelector",
            "getRouteSelector()Lcom/google/android/libraries/youtube/mdx/mediaroute/MdxRouteSelector;"
        ),
        new PropertyReference(
            MdxRouteController.class,
            "mdxVolumeManager",
            "getMdxVolumeManager()Lcom/google/android/libraries/youtube/mdx/remote/MdxVolumeManager;"
        )
    };
    private final EmptyFlagList featureFlags;
    /**
     * Screen reported to the state callback when this route is selected.
     */
    private final MdxScreen route;
    /**
     * Key into the pending session cache and the value passed to the route selector.
     */
    private final String routeId;
    private final Lazy routeSelectorProvider;
    private final Lazy volumeManagerProvider;

    public MdxRouteController(Lazy routeSelectorProvider, Lazy mdxVolumeManagerProvider,
                              EmptyFlagList featureFlags, MdxScreen route, String routeId) {
        // Null lazies, flags or route ID throw NullPointerException here rather than at first use.
        routeSelectorProvider.getClass(); // null pointer check
        mdxVolumeManagerProvider.getClass();
        featureFlags.getClass();
        routeId.getClass();

        this.featureFlags = featureFlags;
        this.route = route;
        this.routeId = routeId;
        this.routeSelectorProvider = routeSelectorProvider;
        this.volumeManagerProvider = mdxVolumeManagerProvider;
    }

    @Override
    public final void onDisconnect() {
        // With the flag off, disconnect does nothing.
        if (this.featureFlags.isFeatureEnabled()) {
            baso mdxTag = bate.a;
            Lazy routeSelector = this.routeSelectorProvider;
            properties[0].getClass();
            RequestHandler3 requestHandler = (RequestHandler3) routeSelector.get();
            requestHandler.handleRequest(this.routeId);
        }
    }

    @Override
    public final void onSetVolume(int volume) {
        baso mdxTag = bate.a;
        properties[1].getClass();
        MdxVolumeManager volumeManager = (MdxVolumeManager) this.volumeManagerProvider.get();

        VolumeState.VolumeController controller = volumeManager.volumeState;
        // The requested absolute volume is passed on unchanged; no clamping is done here.
        controller.setVolume(volume);
    }

    @Override
    public final void onUpdateVolume(int delta) {
        baso mdxTag = bate.a;
        properties[1].getClass();
        MdxVolumeManager volumeManager = (MdxVolumeManager) this.volumeManagerProvider.get();

        // Only the sign of delta matters, and the step is fixed at 3. For example, delta 5 gives
        // +3, delta -1 gives -3, and delta 0 also gives -3 because zero falls into the else
        // branch. When the remote is not connected, the change is logged and skipped.
        if (delta > 0) {
            VolumeState.VolumeController controller = volumeManager.volumeState;
            if (!controller.isConnected()) {
                ((basz) ((basz) PrimesLoggerHolder.singletonLogger.d().with(bate.a, "MDX.remote"))
                        .withInjectedLogSite("com/google/android/libraries/youtube/mdx/remote/MdxVolumeManager$MdxVolumeDelegateImpl",
                        "onIncreaseVolume", 185, "MdxVolumeManager.java"))
                        .log("Remote control is not connected, cannot change volume");
            } else {
                controller.adjustVolume(3);
            }
        } else {
            VolumeState.VolumeController controller = volumeManager.volumeState;
            if (!controller.isConnected()) {
                ((basz) ((basz) PrimesLoggerHolder.singletonLogger.d().with(bate.a, "MDX.remote"))
                        .withInjectedLogSite("com/google/android/libraries/youtube/mdx/remote/MdxVolumeManager$MdxVolumeDelegateImpl",
                        "onDecreaseVolume", 194, "MdxVolumeManager.java"))
                        .log("Remote control is not connected, cannot change volume");
            } else {
                controller.adjustVolume(-3);
            }
        }
    }

    @Override
    public final void onSelect() {
        baso mdxTag = bate.a;
        properties[0].getClass();
        RequestHandler3 requestHandler = (RequestHandler3) this.routeSelectorProvider.get();

        Provider cacheProvider = requestHandler.cacheProvider;
        PendingSessionResultCache pendingRequestCache = (PendingSessionResultCache) cacheProvider.get();

        String routeId = this.routeId;
        // The cached result is taken by route ID and then cast to SelectedRouteProperties, so it
        // must be that subtype; its playback descriptor, transfer state and session source go to
        // the callback.
        RouteSessionInfo routeSessionInfo = pendingRequestCache.takeResult(routeId);

        StateCallback callback = (StateCallback) requestHandler.callback.get();

        SelectedRouteProperties impl = (SelectedRouteProperties) routeSessionInfo;
        MdxPlaybackDescriptor playbackDescriptor = impl.initialPlaybackDescriptor;
        Optional transferState = impl.transferSessionState;
        MdxSessionSource mdxSessionSource = impl.mdxSessionSource;

        callback.onResultWithTrack(this.route, playbackDescriptor, transferState, mdxSessionSource);

        PendingSessionResultCache cache = (PendingSessionResultCache) cacheProvider.get();
        // The route ID check runs only after the callback has fired. An empty ID throws
        // IllegalArgumentException before the pending config is cleared.
        if (TextUtils.isEmpty(routeId)) {
            throw new IllegalArgumentException();
        }
        // Clears the pending config under the cache's config lock, so it is not cleared while the
        // cache is working on it under that lock.
        synchronized (cache.configLock) {
            cache.pendingConfig = null;
        }
    }

    @Override
    public final void onUnselect(int reason) {
        baso mdxTag = bate.a;
        boolean featureEnabled = this.featureFlags.isFeatureEnabled();
        Lazy routeSelector = this.routeSelectorProvider;

        // With the flag on, unselect behaves like disconnect and passes the route ID to the
        // selector. With the flag off, the route's pending status is taken from the cache and
        // reported with the reason wrapped in an Optional.
        if (featureEnabled) {
            properties[0].getClass();
            RequestHandler3 requestHandler = (RequestHandler3) routeSelector.get();
            requestHandler.handleRequest(this.routeId);
        }
        else {
            properties[0].getClass();
            RequestHandler3 requestHandler = (RequestHandler3) routeSelector.get();
            String routeId = this.routeId;
            Optional reasonValue = Optional.of(reason);

            PendingSessionResultCache pendingRequestCache = (PendingSessionResultCache) requestHandler.cacheProvider.get();

            MdxRouteStatus routeState = pendingRequestCache.takeConfig(routeId);
            routeState.isConnecting();

            StateCallback stateCallback = (StateCallback) requestHandler.callback.get();
            stateCallback.onConfig(routeState, reasonValue);
        }
    }
}
