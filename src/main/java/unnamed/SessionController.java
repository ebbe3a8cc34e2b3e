/*
 * Listens for the start and end of a session and carries out stream transfers for
 * MediaRouteManager, reading and writing its fields directly. On start it stores the session and,
 * when an experiment flag is on, attaches the manager's sessionSource listener. On end, with the
 * flag on and a transfer requested, it transfers to the route matching the pending id. Otherwise
 * it detaches the session, unselects the current route, may disable the transfer receiver and
 * calls updateRouteEnabled(false). transferRoute records a pending result in the TransferStore
 * before selecting the route.
 */
package unnamed;

import androidx.mediarouter.media.MediaRouter;

import android.content.Context;
import android.os.Looper;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import j$.util.Optional;

import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.Executor;

final class SessionController implements MdxSessionListener {
    final MediaRouteManager manager;

    public SessionController(MediaRouteManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onMdxSessionStarted(MdxSession mdxSession) {
        // The session is stored before the flag check, so it is kept whether or not the listener
        // is attached.
        this.manager.session = mdxSession;
        FlagValues flags = this.manager.flags;
        if (flags.startOffset + 53 >= 0) {
            boolean state = FlagRegistry.instance.state;
        }
        boolean state2 = FlagRegistry.instance.state;
        ConfigSource snapshot = flags.snapshot;
        if (snapshot != null) {
            ExperimentConfig experimentConfig = snapshot.getConfig().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            Objects.requireNonNull(experimentConfig);
            // Experiment flag gating the stream transfer handling.
            ExperimentFlag experimentFlag = (ExperimentFlag) experimentConfig.flags.get(45391510L);
            // A missing flag counts as off, and value is cast to Boolean only after valueCase is
            // 1.
            if (((experimentFlag == null ? null : experimentFlag) != null) && experimentFlag.valueCase == 1 && (Boolean) experimentFlag.value) {
                mdxSession.addListener(this.manager.sessionSource);
            }
        }
    }

    @Override
    public final void onMdxSessionEnded(MdxSession mdxSession) {
        FlagValues flags = this.manager.flags;
        if (flags.startOffset + 53 >= 0) {
            boolean state = FlagRegistry.instance.state;
        }
        boolean state2 = FlagRegistry.instance.state;
        ConfigSource snapshot = flags.snapshot;
        if (snapshot != null) {
            ExperimentConfig experimentConfig = snapshot.getConfig().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            Objects.requireNonNull(experimentConfig);
            // Experiment flag gating the stream transfer handling.
            ExperimentFlag experimentFlag = (ExperimentFlag) experimentConfig.flags.get(45391510L);
            // The transfer branch also needs the ended session to hold a transfer request; it
            // returns early and skips the detach and unselect path below.
            if (((experimentFlag == null ? null : experimentFlag) != null) && experimentFlag.valueCase == 1 && (Boolean) experimentFlag.value && mdxSession.hasTransferRequest()) {
                baso logSite = bate.a;
                CastRouteFilter castRouteFilter = (CastRouteFilter) this.manager.filterProvider.get();
                Optional pendingRouteId = this.manager.pendingRouteId;
                RouteSettings settings = castRouteFilter.settings;
                Optional createRouteInfo = Optional.empty();
                // Find the route whose id matches the pending transfer target.
                if (pendingRouteId.isPresent()) {
                    Iterator iterator = castRouteFilter.getRoutes(false, false).iterator();
                    while (iterator.hasNext()) {
                        MediaRouter.RouteInfo candidate = (MediaRouter.RouteInfo) iterator.next();
                        // Routes come from getRoutes(false, false); the first one accepted by
                        // routeIdsMatch ends the scan. With no pending id the Optional stays empty
                        // and no transfer happens.
                        if (CastRouteFilter.routeIdsMatch((String) pendingRouteId.get(), candidate.getId())) {
                            createRouteInfo = Optional.of(candidate);
                            break;
                        }
                    }
                }
                RouteConsumer routeConsumer = new RouteConsumer(this);
                if (true == createRouteInfo.isPresent()) {
                    Object obj = createRouteInfo.get();
                    routeConsumer.controller.transferRoute((MediaRouter.RouteInfo) obj);
                }
                // Transfer state is reset and the listener attached at session start is removed,
                // whether or not a matching route was found.
                this.manager.resetTransferState();
                mdxSession.removeListener(this.manager.sessionSource);
                return;
            }
        }
        RouterService router = (RouterService) this.manager.routerProvider.get();
        // This path runs only on the main looper; any other thread reaches the
        // IllegalStateException at the end without changing any state.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            GlobalRouter globalRouter2 = RouterService.globalRouter;
            // Both the global router and a selected route must exist; these checks come before
            // detach, so a failure leaves the session attached.
            if (globalRouter2 == null) {
                throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
            }
            MediaRouter.RouteInfo mediaRouteInfo = globalRouter2.selectedRoute;
            if (mediaRouteInfo == null) {
                throw new IllegalStateException("There is no currently selected route.  The media router has not yet been fully initialized.");
            }
            mdxSession.detach();
            // The route is unselected through setSessionState(0) only if the selected route is the
            // manager's current one, but the session reference is cleared either way.
            if (this.manager.isCurrentRoute(mediaRouteInfo)) {
                ((basz) ((basz) PrimesLoggerHolder.singletonLogger.atInfo().with(bate.a, "MDX.MediaRouteManager"))
                        .withSource("com/google/android/libraries/youtube/mdx/mediaroute/MediaRouteManager$SessionListener",
                        "onMdxSessionEnded", 1062, "MediaRouteManager.java")).log("Unselecting route because session ended");
                this.manager.setSessionState(0);
            }
            this.manager.session = null;
            // With no sessions left, the receiver is switched off once: an override that is null
            // or true becomes false and a ServiceEnabler task goes to the controller's executor,
            // while an override already false skips the repeat.
            if (this.manager.sessionCount == 0) {
                final MediaTransferReceiverController mediaTransferReceiverController = this.manager.receiverController;
                if (mediaTransferReceiverController.enabledOverride == null || mediaTransferReceiverController.enabledOverride.booleanValue()) {
                    mediaTransferReceiverController.enabledOverride = false;
                    final Context context = mediaTransferReceiverController.context;
                    final Executor executor = mediaTransferReceiverController.executor;
                    // getClass works as a null check, throwing NullPointerException before the
                    // task is built if the executor is null.
                    executor.getClass();
                    final Context applicationContext = context.getApplicationContext();
                    executor.execute(TaskWrapper.wrap(new ServiceEnabler(applicationContext, 2)));
                }
            }
            this.manager.updateRouteEnabled(false);
            return;
        }
        throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
    }

    public final void transferRoute(MediaRouter.RouteInfo mediaRouteInfo) {
        TransferStore transferStore = (TransferStore) this.manager.transferStoreProvider.get();
        String id = mediaRouteInfo.getId();
        // An id ending in ':' has no screen id after it and throws IllegalArgumentException.
        // Example: "abc:12-34" yields "1234"; an id with no ':' keeps all of it, since lastIndexOf
        // gives -1 and substring starts at 0.
        if (id.contains(":") && id.lastIndexOf(":") == id.length() - 1) {
            throw new IllegalArgumentException();
        }
        // Screen id is the part after the last ':' with dashes removed.
        String screenIdFromId = id.substring(id.lastIndexOf(":") + 1).replace("-", "");
        Optional.empty();
        final Optional optional = this.manager.pendingTransferState;
        // pendingTransferState must be a non-null Optional; StreamTransferSessionListener fills it
        // when a transfer is requested.
        if (optional == null) {
            throw new NullPointerException("Null optionalTransferSessionState");
        }
        MdxSessionSource mdxSessionSource = MdxSessionSource.MDX_SESSION_SOURCE_STREAM_TRANSFER;
        PlaybackTransferRequest playbackTransferRequest = new PlaybackTransferRequest(null, optional, mdxSessionSource);
        // The pending result is written under resultLock and before selectRoute, so it is already
        // in place when the selection goes ahead.
        synchronized (transferStore.resultLock) {
            transferStore.pendingResult = new TransferResult(screenIdFromId, playbackTransferRequest);
        }
        this.manager.selectRoute(mediaRouteInfo);
        ((LatencyTracker) this.manager.latencyTrackerProvider.get()).recordTick(LatencyAction.LATENCY_ACTION_MDX_STREAM_TRANSFER, "cx_sctts");
    }

    /**
     * Session updates need no handling here.
     */
    @Override
    public final void onMdxSessionUpdated(MdxSession mdxSession) {
    }
}
