/*
 * Specializes RouteChooserBase for MDX routes. The constructor builds a RouteFetcher that receives
 * this chooser and an optional device allowlist read from shared preferences. Route updates go to
 * that fetcher, and the chooser also logs one visibility event per route, creating and caching one
 * logged element per device id. Item clicks are redirected to an ItemClickDispatcher that uses
 * that cache, the saved earlier listener, the event bus and buildRouteLogEvent. A provider check
 * picks a task by Play Services availability and attaches the base class's callback to it.
 */
package unnamed;

import androidx.mediarouter.media.MediaRouteSelector;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class MdxRouteChooser extends RouteChooserBase implements RouteFilter {
    /**
     * ItemClickDispatcher posts Cast route click events on this bus.
     */
    public final EventBus castSessionManager;
    private final EmptyFlagList featureFlags;
    public final SessionSourceTracker interactionLogger;
    /**
     * Holds the list's click listener captured before ItemClickDispatcher replaced it. It is null
     * if the list had none, and in that case normal-path clicks do nothing.
     */
    public AdapterView.OnItemClickListener userItemClickListener;
    private final MdxInitializer mdxInitializer;
    private final MdxModuleConfig accountInfo;
    /**
     * ItemClickDispatcher consults this before handling any click; it receives a flag and the
     * deferred dispatch action, and it can take the click.
     */
    public final SyncWatchMessageListener routeFilter;
    private final RouteFetcher routeFetcher;
    private final SessionInfo sessionInfo;
    /**
     * Maps a route's device id to the logged element created for it, so each device keeps one
     * element across repeated route updates. onFilterRoutes fills it, and clicks read it.
     */
    public final Map routeSessionMap;
    public final InteractionLogger routeInteractionLogger;
    private final RouteKeyUtil routeKeyUtil;

    public MdxRouteChooser(Context context, MdxService mdxService, SessionHolder sessionHolder, boolean z, EventBus castSessionManager, Provider provider, SyncWatchMessageListener syncWatchMessageListener, MdxInitializer mdxInitializer, MdxModuleConfig accountInfo, EmptyFlagList emptyFlagList, SessionSourceTracker interactionLogger, SessionInfo sessionInfo, InteractionLogger interactionLogger2, Executor executor, RouteKeyUtil routeKeyUtil, EventLogger eventLogger, CxClient flagParser) {
        super(context, interactionLogger2, eventLogger);
        String string;
        // Without a preferences provider the allowlist is null. With one, the stored
        // MdxDeviceAllowlist string is used, defaulting to empty, and getClass() makes a null
        // result fail at once.
        if (provider == null) {
            string = null;
        } else {
            string = ((SharedPreferences) ((PreferencesProvider) provider).preferencesProvider.get()).getString("MdxDeviceAllowlist", "");
            string.getClass();
        }
        this.routeFetcher = new RouteFetcher(mdxService, sessionInfo, z, this, string, executor, routeKeyUtil, sessionHolder, flagParser);
        this.castSessionManager = castSessionManager;
        this.routeFilter = syncWatchMessageListener;
        this.featureFlags = emptyFlagList;
        this.mdxInitializer = mdxInitializer;
        this.accountInfo = accountInfo;
        this.interactionLogger = interactionLogger;
        this.sessionInfo = sessionInfo;
        this.routeInteractionLogger = interactionLogger2;
        this.routeSessionMap = new HashMap();
        this.routeKeyUtil = routeKeyUtil;
    }

    @Override
    public final boolean matches(MediaRouteInfo routeInfo) {
        // Default routes, Bluetooth routes and disabled routes are rejected before the selector is
        // consulted.
        if (!routeInfo.isDefaultOrBluetooth() && routeInfo.enabled) {
            // The base class's selector must be set and the call must be on the main thread.
            // Either failure throws an exception rather than returning false.
            MediaRouteSelector mediaRouterRef = this.mediaRouter;
            if (mediaRouterRef == null) {
                throw new IllegalArgumentException("selector must not be null");
            }
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
            }
            if (mediaRouterRef.matchesControlFilters(routeInfo.controlFilters)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onFilterRoutes(List routes) {
        // The routes go to the fetcher first. The visibility logging below needs a current screen
        // on the logger; without one, only a debug message is written.
        this.routeFetcher.processRoutes(routes, true, false);
        InteractionLogger interactionLogger = this.routeInteractionLogger;
        if (interactionLogger.getCurrentScreen() != null) {
            for (MediaRouteInfo mediaRouteInfo : (List<MediaRouteInfo>) routes) {
                Map map = this.routeSessionMap;
                // A device seen before reuses its cached element. A new device gets a RouteElement
                // that is added to the current screen, logged, and then cached under its device
                // id.
                if (map.containsKey(RouteKeyUtil.getDeviceId(mediaRouteInfo))) {
                    interactionLogger.logVisibility((LoggedElement) map.get(RouteKeyUtil.getDeviceId(mediaRouteInfo)), buildRouteLogEvent(mediaRouteInfo));
                } else {
                    RouteElement routeElement = new RouteElement(interactionLogger.getCurrentScreen(), ElementTypes.forType(12926).value);
                    interactionLogger.addElement(routeElement);
                    interactionLogger.logVisibility(routeElement, buildRouteLogEvent(mediaRouteInfo));
                    map.put(RouteKeyUtil.getDeviceId(mediaRouteInfo), routeElement);
                }
            }
            return;
        }
        ((basz) ((basz) PrimesLoggerHolder.singletonLogger.d().withMetadata(LogMetadataKeys.TAG_KEY, "MDX.MdxMediaRouteChooserDialogFragment")).withInjectedLogSite("com/google/android/libraries/youtube/mdx/mediaroute/dialogfactory/MdxMediaRouteChooserDialogFragment$MdxMediaRouteChooserDialog", "onFilterRoutes", 385, "MdxMediaRouteChooserDialogFragment.java")).log("No screen attached to interaction logger yet.");
    }

    @Override
    protected final void ensureProviderInstalled(InitCallback2 initCallback) {
        InitTask3 initTask3;
        MdxInitializer mdxInitializer = this.mdxInitializer;
        Context context = mdxInitializer.dependencies.context;
        // Availability result 1 calls handleUpdateRequired and falls back to the initializer's
        // stored task. Result 0 runs an init request. Any other result also uses the stored task.
        int availability = PlayServicesUtil.checkAvailability(context, 211500000);
        if (availability == 1) {
            PlayServicesUtil.handleUpdateRequired(context);
            initTask3 = mdxInitializer.task;
        } else if (availability == 0) {
            PlayServicesClient playServicesClient = mdxInitializer.cacheClient;
            InitResult initResult = new InitResult();
            InitRequestBuilder initRequestBuilder = new InitRequestBuilder();
            initRequestBuilder.methodKey = 8417;
            initRequestBuilder.options = new InitOptions();
            InitRequest initRequest = initRequestBuilder.build();
            InitResult initResult2 = new InitResult();
            // The request is executed through the client's manager. Both listeners on its task are
            // given initResult, and the callback is attached to initResult's task, not to the
            // executed request's own task.
            playServicesClient.manager.execute(playServicesClient, 0, initRequest, initResult2);
            InitTask3 initTask32 = initResult2.task;
            initTask32.addSuccessListener(new SuccessListener(initResult));
            initTask32.addFailureListener(new FailureListener(initResult));
            initTask3 = initResult.task;
        } else {
            initTask3 = mdxInitializer.task;
        }
        // Every branch reaches this line, so the callback is always attached as a completion
        // listener to some task.
        initTask3.addCompleteListener(initCallback);
    }

    @Override
    protected final void attachItemClickListener() {
        ListView listView = this.listView;
        // The current listener must be saved before it is replaced, because ItemClickDispatcher
        // forwards normal-path clicks to it.
        this.userItemClickListener = listView.getOnItemClickListener();
        listView.setOnItemClickListener(new ItemClickDispatcher(this));
    }

    @Override
    protected final boolean isSessionEnabled() {
        return this.featureFlags.isEnabled();
    }

    @Override
    protected final boolean isCastMode() {
        MdxModuleConfig clientOptions = this.accountInfo;
        // A null config gives false; otherwise the result is true only when the theme equals "cl".
        return clientOptions != null && clientOptions.theme.equals("cl");
    }

    /**
     * Builds the logging payload for a route. It records the route type and a connection state
     * derived from the session state, and sets a presence bit for each.
     */
    public final MdxInteractionData buildRouteLogEvent(MediaRouteInfo mediaRouteInfo) {
        MdxInteractionDataBuilder createBuilder = (MdxInteractionDataBuilder) MdxInteractionData.DEFAULT_INSTANCE.createBuilder();
        MdxRouteDataBuilder createBuilder2 = (MdxRouteDataBuilder) MdxRouteData.DEFAULT_INSTANCE.createBuilder();
        int routeType = this.routeKeyUtil.getRouteType(mediaRouteInfo);
        // copyOnWrite is called before each change to the builder's instance, so that a message
        // already built from it is not altered.
        createBuilder2.copyOnWrite();
        MdxRouteData routeData = (MdxRouteData) createBuilder2.instance;
        // The stored route type is one less than the value getRouteType returns; for example, 2 is
        // stored as 1.
        routeData.routeType = routeType - 1;
        // Bit 1 marks routeType as present.
        routeData.bitField0 |= 1;
        // Session state 0 maps to 4, state 1 to 2, anything else to 3.
        int state = this.sessionInfo.getState();
        int i;
        if (state != 0) {
            if (state != 1) {
                i = 3;
            } else {
                i = 2;
            }
        } else {
            i = 4;
        }
        createBuilder2.copyOnWrite();
        MdxRouteData updatedRouteData = (MdxRouteData) createBuilder2.instance;
        // As with the route type, i minus one is stored, so session state 0 becomes 3, state 1
        // becomes 1 and any other state becomes 2. Bit 4 then marks connectionState as present.
        updatedRouteData.connectionState = i - 1;
        updatedRouteData.bitField0 |= 4;
        MdxRouteData build = (MdxRouteData) createBuilder2.build();
        createBuilder.copyOnWrite();
        MdxInteractionData interactionData = (MdxInteractionData) createBuilder.instance;
        build.getClass();
        interactionData.routeData = build;
        // Bit 4 in the outer message marks routeData as present.
        interactionData.bitField0 |= 4;
        return (MdxInteractionData) createBuilder.build();
    }
}
