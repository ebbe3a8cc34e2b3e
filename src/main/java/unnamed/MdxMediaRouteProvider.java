/*
 * Exposes the MDX service's screens as AndroidX media routes. A discovery request change runs
 * RouteDiscoveryTask on the task executor, which starts or stops service discovery and builds a
 * descriptor; RouteResultConsumer then publishes it on this provider's executor. buildRouteList
 * refills routesById, and onCreateRouteController later uses that map to turn a route ID back into
 * its screen. The selected flag (written by discovery) and the connected flag (written by
 * MdxEventListener) together decide, through applySelection, whether the service has this
 * provider's category enabled.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;

import com.google.common.util.concurrent.ListenableFuture;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import javax.inject.Provider;
import dagger.Lazy;

import androidx.mediarouter.media.MediaRouteDiscoveryRequest;
import androidx.mediarouter.media.MediaRouteProvider;
import androidx.mediarouter.media.MediaRouteProvider.RouteController;
import androidx.mediarouter.media.MediaRouteProviderDescriptor;

public final class MdxMediaRouteProvider extends MediaRouteProvider {
    /**
     * Maps each route ID to its screen. Every buildRouteList clears and refills it, so only routes
     * from the latest build can get a controller.
     */
    private final Map routesById = new ConcurrentHashMap<>();
    /**
     * Written by MdxEventListener from the session status and read by applySelection; the
     * constructor starts it false.
     */
    public boolean connected;
    /**
     * Control category added to every route's intent filter and matched against discovery
     * selectors; the factory builds it from a fixed prefix plus the config theme.
     */
    final String categoryName;
    private final EmptyFlagList featureFlags;
    private final MdxProviderModule dependencies;
    /**
     * True while the latest discovery request names this category. RouteDiscoveryTask writes it on
     * the task executor, and applySelection may read it from another thread.
     */
    public volatile boolean selected;
    private final TaskExecutor taskScheduler;
    /**
     * Handle passed to the service's startDiscovery and stopDiscovery calls; PublishRoutesTask
     * reaches this provider through it.
     */
    public final RouteProviderRef providerRef;
    public final Executor executor;
    private final Provider mdxStateProvider;
    /**
     * Listener holding a back reference to this provider; MdxEventListener's handlers update this
     * provider's fields through it.
     */
    public final MdxEventListener routeListener;
    public final Provider sessionManagerProvider;
    /**
     * Last volume index received from a volume event. It is reported only on the route that
     * matches the current session.
     */
    public int volume;

    public MdxMediaRouteProvider(
            Context context, Executor executor, TaskExecutor taskScheduler,
            String categoryName, Provider sessionManagerProvider, Provider mdxStateProvider,
            MdxProviderModule dependencies, EmptyFlagList flagsProvider
    ) {
        super(context);
        this.selected = false;
        this.connected = false;
        MdxEventListener listener = new MdxEventListener(this);
        this.routeListener = listener;
        this.sessionManagerProvider = sessionManagerProvider;
        this.mdxStateProvider = mdxStateProvider;
        this.providerRef = new RouteProviderRef(this);
        this.executor = executor;
        this.taskScheduler = taskScheduler;
        this.categoryName = categoryName;
        this.dependencies = dependencies;
        this.featureFlags = flagsProvider;
    }

    /**
     * Derives a route ID from the screen reference ID according to the screen type. For example, a
     * DIAL screen with ID "uuid:ab-cd" gives "abcd", an active-device screen with ID "x1" gives
     * "Remote-x1", and any other screen uses its ID unchanged.
     */
    public static String getRouteId(MdxScreen screen) {
        String id;
        if (screen instanceof DialScreen) {
            DialScreen dialScreen = (DialScreen) screen;
            id = dialScreen.getScreenRef().id.replace("-", "").replace("uuid:", "");
        }
        else if (screen instanceof ActiveDeviceScreen) {
            id = "Remote-".concat(screen.getScreenRef().id);
        }
        else {
            id = screen.getScreenRef().id;
        }
        return id;
    }

    /**
     * Builds one route per screen the service reports, recording each route ID's screen in
     * routesById. Each route carries name, status, volume settings, the screen's extras and, for
     * the current session's screen only, volume and connection state.
     */
    public final MediaRouteProviderDescriptor buildRouteList() {
        Map routes = this.routesById;
        // Cleared first so that screens the service no longer reports lose their ID mapping.
        routes.clear();
        List descriptors = new ArrayList<>();
        DelegatingProvider sessionManager = (DelegatingProvider) this.sessionManagerProvider;
        InjectProvider serviceRef = sessionManager.delegate;
        // An unbound service delegate throws IllegalStateException and aborts the whole build;
        // routesById has already been emptied at this point.
        if (serviceRef == null) {
            throw new IllegalStateException();
        }

        for (MdxScreen screen : (List<MdxScreen>) ((MdxService) serviceRef.get()).getScreens()) {
            IntentFilter filter = new IntentFilter();
            filter.addCategory(categoryName);

            boolean isDialScreen = screen instanceof DialScreen;
            String name = "";
            String status;
            // DIAL screens that have an app URI, protocol 1 and a DIAL ID, along with every
            // cloud-paired or active-device screen, get the non-empty status label. A DIAL screen
            // that fails any of these checks falls through to the type test, and screens of other
            // types get "".
            statusLookup: {
                if (isDialScreen) {
                    DialScreen dialScreen = (DialScreen) screen;
                    if (((DialConfig) ((ScreenKey) dialScreen.getKey()).config).appUri != null
                            && ((DialConfig) ((ScreenKey) dialScreen.getKey()).config).protocol == 1) {
                        ScreenConfig config = ((ScreenKey) dialScreen.getKey()).config;
                        if (((DialConfig) ((ScreenKey) dialScreen.getKey()).config).dialId != null) {
                            status = "YouTube";
                            break statusLookup;
                        }
                    }
                }
                if (!(screen instanceof CloudPairedScreen) && !(screen instanceof ActiveDeviceScreen)) {
                    status = "";
                } else {
                    status = "YouTube";
                }
            }

            String id = getRouteId(screen);
            String screenName = screen.getName();
            // A name that is blank after trimming stays "" unless the flag is on and the screen is
            // an active device. In that case the device's entries are scanned in order, and the
            // first DIAL screen whose config screenRef ID equals an entry ID and whose getName2 is
            // non-blank supplies the name. Earlier entries win over later ones.
            if (screenName.trim().isEmpty()) {
                if (featureFlags.isFeatureEnabled() && screen instanceof ActiveDeviceScreen) {
                    // Fall back to the name of a DIAL screen matching one of the device's entries.
                    MdxScreen activeScreen = (ActiveDeviceScreen) screen;
                    InjectProvider dialServiceRef = sessionManager.delegate;
                    if (dialServiceRef == null) {
                        throw new IllegalStateException();
                    }
                    List dialScreens = ((MdxService) dialServiceRef.get()).getDialScreens();

                    nameLookup:
                    for (ScreenIdentifier identifier : (List<ScreenIdentifier>) activeScreen.getEntries()) {
                        for (DialScreen dialScreen : (List<DialScreen>) dialScreens) {
                            if (((DialConfig) ((ScreenKey) dialScreen.getKey()).config).screenRef != null
                                    && (((DialConfig) ((ScreenKey) dialScreen.getKey()).config).screenRef.id
                                    .equals(identifier.id) && !dialScreen.getName2().trim().isEmpty())) {
                                name = dialScreen.getName2();
                                break nameLookup;
                            }
                        }
                    }
                }
            } else {
                name = screenName;
            }

            RouteDescriptorBuilder builder = new RouteDescriptorBuilder(id, name);
            if (!builder.controlFilters.contains(filter)) {
                builder.controlFilters.add(filter);
            }

            Bundle bundle = builder.bundle;
            // Fixed route fields. volumeMax 100 gives the upper bound for any volume value
            // reported below.
            bundle.putInt("playbackType", 1);
            bundle.putInt("volumeHandling", 1);
            bundle.putString("status", status);
            bundle.putBoolean("enabled", true);
            bundle.putInt("volumeMax", 100);
            Bundle screenBundle = screen.toBundle();
            // Stores a Bundle copy of the screen's bundle as the route extras, so later changes to
            // the screen's own bundle object do not alter the published route.
            bundle.putBundle("extras", new Bundle(screenBundle));
            bundle.putInt("deviceType", 1);

            InjectProvider stateRef = ((DelegatingProvider) mdxStateProvider).delegate;
            if (stateRef == null) {
                throw new IllegalStateException();
            }
            // An unbound state delegate throws IllegalStateException, as with the service above.
            MdxSession session = ((MdxStateHolder) stateRef.get()).getCurrentSession();
            // Volume and connection state are added only when the screen matches the current
            // session. Session state 0 maps to 1 and state 1 maps to 2; any other state leaves
            // connectionState unset.
            if (session != null && screen.isSameScreen(session.getScreen())) {
                bundle.putInt("volume", volume);
                int connectionState = session.getConnectionState();
                if (connectionState == 0) {
                    bundle.putInt("connectionState", 1);
                } else if (connectionState == 1) {
                    bundle.putInt("connectionState", 2);
                }
            }

            RouteDescriptor descriptor = builder.build();
            // A valid descriptor equal to one already listed throws IllegalArgumentException. An
            // invalid descriptor is left out of the returned list.
            if (descriptor.isValid()) {
                if (descriptors.contains(descriptor)) {
                    throw new IllegalArgumentException("route descriptor already added");
                }
                descriptors.add(descriptor);
            } else {
                baso tag = bate.a;
            }

            // Keyed by the same "id" the router later passes to onCreateRouteController.
            routes.put(descriptor.bundle.getString("id"), screen);
        }
        return new MediaRouteProviderDescriptor.Builder().addRoutes(descriptors).build();
    }

    /** Publishes the built route list as this provider's descriptor. */
    public final void publishRoutes(MediaRouteProviderDescriptor routes) {
        setDescriptor(routes);
    }

    @Override
    public final RouteController onCreateRouteController(String id) {
        MdxScreen screen = (MdxScreen) this.routesById.get(id);
        MdxRouteController controller;
        if (screen != null) {
            MdxProviderDependencies providers = this.dependencies.providers;
            Lazy routeSelector = ScopedProvider.lazy(providers.routeSelectorProvider);
            Lazy volumeManager = ScopedProvider.lazy(providers.volumeManagerProvider);
            EmptyFlagList flags = (EmptyFlagList) providers.featureFlagsProvider.get();
            controller = new MdxRouteController(routeSelector, volumeManager, flags, screen, id);
        } else {
            controller = null;
        }
        return controller;
    }

    @Override
    public final void onDiscoveryRequestChanged(MediaRouteDiscoveryRequest request) {
        // Run the discovery on the task executor and publish the result on this provider's executor.
        RouteDiscoveryTask task = new RouteDiscoveryTask(this, request);
        // Reads the trace registry's state for the calling thread.
        long taskId = TaskWrapper.baseTime;
        ThreadLocal traceKey = TraceRegistry.current;
        TraceState traceState = (TraceState) traceKey.get();
        TraceSpan currentSpan = traceState.currentSpan;
        // A missing or no-op span is replaced by a new root, so the discovery task always runs
        // under a real span.
        if (currentSpan == null) {
            currentSpan = RootTrace.createRoot(traceState);
        }
        else if (currentSpan == NoopTrace.INSTANCE) {
            currentSpan = RootTrace.createRoot(traceState);
        }
        CallableFuture currentFuture = new CallableFuture(currentSpan, task);

        // The task executor runs RouteDiscoveryTask.call and returns its descriptor, or null,
        // through this future.
        ListenableFuture future = this.taskScheduler.submit(currentFuture);
        Executor executor = this.executor;
        ErrorAwareConsumer errorHandler = new DescriptorFailureLogger();
        ResultConsumer asyncHandler = new RouteResultConsumer(this);
        Executor directExecutor = Executors.directExecutor;
        // On success, RouteResultConsumer publishes a non-null descriptor. On failure,
        // DescriptorFailureLogger receives the error.
        FutureCallbackAdapter callback = new FutureCallbackAdapter(asyncHandler, null, errorHandler);
        ThreadStateHolder threadStateHolder = ThreadStateSlot.DEFAULT_HOLDER;
        ThreadStateSlot warmupRegistry = threadStateHolder.first;
        ThreadStateSlot profileRegistry = threadStateHolder.second;
        TraceState callbackTraceState = (TraceState) traceKey.get();
        TraceSpan callbackSpan = callbackTraceState.currentSpan;
        // The callback gets its own span, chosen with the same null and no-op rule as the task's
        // span.
        if (callbackSpan == null) {
            callbackSpan = RootTrace.createRoot(callbackTraceState);
        }
        else if (callbackSpan == NoopTrace.INSTANCE) {
            callbackSpan = RootTrace.createRoot(callbackTraceState);
        }
        TracedFutureCallback currentTask = new TracedFutureCallback(callbackSpan, callback);


        // The callback runs on this provider's executor, not on the task executor, so publishing
        // happens there.
        Futures.addCallback(future, currentTask, executor);
    }

    /**
     * Enables this provider's category on the service only when discovery has selected it and no
     * session is connected; every other combination disables it. For example, selected true and
     * connected true disables the category. Callers set selected or connected before calling this.
     */
    public final void applySelection() {
        DelegatingProvider sessionManager = (DelegatingProvider) this.sessionManagerProvider;
        InjectProvider serviceRef = sessionManager.delegate;
        if (serviceRef == null) {
            throw new IllegalStateException();
        }
        MdxService svc = (MdxService) serviceRef.get();
        if (this.selected && !this.connected) {
            svc.enableCategory(this.categoryName);
        } else {
            svc.disableCategory(this.categoryName);
        }
    }
}
