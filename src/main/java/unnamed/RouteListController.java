/*
 * Builds and publishes the rows of a media route picker from MediaRouter state and a set of
 * boolean experiment flags that the constructor reads once. refreshRoutes is the main entry point.
 * It picks a layout and uses buildRouteList to assemble a status header, up to three pinned
 * routes, the remaining accessible routes and optional help, access or empty rows. It then stores
 * the rows in routeItems, passes them to routeSubject.b and, when the session-list flag is on,
 * hands the selected remote routes to updateSessionList. setExpanded drives refreshRoutes from the
 * previous routeItems and clears logging state on collapse, while the element and log methods work
 * through the optional interactionLogger. Every read of the global router first insists on the
 * main thread and an initialized router and throws IllegalStateException otherwise, so
 * construction and all refreshes must run on the main thread.
 */
package unnamed;

import androidx.mediarouter.media.MediaRouter;

import android.os.Looper;
import android.text.TextUtils;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;

import j$.util.Collection$_EL;
import j$.util.stream.Collector;
import j$.util.stream.Collectors;
import j$.util.stream.Stream;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Provider;
import com.google.common.collect.ImmutableList;

/**
 * Throughout this class a route counts as remote when its RouteInfo is not the same object as
 * globalRouter.p and RouteUtils.isLocalRoute returns false. Several methods derive a mode flag the
 * same way: clEnabled when currentRoute is remote, tvRowsEnabled when currentRoute is null or not
 * remote but defaultRoute is remote, and clEnabled otherwise.
 */
public final class RouteListController {
    /**
     * These shared rows are static, so every controller instance puts the same objects into its
     * lists; rows that vary per instance, such as pairingStatus, are instance fields instead.
     */
    public static final EmptyRowItem EMPTY_ROW = new EmptyRowItem(0);
    /**
     * buildRouteList appends HELP_ROW under the help-row conditions and EMPTY_ROW when no routes
     * were found.
     */
    public static final HelpRowItem HELP_ROW = new HelpRowItem(0);
    /**
     * DISCOVERY_ON ends the layout refreshRoutes builds for a remote currentRoute; DISCOVERY_OFF
     * ends the placeholder layout used when the mode is off and only defaultRoute is remote.
     */
    public static final DiscoveryRowItem DISCOVERY_OFF = new DiscoveryRowItem(false);
    public static final DiscoveryRowItem DISCOVERY_ON = new DiscoveryRowItem(true);
    /**
     * isConnectedRoute reads this shared item in multi-user mode, and refreshRoutes adds a new
     * NowPlayingRowItem built from it rather than this object itself.
     */
    public static final NowPlayingRowItem NOW_PLAYING_ROW = new NowPlayingRowItem();
    /**
     * buildRouteList picks STATUS_ROW_1 when the mode is off, STATUS_ROW_3, STATUS_ROW_4 or
     * STATUS_ROW_5 when it is on, and STATUS_ROW_2 after the pinned block of the sorted layout.
     */
    public static final StatusRowModel STATUS_ROW_1 = new StatusRowModel(2132018574, true, false);
    public static final StatusRowModel STATUS_ROW_2 = new StatusRowModel(2132018413, true, true);
    public static final StatusRowModel STATUS_ROW_3 = new StatusRowModel(2132017323, true, true);
    public static final StatusRowModel STATUS_ROW_4 = new StatusRowModel(2132018575, true, true);
    public static final StatusRowModel STATUS_ROW_5 = new StatusRowModel(2132018471, true, true);
    /**
     * Logging elements. createElement attaches new elements under mediaElement and
     * createMainElementChild attaches them under mainElement. setExpanded(false) nulls most of
     * these but leaves mediaElement, statusElement and overflowElement in place.
     */
    protected VisualElement mainElement;
    protected VisualElement castElement;
    protected VisualElement dialElement;
    protected VisualElement pairingElement;
    protected VisualElement helpElement;
    protected VisualElement discoveryElement;
    protected VisualElement nowPlayingElement;
    protected VisualElement emptyElement;
    protected VisualElement mediaElement;
    protected VisualElement statusElement;
    protected VisualElement overflowElement;
    protected VisualElement suggestedElement;
    /**
     * Holds the PlaceholderState wrapping defaultRoute whenever refreshRoutes builds a placeholder
     * row; pairingState likewise holds the last PairingState placed first in a non-connected
     * layout.
     */
    private PlaceholderState pralRouteState;
    private PairingState pairingState;
    /**
     * Public and possibly null; while it or its current screen is null, the create methods return
     * null and the log methods do nothing.
     */
    public InteractionLogger interactionLogger;
    /**
     * Last published row list. setExpanded feeds its selected remote routes back into
     * refreshRoutes, and replaceNowPlaying edits it in place with set, so it has to stay a
     * modifiable list.
     */
    public List routeItems = new ArrayList<>();
    /**
     * When null, only defaultRoute decides the remote checks; when it is remote, refreshRoutes
     * shows it in the connected layout.
     */
    public RouteItem currentRoute;
    /**
     * Mirrors the last setExpanded argument; setExpanded refreshes only while it is true.
     */
    private boolean pendingVisible;
    /**
     * Cleared by setExpanded(true); nothing in this class sets it to true.
     */
    public final AtomicBoolean refreshPending;
    public final HashMap elementMap;
    /**
     * Recomputed by each buildRouteList call and reset by setExpanded(false).
     */
    protected boolean hasOverflow;
    public final MediaRouter mediaRouter;
    public final RouteStore routeStore;
    private final DeviceFilter deviceFilter;
    private final RouteFlags flagProvider;
    public final RouteUtils routeUtils;
    public final String theme;
    public final SessionManager sessionManager;
    private final AccessChecker accessChecker;
    /**
     * The flag fields from here on are read once in the constructor and fixed afterwards; each is
     * false unless the config holds that key with valueCase 1.
     */
    private final boolean sortRoutes;
    public final boolean multiUser;
    private final boolean extraRowEnabled;
    public final boolean defaultRowEnabled;
    private final boolean tvRowsEnabled;
    private final boolean clEnabled;
    public final boolean sessionListEnabled;
    private final boolean filterAccessible;
    /**
     * Per-instance status row that heads the sorted block; refreshRoutes rewrites its showDivider
     * before building rows, so rows built during that refresh carry the current mode.
     */
    public final StatusRowModel pairingStatus;
    /**
     * Receives each list that refreshRoutes publishes, after routeItems has been updated.
     */
    public final bwja routeSubject;
    final Provider sessionProvider;
    /**
     * Route shown as the default row; it starts from the router state read in the constructor.
     */
    public RouteItem defaultRoute;
    /**
     * A separate default item. buildRouteList inserts it first when the mode is on and
     * defaultRoute is remote, and updateSessionList adds it when it is absent.
     */
    private final RouteItem fallbackRouteItem;

    /**
     * Reads every flag before touching MediaRouter, then requires the main thread and an
     * initialized global router; any failed check throws IllegalStateException and no controller
     * is created.
     */
    public RouteListController(MediaRouter mediaRouter, RouteStore routeStore, DeviceFilter deviceFilter, RouteFlags flagProvider, RouteUtils routeUtils, LaunchConfig launchConfig, SessionManager sessionManager, Provider sessionProvider, AccessChecker accessChecker) {
        // Only the last flag lookup uses this holder; it stays null when that key is missing.
        ExperimentFlag filterAccessibleFlag = null;
        currentRoute = null;
        pendingVisible = false;
        refreshPending = new AtomicBoolean(false);
        elementMap = new HashMap<>();
        hasOverflow = false;
        this.mediaRouter = mediaRouter;
        this.routeStore = routeStore;
        this.deviceFilter = deviceFilter;
        this.flagProvider = flagProvider;
        this.routeUtils = routeUtils;
        theme = launchConfig.theme;
        this.sessionManager = sessionManager;
        this.accessChecker = accessChecker;
        // Experiment flags from the server config
        if (flagProvider.index + 43 >= 0) {
            boolean ready = FlagGlobals.current.ready;
        }
        FlagState flagState = FlagGlobals.current;
        boolean sortRoutesReady = flagState.ready;
        // Each flag below follows one pattern: no configSource gives false, and a null config
        // falls back to DEFAULT_INSTANCE. The value is taken only when the keyed entry exists with
        // valueCase 1, the case in which value is cast to Boolean; any other case gives false.
        ConfigSource sortRoutesSource = flagProvider.configSource;
        boolean sortRoutesValue;
        if (sortRoutesSource != null) {
            ExperimentConfig config = sortRoutesSource.getConfig().s;
            if (config == null) {
                config = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) config.flags.get(45383917L);
            // Entries with another valueCase are treated as false without casting value.
            if (flag != null && flag.valueCase == 1) {
                sortRoutesValue = (Boolean) flag.value;
            } else {
                sortRoutesValue = false;
            }
        } else {
            sortRoutesValue = false;
        }
        // sortRoutes enables the filtered, sorted pinned block in buildRouteList unless
        // sessionListEnabled is also on, and it also rules out hasOverflow.
        sortRoutes = sortRoutesValue;
        if (flagProvider.index + 70 >= 0) {
            boolean multiUserReady = flagState.ready;
        }
        boolean multiUserReady = flagState.ready;
        ConfigSource multiUserSource = flagProvider.configSource;
        boolean multiUserValue;
        if (multiUserSource != null) {
            ExperimentConfig config = multiUserSource.getConfig().s;
            if (config == null) {
                config = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) config.flags.get(45414745L);
            if (flag != null && flag.valueCase == 1) {
                multiUserValue = (Boolean) flag.value;
            } else {
                multiUserValue = false;
            }
        } else {
            multiUserValue = false;
        }
        // multiUser adds a copy of NOW_PLAYING_ROW to the layouts and makes isConnectedRoute
        // depend on that row.
        multiUser = multiUserValue;
        if (flagProvider.index + 52 >= 0) {
            boolean ignoredFlagReady = flagState.ready;
        }
        boolean ignoredFlagReady = flagState.ready;
        ConfigSource ignoredFlagSource = flagProvider.configSource;
        if (ignoredFlagSource != null) {
            ExperimentConfig config = ignoredFlagSource.getConfig().s;
            if (config == null) {
                config = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) config.flags.get(45391189L);
            if (flag != null && flag.valueCase == 1) {
                ((Boolean) flag.value).booleanValue();
            }
        }
        if (flagProvider.index + 73 >= 0) {
            boolean extraRowReady = flagState.ready;
        }
        boolean extraRowReady = flagState.ready;
        ConfigSource extraRowSource = flagProvider.configSource;
        boolean extraRowValue;
        if (extraRowSource != null) {
            ExperimentConfig config = extraRowSource.getConfig().s;
            if (config == null) {
                config = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) config.flags.get(45416615L);
            if (flag != null && flag.valueCase == 1) {
                extraRowValue = (Boolean) flag.value;
            } else {
                extraRowValue = false;
            }
        } else {
            extraRowValue = false;
        }
        // extraRowEnabled lets buildRouteList append HELP_ROW even when theme is not "cl".
        extraRowEnabled = extraRowValue;
        if (flagProvider.index + 74 >= 0) {
            boolean defaultRowReady = flagState.ready;
        }
        boolean defaultRowReady = flagState.ready;
        ConfigSource defaultRowSource = flagProvider.configSource;
        boolean defaultRowValue;
        if (defaultRowSource != null) {
            ExperimentConfig config = defaultRowSource.getConfig().s;
            if (config == null) {
                config = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) config.flags.get(45416616L);
            if (flag != null && flag.valueCase == 1) {
                defaultRowValue = (Boolean) flag.value;
            } else {
                defaultRowValue = false;
            }
        } else {
            defaultRowValue = false;
        }
        defaultRowEnabled = defaultRowValue;
        if (flagProvider.index + 53 >= 0) {
            boolean tvRowsReady = flagState.ready;
        }
        boolean tvRowsReady = flagState.ready;
        ConfigSource tvRowsSource = flagProvider.configSource;
        boolean tvRowsValue;
        if (tvRowsSource != null) {
            ExperimentConfig config = tvRowsSource.getConfig().s;
            if (config == null) {
                config = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) config.flags.get(45391510L);
            if (flag != null && flag.valueCase == 1) {
                tvRowsValue = (Boolean) flag.value;
            } else {
                tvRowsValue = false;
            }
        } else {
            tvRowsValue = false;
        }
        // tvRowsEnabled is the mode value when defaultRoute is remote and currentRoute is not, and
        // it also gates the early empty-row rule in buildRouteList.
        tvRowsEnabled = tvRowsValue;
        if (flagProvider.index + 83 >= 0) {
            boolean clReady = flagState.ready;
        }
        boolean clReady = flagState.ready;
        ConfigSource clSource = flagProvider.configSource;
        boolean clValue;
        if (clSource != null) {
            ExperimentConfig config = clSource.getConfig().s;
            if (config == null) {
                config = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) config.flags.get(45419288L);
            if (flag != null && flag.valueCase == 1) {
                clValue = (Boolean) flag.value;
            } else {
                clValue = false;
            }
        } else {
            clValue = false;
        }
        // clEnabled is the mode value in every other case, and its raw value also becomes the
        // third argument of pairingStatus below.
        clEnabled = clValue;
        if (flagProvider.index + 164 >= 0) {
            boolean sessionListReady = flagState.ready;
        }
        boolean sessionListReady = flagState.ready;
        ConfigSource sessionListSource = flagProvider.configSource;
        boolean sessionListValue;
        if (sessionListSource != null) {
            ExperimentConfig config = sessionListSource.getConfig().s;
            if (config == null) {
                config = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) config.flags.get(45673420L);
            if (flag != null && flag.valueCase == 1) {
                sessionListValue = (Boolean) flag.value;
            } else {
                sessionListValue = false;
            }
        } else {
            sessionListValue = false;
        }
        // sessionListEnabled turns on updateSessionList and turns off the sorted path in
        // buildRouteList.
        sessionListEnabled = sessionListValue;
        if (flagProvider.index + 198 >= 0) {
            boolean filterAccessibleReady = flagState.ready;
        }
        boolean filterAccessibleReady = flagState.ready;
        ConfigSource filterAccessibleSource = flagProvider.configSource;
        boolean filterAccessibleValue;
        if (filterAccessibleSource != null) {
            ExperimentConfig config = filterAccessibleSource.getConfig().s;
            if (config == null) {
                config = ExperimentConfig.DEFAULT_INSTANCE;
            }
            // The entry is kept only when present, so a missing key leaves the holder null and the
            // result false.
            ExperimentFlag flag = (ExperimentFlag) config.flags.get(45738303L);
            if (flag != null) {
                filterAccessibleFlag = flag;
            }
            if (filterAccessibleFlag != null && filterAccessibleFlag.valueCase == 1) {
                filterAccessibleValue = (Boolean) filterAccessibleFlag.value;
            } else {
                filterAccessibleValue = false;
            }
        } else {
            filterAccessibleValue = false;
        }
        // filterAccessible switches isSameRoute from comparing route ids to asking
        // deviceFilter.isSelected.
        filterAccessible = filterAccessibleValue;
        pairingStatus = new StatusRowModel(2132018654, false, clValue);
        routeSubject = new bwja();
        this.sessionProvider = sessionProvider;
        // The media router may only be read on the main thread; this guard is repeated before
        // every later read of the global router in this class.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
        }
        // The global router held in ecc.a must already exist, or construction throws.
        dzt selectedRouter = ecc.a;
        if (selectedRouter == null) {
            throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
        }
        // Field d of that router supplies the RouteInfo for the initial route; a null value makes
        // construction throw.
        MediaRouter.RouteInfo selectedInfo = selectedRouter.d;
        if (selectedInfo == null) {
            throw new IllegalStateException("There is no currently selected route.  The media router has not yet been fully initialized.");
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
        }
        // The router is fetched a second time, with the same thread and null checks, before its
        // field q is compared.
        dzt globalRouter = ecc.a;
        if (globalRouter == null) {
            throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
        }
        RouteItem initialRoute;
        // When field q of the global router is the same object as that RouteInfo, a default item
        // from RouteItemFactory is used; otherwise a builder wraps the RouteInfo with an empty
        // name, a visible icon and source 1.
        if (globalRouter.q == selectedInfo) {
            initialRoute = RouteItemFactory.createDefault();
        } else {
            RouteItemBuilder builder = new RouteItemBuilder();
            builder.iconVisible = true;
            builder.source = 1;
            builder.name = "";
            builder.routeInfo = selectedInfo;
            initialRoute = builder.build();
        }
        this.defaultRoute = initialRoute;
        // Created separately from defaultRoute, so reassigning defaultRoute later does not change
        // the item inserted into route lists.
        fallbackRouteItem = RouteItemFactory.createDefault();
    }

    /**
     * In multi-user mode, returns true only when NOW_PLAYING_ROW has a non-empty title and
     * subtitle plus a non-null thumbnail and session. Otherwise it returns true only when
     * defaultRoute is remote and currentRoute is null or not remote. For example, a remote
     * currentRoute gives false even when defaultRoute is remote too. The result seeds the
     * PairingState rows in refreshRoutes.
     */
    private final boolean isConnectedRoute() {
        boolean multiUser = this.multiUser;
        boolean connected = true;
        if (multiUser) {
            NowPlayingRowItem nowPlaying = RouteListController.NOW_PLAYING_ROW;
            // TextUtils.isEmpty counts both null and an empty string as empty, so a missing title
            // alone gives false.
            if (!TextUtils.isEmpty(nowPlaying.title) && !TextUtils.isEmpty(nowPlaying.subtitle) && nowPlaying.thumbnail != null && nowPlaying.session != null) {
                return connected;
            }
        } else {
            RouteItem current = this.currentRoute;
            if (current != null) {
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
                }
                dzt globalRouter = ecc.a;
                if (globalRouter == null) {
                    throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
                }
                MediaRouter.RouteInfo defaultRouteInfo = globalRouter.p;
                if (defaultRouteInfo == null) {
                    throw new IllegalStateException("There is no default route.  The media router has not yet been fully initialized.");
                }
                MediaRouter.RouteInfo currentRouteInfo = current.routeInfo;
                // A remote currentRoute settles the answer as false before defaultRoute is looked
                // at.
                if (defaultRouteInfo != currentRouteInfo && !RouteUtils.isLocalRoute(currentRouteInfo)) {
                    return false;
                }
            }
            MediaRouter.RouteInfo routeInfo = defaultRoute.routeInfo;
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
            }
            dzt globalRouter = ecc.a;
            if (globalRouter == null) {
                throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
            }
            MediaRouter.RouteInfo defaultRouteInfo = globalRouter.p;
            if (defaultRouteInfo == null) {
                throw new IllegalStateException("There is no default route.  The media router has not yet been fully initialized.");
            }
            // At this point currentRoute is null or not remote, so defaultRoute alone decides.
            if (defaultRouteInfo != routeInfo && !RouteUtils.isLocalRoute(routeInfo)) {
                return connected;
            }
        }
        return false;
    }

    /**
     * Creates a VisualElement only when none is passed in, a logger is set and that logger has a
     * current screen; in every other case it returns null, including when an element is passed.
     */
    protected final VisualElement createElement(VisualElement visualElement, VisualElementRef visualElementRef) {
        InteractionLogger interactionLogger = this.interactionLogger;
        VisualElement created = null;
        if (visualElement == null && interactionLogger != null) {
            InteractionLoggingScreen screen = interactionLogger.getCurrentScreen();
            if (screen != null) {
                int id = visualElementRef.id;
                // The new element is attached under mediaElement when that exists, or as a root
                // otherwise, and only then logged as visible.
                created = new VisualElement(screen, id);
                VisualElement parent = mediaElement;
                if (parent == null) {
                    interactionLogger.attachRoot(created);
                } else {
                    interactionLogger.attachChild(created, parent);
                }
                interactionLogger.logVisible(created, null);
            }
        }
        return created;
    }

    /**
     * Same steps as createElement, except that the parent is mainElement, so these elements are
     * attached under the main element once it exists.
     */
    protected final VisualElement createMainElementChild(VisualElement visualElement, VisualElementRef visualElementRef) {
        InteractionLogger interactionLogger = this.interactionLogger;
        VisualElement created = null;
        if (visualElement == null && interactionLogger != null) {
            InteractionLoggingScreen screen = interactionLogger.getCurrentScreen();
            if (screen != null) {
                int id = visualElementRef.id;
                created = new VisualElement(screen, id);
                VisualElement parent = mainElement;
                if (parent == null) {
                    interactionLogger.attachRoot(created);
                } else {
                    interactionLogger.attachChild(created, parent);
                }
                interactionLogger.logVisible(created, null);
            }
        }
        return created;
    }

    /**
     * Keeps, in input order, only RouteItem entries whose selected flag is set and whose RouteInfo
     * is remote; status, pairing and discovery rows are dropped. For example, [pairing row, A
     * selected remote, B unselected, C selected local] yields [A], and an empty list yields an
     * empty ArrayList.
     */
    public final List filterSelectable(List list) {
        List selectable = new ArrayList<>();
        for (Object item : list) {
            if (item instanceof RouteItem) {
                RouteItem routeItem = (RouteItem) item;
                if (routeItem.selected) {
                    MediaRouter.RouteInfo routeInfo = routeItem.routeInfo;
                    // The router is read once per selected item, so calling from another thread
                    // throws only when the list holds a selected RouteItem.
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
                    }
                    dzt globalRouter = ecc.a;
                    if (globalRouter == null) {
                        throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
                    }
                    MediaRouter.RouteInfo defaultRouteInfo = globalRouter.p;
                    if (defaultRouteInfo == null) {
                        throw new IllegalStateException("There is no default route.  The media router has not yet been fully initialized.");
                    }
                    if (defaultRouteInfo != routeInfo && !RouteUtils.isLocalRoute(routeInfo)) {
                        selectable.add(routeItem);
                    }
                }
            }
        }
        return selectable;
    }

    /**
     * Assembles the rows under the pairing header: a status header with up to three pinned routes,
     * the remaining accessible routes sorted by RouteSortOrder, then optional help, access and
     * empty rows. Each call returns a newly created list and recomputes hasOverflow.
     */
    public final List buildRouteList(List possibleItems) {
        List sortedItems = new ArrayList<>();
        boolean sortRoutes = this.sortRoutes;
        int countable;
        // The sorted path runs only when sortRoutes is on and sessionListEnabled is off. It keeps
        // SelectableRouteFilter matches, sorts them with RouteSortOrder over routeStore and
        // collects them into the collection ArrayListSupplier provides; the fallback item may
        // later be inserted at index 0 of it.
        if (sortRoutes && !sessionListEnabled) {
            Stream stream = Collection$_EL.stream(possibleItems).filter(new SelectableRouteFilter(this));
            sortedItems = (List) stream.sorted(new RouteSortOrder(this.routeStore)).collect(Collectors.toCollection(new ArrayListSupplier()));
            countable = sortedItems.size();
        } else {
            // On this path countable is the number of CountableRouteFilter matches, and
            // sortedItems stays empty unless the fallback item is added below.
            countable = (int) Collection$_EL.stream(possibleItems).filter(new CountableRouteFilter(this)).count();
        }
        // showTvRows follows the shared mode rule; with tvRowsEnabled on and clEnabled off, it is
        // true only while defaultRoute is remote and currentRoute is not.
        RouteItem current = this.currentRoute;
        boolean showTvRows;
        l1: {
            if (current != null) {
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
                }
                dzt globalRouter = ecc.a;
                if (globalRouter == null) {
                    throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
                }
                MediaRouter.RouteInfo defaultRouteInfo = globalRouter.p;
                if (defaultRouteInfo == null) {
                    throw new IllegalStateException("There is no default route.  The media router has not yet been fully initialized.");
                }
                MediaRouter.RouteInfo currentRouteInfo = current.routeInfo;
                if (defaultRouteInfo != currentRouteInfo && !RouteUtils.isLocalRoute(currentRouteInfo)) {
                    showTvRows = clEnabled;
                    break l1;
                }
            }
            MediaRouter.RouteInfo routeInfo = this.defaultRoute.routeInfo;
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
            }
            dzt globalRouter = ecc.a;
            if (globalRouter == null) {
                throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
            }
            MediaRouter.RouteInfo defaultRouteInfo = globalRouter.p;
            if (defaultRouteInfo == null) {
                throw new IllegalStateException("There is no default route.  The media router has not yet been fully initialized.");
            }
            if (defaultRouteInfo != routeInfo && !RouteUtils.isLocalRoute(routeInfo)) {
                showTvRows = tvRowsEnabled;
            } else {
                showTvRows = clEnabled;
            }
        }
        // With the mode on and defaultRoute remote, the fallback item goes first and becomes the
        // first pinned route; for example, sorted [A, B, C] turns into [fallback, A, B, C].
        if (showTvRows) {
            MediaRouter.RouteInfo routeInfo = this.defaultRoute.routeInfo;
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
            }
            dzt globalRouter = ecc.a;
            if (globalRouter == null) {
                throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
            }
            MediaRouter.RouteInfo defaultRouteInfo = globalRouter.p;
            if (defaultRouteInfo == null) {
                throw new IllegalStateException("There is no default route.  The media router has not yet been fully initialized.");
            }
            if (defaultRouteInfo != routeInfo && !RouteUtils.isLocalRoute(routeInfo)) {
                sortedItems.add(0, fallbackRouteItem);
            }
        }
        // Only the first three entries are pinned; continuing the example, pinned is [fallback, A,
        // B], and C is left to the regular block if it passes the filters there.
        Stream pinnedStream = Collection$_EL.stream(sortedItems).limit(3L);
        // A single collector instance serves both streams; each collect call starts fresh
        // accumulation state under the Collector contract.
        java.util.stream.Collector collector = ImmutableList.toImmutableList();
        ImmutableList pinnedRoutes = (ImmutableList) pinnedStream.collect(collector);
        // Regular routes are the input items that pass ExcludeListedFilter over the pinned list
        // and RouteAccessFilter, sorted with the same RouteSortOrder.
        Stream regularStream = Collection$_EL.stream(possibleItems).filter(new ExcludeListedFilter(pinnedRoutes)).filter(new RouteAccessFilter(this));
        ImmutableList regularRoutes = (ImmutableList) regularStream.sorted(new RouteSortOrder(this.routeStore)).collect(collector);
        int numListableRoutes = pinnedRoutes.size() + regularRoutes.size();
        List itemsList = new ArrayList<>();
        // Overflow needs at least four listed routes, at least one countable route and sortRoutes
        // off. For example, a pinned fallback plus three regular routes with countable 2 gives
        // true, while three routes in total give false.
        this.hasOverflow = (numListableRoutes >= 4 && countable > 0 && !sortRoutes);
        int pinnedCount = pinnedRoutes.size();
        // Sorted layout: pairingStatus, the pinned routes, then STATUS_ROW_2. It needs sortRoutes,
        // four or more listed routes and a non-empty pinned block; otherwise a chosen status row
        // comes before the pinned routes.
        if (sortRoutes && numListableRoutes >= 4 && pinnedCount > 0) {
            itemsList.add(pairingStatus);
            itemsList.addAll(pinnedRoutes);
            itemsList.add(STATUS_ROW_2);
        } else {
            // Otherwise the header follows the mode. When the mode is off it is STATUS_ROW_1. When
            // it is on, it is STATUS_ROW_3 if currentRoute is remote or defaultRoute is not, and
            // STATUS_ROW_5 or STATUS_ROW_4 if only defaultRoute is remote.
            RouteItem currentForRows = this.currentRoute;
            boolean showStatusRows;
            l2: {
                if (currentForRows != null) {
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
                    }
                    dzt globalRouter = ecc.a;
                    if (globalRouter == null) {
                        throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
                    }
                    MediaRouter.RouteInfo defaultRouteInfo = globalRouter.p;
                    if (defaultRouteInfo == null) {
                        throw new IllegalStateException("There is no default route.  The media router has not yet been fully initialized.");
                    }
                    MediaRouter.RouteInfo currentRouteInfo = currentForRows.routeInfo;
                    if (defaultRouteInfo != currentRouteInfo && !RouteUtils.isLocalRoute(currentRouteInfo)) {
                        showStatusRows = clEnabled;
                        break l2;
                    }
                }
                MediaRouter.RouteInfo routeInfo = this.defaultRoute.routeInfo;
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
                }
                dzt globalRouter = ecc.a;
                if (globalRouter == null) {
                    throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
                }
                MediaRouter.RouteInfo defaultRouteInfo = globalRouter.p;
                if (defaultRouteInfo == null) {
                    throw new IllegalStateException("There is no default route.  The media router has not yet been fully initialized.");
                }
                if (defaultRouteInfo != routeInfo && !RouteUtils.isLocalRoute(routeInfo)) {
                    showStatusRows = tvRowsEnabled;
                } else {
                    showStatusRows = clEnabled;
                }
            }
            StatusRowModel statusRowModel;
            l3: {
                if (!showStatusRows) {
                    statusRowModel = RouteListController.STATUS_ROW_1;
                } else {
                    RouteItem currentForStatus = this.currentRoute;
                    if (currentForStatus != null) {
                        if (Looper.myLooper() != Looper.getMainLooper()) {
                            throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
                        }
                        dzt globalRouter = ecc.a;
                        if (globalRouter == null) {
                            throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
                        }
                        MediaRouter.RouteInfo defaultRouteInfo = globalRouter.p;
                        if (defaultRouteInfo == null) {
                            throw new IllegalStateException("There is no default route.  The media router has not yet been fully initialized.");
                        }
                        MediaRouter.RouteInfo currentRouteInfo = currentForStatus.routeInfo;
                        if (defaultRouteInfo != currentRouteInfo && !RouteUtils.isLocalRoute(currentRouteInfo)) {
                            statusRowModel = STATUS_ROW_3;
                            break l3;
                        }
                    }
                    MediaRouter.RouteInfo routeInfo = this.defaultRoute.routeInfo;
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
                    }
                    dzt globalRouter = ecc.a;
                    if (globalRouter == null) {
                        throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
                    }
                    MediaRouter.RouteInfo defaultRouteInfo = globalRouter.p;
                    if (defaultRouteInfo == null) {
                        throw new IllegalStateException("There is no default route.  The media router has not yet been fully initialized.");
                    }
                    // Unlike the constructor flags, key 45653927 is looked up on each build rather
                    // than kept in a field; a missing source, a missing key, another valueCase or
                    // a false value gives STATUS_ROW_4.
                    if (defaultRouteInfo != routeInfo && !RouteUtils.isLocalRoute(routeInfo)) {
                        FlagAccessor flagAccessor = flagProvider;
                        if (flagAccessor.index + 155 >= 0) {
                            boolean ready = FlagGlobals.current.ready;
                        }
                        boolean ready = FlagGlobals.current.ready;
                        ConfigSource configSource = flagAccessor.configSource;
                        if (configSource != null) {
                            ExperimentConfig config = configSource.getConfig().s;
                            if (config == null) {
                                config = ExperimentConfig.DEFAULT_INSTANCE;
                            }
                            ExperimentFlag flag = (ExperimentFlag) config.flags.get(45653927L);
                            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                                statusRowModel = STATUS_ROW_5;
                            } else {
                                statusRowModel = RouteListController.STATUS_ROW_4;
                            }
                        } else {
                            statusRowModel = RouteListController.STATUS_ROW_4;
                        }
                    } else {
                        statusRowModel = STATUS_ROW_3;
                    }
                }
            }
            itemsList.add(statusRowModel);
            itemsList.addAll(pinnedRoutes);
        }
        // The regular routes follow whichever header was chosen.
        itemsList.addAll(regularRoutes);
        l4: {
            // HELP_ROW is added when extraRowEnabled is on or theme equals "cl", except when
            // defaultRoute is remote while currentRoute is null or not remote; a remote
            // currentRoute breaks out of the inner block and goes straight to adding the row.
            if (extraRowEnabled || theme.equals("cl")) {
                RouteItem currentForHelp = this.currentRoute;
                l5: {
                    if (currentForHelp != null) {
                        if (Looper.myLooper() != Looper.getMainLooper()) {
                            throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
                        }
                        dzt globalRouter = ecc.a;
                        if (globalRouter == null) {
                            throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
                        }
                        MediaRouter.RouteInfo defaultRouteInfo = globalRouter.p;
                        if (defaultRouteInfo == null) {
                            throw new IllegalStateException("There is no default route.  The media router has not yet been fully initialized.");
                        }
                        MediaRouter.RouteInfo currentRouteInfo = currentForHelp.routeInfo;
                        if (defaultRouteInfo != currentRouteInfo && !RouteUtils.isLocalRoute(currentRouteInfo)) {
                            break l5;
                        }
                    }
                    MediaRouter.RouteInfo routeInfo = this.defaultRoute.routeInfo;
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
                    }
                    dzt globalRouter = ecc.a;
                    if (globalRouter == null) {
                        throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
                    }
                    MediaRouter.RouteInfo defaultRouteInfo = globalRouter.p;
                    if (defaultRouteInfo == null) {
                        throw new IllegalStateException("There is no default route.  The media router has not yet been fully initialized.");
                    }
                    if (defaultRouteInfo != routeInfo && !RouteUtils.isLocalRoute(routeInfo)) {
                        break l4;
                    }
                }
                RouteItem currentForHelpCheck = this.currentRoute;
                if (currentForHelpCheck != null) {
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
                    }
                    dzt globalRouter = ecc.a;
                    if (globalRouter == null) {
                        throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
                    }
                    MediaRouter.RouteInfo defaultRouteInfo = globalRouter.p;
                    if (defaultRouteInfo == null) {
                        throw new IllegalStateException("There is no default route.  The media router has not yet been fully initialized.");
                    }
                    MediaRouter.RouteInfo currentRouteInfo = currentForHelpCheck.routeInfo;
                    if (defaultRouteInfo != currentRouteInfo) {
                        RouteUtils.isLocalRoute(currentRouteInfo);
                    }
                }
                itemsList.add(RouteListController.HELP_ROW);
            }
        }
        // The access row is appended whenever accessChecker reports no access, before any empty
        // row.
        if (!accessChecker.hasAccess()) {
            itemsList.add(AccessRowItem.INSTANCE);
        }
        l6: {
            // With tvRowsEnabled on and only defaultRoute remote, the method returns here. The
            // fallback item was inserted above in this case, so a sortedItems size of exactly one
            // with no regular routes means nothing else was found, and only then is EMPTY_ROW
            // added.
            if (tvRowsEnabled) {
                RouteItem currentForEmpty = this.currentRoute;
                if (currentForEmpty != null) {
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
                    }
                    dzt globalRouter = ecc.a;
                    if (globalRouter == null) {
                        throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
                    }
                    MediaRouter.RouteInfo defaultRouteInfo = globalRouter.p;
                    if (defaultRouteInfo == null) {
                        throw new IllegalStateException("There is no default route.  The media router has not yet been fully initialized.");
                    }
                    MediaRouter.RouteInfo currentRouteInfo = currentForEmpty.routeInfo;
                    if (defaultRouteInfo != currentRouteInfo && !RouteUtils.isLocalRoute(currentRouteInfo)) {
                        break l6;
                    }
                }
                MediaRouter.RouteInfo routeInfo = this.defaultRoute.routeInfo;
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
                }
                dzt globalRouter = ecc.a;
                if (globalRouter == null) {
                    throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
                }
                MediaRouter.RouteInfo defaultRouteInfo = globalRouter.p;
                if (defaultRouteInfo == null) {
                    throw new IllegalStateException("There is no default route.  The media router has not yet been fully initialized.");
                }
                if (defaultRouteInfo != routeInfo && !RouteUtils.isLocalRoute(routeInfo)) {
                    if (sortedItems.size() == 1 && regularRoutes.isEmpty()) {
                        itemsList.add(RouteListController.EMPTY_ROW);
                        return itemsList;
                    }
                    return itemsList;
                }
            }
        }
        // In every other case EMPTY_ROW is appended only when sortedItems and regularRoutes are
        // both empty, for example with sorting off, no fallback inserted and no accessible route.
        if (!sortedItems.isEmpty() || !regularRoutes.isEmpty()) {
            return itemsList;
        }
        itemsList.add(RouteListController.EMPTY_ROW);
        return itemsList;
    }

    /**
     * Logs a click on mediaElement; nothing happens without a logger, a current screen or a
     * mediaElement.
     */
    public final void logMediaElementClick() {
        InteractionLogger interactionLogger = this.interactionLogger;
        if (interactionLogger != null && interactionLogger.getCurrentScreen() != null) {
            VisualElement mediaElement = this.mediaElement;
            if (mediaElement != null) {
                interactionLogger.logClick(mediaElement, null);
            }
        }
    }

    /**
     * Records the new state and, when expanding, refreshes from the selected remote routes of the
     * current routeItems. It then clears logging state on collapse or clears refreshPending on
     * expand. Expanding refreshes unless the mode is off while defaultRoute is remote and
     * currentRoute is not; for example, with tvRowsEnabled off, a remote defaultRoute and a null
     * currentRoute, no refresh happens.
     */
    public final void setExpanded(boolean pendingVisible) {
        this.pendingVisible = pendingVisible;
        RouteItem current = this.currentRoute;
        boolean showTvRows;
        l1: {
            if (current != null) {
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
                }
                dzt globalRouter = ecc.a;
                if (globalRouter == null) {
                    throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
                }
                MediaRouter.RouteInfo defaultRouteInfo = globalRouter.p;
                if (defaultRouteInfo == null) {
                    throw new IllegalStateException("There is no default route.  The media router has not yet been fully initialized.");
                }
                MediaRouter.RouteInfo currentRouteInfo = current.routeInfo;
                if (defaultRouteInfo != currentRouteInfo && !RouteUtils.isLocalRoute(currentRouteInfo)) {
                    showTvRows = clEnabled;
                    break l1;
                }
            }
            MediaRouter.RouteInfo routeInfo = defaultRoute.routeInfo;
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
            }
            dzt globalRouter = ecc.a;
            if (globalRouter == null) {
                throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
            }
            MediaRouter.RouteInfo defaultRouteInfo = globalRouter.p;
            if (defaultRouteInfo == null) {
                throw new IllegalStateException("There is no default route.  The media router has not yet been fully initialized.");
            }
            if (defaultRouteInfo != routeInfo && !RouteUtils.isLocalRoute(routeInfo)) {
                showTvRows = tvRowsEnabled;
            } else {
                showTvRows = clEnabled;
            }
        }
        l2: {
            // With the mode off, a remote currentRoute or a non-remote defaultRoute still triggers
            // the refresh; only the remaining case falls through without one.
            if (!showTvRows && this.pendingVisible) {
                RouteItem currentForRefresh = this.currentRoute;
                if (currentForRefresh != null) {
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
                    }
                    dzt globalRouter = ecc.a;
                    if (globalRouter == null) {
                        throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
                    }
                    MediaRouter.RouteInfo defaultRouteInfo = globalRouter.p;
                    if (defaultRouteInfo == null) {
                        throw new IllegalStateException("There is no default route.  The media router has not yet been fully initialized.");
                    }
                    MediaRouter.RouteInfo currentRouteInfo = currentForRefresh.routeInfo;
                    if (defaultRouteInfo != currentRouteInfo && !RouteUtils.isLocalRoute(currentRouteInfo)) {
                        // The input is filterSelectable(routeItems), so only selected remote
                        // RouteItems from the previous list are passed on; refreshRoutes does not
                        // read this input when currentRoute is remote.
                        this.refreshRoutes(this.filterSelectable(routeItems));
                        break l2;
                    }
                }
                MediaRouter.RouteInfo routeInfo = defaultRoute.routeInfo;
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
                }
                dzt globalRouter = ecc.a;
                if (globalRouter == null) {
                    throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
                }
                MediaRouter.RouteInfo defaultRouteInfo = globalRouter.p;
                if (defaultRouteInfo == null) {
                    throw new IllegalStateException("There is no default route.  The media router has not yet been fully initialized.");
                }
                if (defaultRouteInfo == routeInfo || RouteUtils.isLocalRoute(routeInfo)) {
                    this.refreshRoutes(this.filterSelectable(routeItems));
                    break l2;
                }
            }
            // The mode is recomputed here; when the earlier branch fell through it is still off,
            // so only the mode-on case refreshes below.
            RouteItem currentForRows = this.currentRoute;
            boolean showRows;
            l3: {
                if (currentForRows != null) {
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
                    }
                    dzt globalRouter = ecc.a;
                    if (globalRouter == null) {
                        throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
                    }
                    MediaRouter.RouteInfo defaultRouteInfo = globalRouter.p;
                    if (defaultRouteInfo == null) {
                        throw new IllegalStateException("There is no default route.  The media router has not yet been fully initialized.");
                    }
                    MediaRouter.RouteInfo currentRouteInfo = currentForRows.routeInfo;
                    if (defaultRouteInfo != currentRouteInfo && !RouteUtils.isLocalRoute(currentRouteInfo)) {
                        showRows = clEnabled;
                        break l3;
                    }
                }
                MediaRouter.RouteInfo routeInfo = defaultRoute.routeInfo;
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
                }
                dzt globalRouter = ecc.a;
                if (globalRouter == null) {
                    throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
                }
                MediaRouter.RouteInfo defaultRouteInfo = globalRouter.p;
                if (defaultRouteInfo == null) {
                    throw new IllegalStateException("There is no default route.  The media router has not yet been fully initialized.");
                }
                if (defaultRouteInfo != routeInfo && !RouteUtils.isLocalRoute(routeInfo)) {
                    showRows = tvRowsEnabled;
                } else {
                    showRows = clEnabled;
                }
            }
            if (showRows && this.pendingVisible) {
                this.refreshRoutes(this.filterSelectable(routeItems));
            }
        }
        // Collapsing nulls most element references, empties elementMap and resets hasOverflow;
        // expanding only clears refreshPending, after any refresh above.
        if (!pendingVisible) {
            this.mainElement = null;
            this.elementMap.clear();
            this.castElement = null;
            this.dialElement = null;
            this.pairingElement = null;
            this.helpElement = null;
            this.discoveryElement = null;
            this.nowPlayingElement = null;
            this.emptyElement = null;
            this.suggestedElement = null;
            this.hasOverflow = false;
        } else {
            this.refreshPending.set(false);
        }
    }

    /**
     * Does nothing unless sessionListEnabled is on. It inserts into the passed list, so that list
     * has to be modifiable; refreshRoutes passes filterSelectable results, which are ArrayLists.
     */
    public final void updateSessionList(List sessionItems) {
        if (this.sessionListEnabled) {
            RouteItem fallbackRouteItem = this.fallbackRouteItem;
            // The fallback item is put first unless the list already contains it, as judged by
            // contains and therefore equals.
            if (!sessionItems.contains(fallbackRouteItem)) {
                sessionItems.add(0, fallbackRouteItem);
            }
            // The holder comes from sessionProvider on each call and is cast to
            // SessionRouteHolder; the RouteInfo of its sessionRoute decides the next step.
            SessionRouteHolder sessionRouteHolder = (SessionRouteHolder) this.sessionProvider.get();
            MediaRouter.RouteInfo routeInfo = sessionRouteHolder.sessionRoute.routeInfo;
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
            }
            dzt globalRouter = ecc.a;
            if (globalRouter == null) {
                throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
            }
            MediaRouter.RouteInfo defaultRouteInfo = globalRouter.p;
            if (defaultRouteInfo == null) {
                throw new IllegalStateException("There is no default route.  The media router has not yet been fully initialized.");
            }
            // When the session route is not the same object as globalRouter.p, the list is
            // filtered through SessionRouteFilter into a new collection and the session route is
            // put first; for example, [fallback, A] can become [S, fallback, A] for session route
            // S if the filter keeps both items.
            if (defaultRouteInfo != routeInfo) {
                sessionItems = (List) Collection$_EL.stream(sessionItems).filter(new SessionRouteFilter(sessionRouteHolder)).collect(Collectors.toCollection(new SessionListSupplier()));
                sessionItems.add(0, sessionRouteHolder.sessionRoute);
            }
            // The holder keeps the final list and passes it to its own routeSubject.b, which is
            // separate from this controller's routeSubject.
            sessionRouteHolder.routes = sessionItems;
            sessionRouteHolder.routeSubject.b(sessionItems);
        }
    }

    /**
     * Chooses one of four layouts: a connected layout when currentRoute is remote, a full layout
     * when the mode is on, a placeholder layout when the mode is off and only defaultRoute is
     * remote, and the bare buildRouteList result otherwise. Each stores its rows in routeItems,
     * passes them to routeSubject.b and, with sessionListEnabled, sends filterSelectable of them
     * to updateSessionList.
     */
    protected final void refreshRoutes(List list) {
        RouteItem current = this.currentRoute;
        boolean showDivider;
        l1: {
            if (current != null) {
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
                }
                dzt globalRouter = ecc.a;
                if (globalRouter == null) {
                    throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
                }
                MediaRouter.RouteInfo defaultRouteInfo = globalRouter.p;
                if (defaultRouteInfo == null) {
                    throw new IllegalStateException("There is no default route.  The media router has not yet been fully initialized.");
                }
                MediaRouter.RouteInfo currentRouteInfo = current.routeInfo;
                if (defaultRouteInfo != currentRouteInfo && !RouteUtils.isLocalRoute(currentRouteInfo)) {
                    showDivider = clEnabled;
                    break l1;
                }
            }
            MediaRouter.RouteInfo routeInfo = defaultRoute.routeInfo;
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
            }
            dzt globalRouter = ecc.a;
            if (globalRouter == null) {
                throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
            }
            MediaRouter.RouteInfo defaultRouteInfo = globalRouter.p;
            if (defaultRouteInfo == null) {
                throw new IllegalStateException("There is no default route.  The media router has not yet been fully initialized.");
            }
            if (defaultRouteInfo != routeInfo && !RouteUtils.isLocalRoute(routeInfo)) {
                showDivider = tvRowsEnabled;
            } else {
                showDivider = clEnabled;
            }
        }
        // pairingStatus is updated before any layout is built, so the sorted header that
        // buildRouteList may add carries this refresh's mode.
        this.pairingStatus.showDivider = showDivider;
        RouteItem currentForPairing = this.currentRoute;
        if (currentForPairing != null) {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
            }
            dzt globalRouter = ecc.a;
            if (globalRouter == null) {
                throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
            }
            MediaRouter.RouteInfo defaultRouteInfo = globalRouter.p;
            if (defaultRouteInfo == null) {
                throw new IllegalStateException("There is no default route.  The media router has not yet been fully initialized.");
            }
            MediaRouter.RouteInfo currentRouteInfo = currentForPairing.routeInfo;
            // This branch returns before the list argument is read, so the connected layout
            // ignores the input routes.
            if (defaultRouteInfo != currentRouteInfo && !RouteUtils.isLocalRoute(currentRouteInfo)) {
                // A remote route is connected: show it with the discovery row
                List pairingItems = new ArrayList<>();
                boolean multiUser = this.multiUser;
                // The pairing row is built with false and given mode 1, while the other layouts
                // pass the isConnectedRoute result.
                PairingState pairingRow = new PairingState(false, multiUser);
                pairingRow.mode = 1;
                pairingItems.add(pairingRow);
                RouteItem connectedRoute = this.currentRoute;
                if (connectedRoute != null) {
                    pairingItems.add(connectedRoute);
                }
                pairingItems.add(DISCOVERY_ON);
                this.routeItems = pairingItems;
                this.routeSubject.b(pairingItems);
                // The session list receives currentRoute only if its selected flag is set, since
                // filterSelectable drops the pairing and discovery rows.
                if (this.sessionListEnabled) {
                    this.updateSessionList(this.filterSelectable(pairingItems));
                    return;
                }
                return;
            }
        }
        RouteItem currentForRows = this.currentRoute;
        boolean showRows;
        l2: {
            if (currentForRows != null) {
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
                }
                dzt globalRouter = ecc.a;
                if (globalRouter == null) {
                    throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
                }
                MediaRouter.RouteInfo defaultRouteInfo = globalRouter.p;
                if (defaultRouteInfo == null) {
                    throw new IllegalStateException("There is no default route.  The media router has not yet been fully initialized.");
                }
                MediaRouter.RouteInfo currentRouteInfo = currentForRows.routeInfo;
                if (defaultRouteInfo != currentRouteInfo && !RouteUtils.isLocalRoute(currentRouteInfo)) {
                    showRows = clEnabled;
                    break l2;
                }
            }
            MediaRouter.RouteInfo routeInfo = defaultRoute.routeInfo;
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
            }
            dzt globalRouter = ecc.a;
            if (globalRouter == null) {
                throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
            }
            MediaRouter.RouteInfo defaultRouteInfo = globalRouter.p;
            if (defaultRouteInfo == null) {
                throw new IllegalStateException("There is no default route.  The media router has not yet been fully initialized.");
            }
            if (defaultRouteInfo != routeInfo && !RouteUtils.isLocalRoute(routeInfo)) {
                showRows = tvRowsEnabled;
            } else {
                showRows = clEnabled;
            }
        }
        // Full layout: a PairingState, an optional now-playing copy, the default row, then
        // buildRouteList(list).
        if (showRows) {
            List rows = new ArrayList<>();
            boolean multiUser;
            // pairingState is assigned inside the add call, so the stored row is the one published
            // first.
            rows.add(this.pairingState = new PairingState(this.isConnectedRoute(), multiUser = this.multiUser));
            if (multiUser) {
                // A new NowPlayingRowItem built from the shared row is added, not the shared
                // object itself.
                rows.add(new NowPlayingRowItem(NOW_PLAYING_ROW));
            }
            RouteItem currentForDefault = this.currentRoute;
            l3: {
                if (currentForDefault != null) {
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
                    }
                    dzt globalRouter = ecc.a;
                    if (globalRouter == null) {
                        throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
                    }
                    MediaRouter.RouteInfo defaultRouteInfo = globalRouter.p;
                    if (defaultRouteInfo == null) {
                        throw new IllegalStateException("There is no default route.  The media router has not yet been fully initialized.");
                    }
                    MediaRouter.RouteInfo currentRouteInfo = currentForDefault.routeInfo;
                    if (defaultRouteInfo != currentRouteInfo && !RouteUtils.isLocalRoute(currentRouteInfo)) {
                        rows.add(this.defaultRoute);
                        break l3;
                    }
                }
                MediaRouter.RouteInfo routeInfo = defaultRoute.routeInfo;
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
                }
                dzt globalRouter = ecc.a;
                if (globalRouter == null) {
                    throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
                }
                MediaRouter.RouteInfo defaultRouteInfo = globalRouter.p;
                if (defaultRouteInfo == null) {
                    throw new IllegalStateException("There is no default route.  The media router has not yet been fully initialized.");
                }
                // A remote defaultRoute is wrapped in a PlaceholderState that is also kept in
                // pralRouteState; otherwise defaultRoute itself is the row.
                if (defaultRouteInfo != routeInfo && !RouteUtils.isLocalRoute(routeInfo)) {
                    rows.add(this.pralRouteState = new PlaceholderState(this.defaultRoute));
                } else {
                    rows.add(this.defaultRoute);
                }
            }
            // The built route list follows the header rows; as a side effect, buildRouteList
            // recomputes hasOverflow.
            rows.addAll(this.buildRouteList(list));
            this.routeItems = rows;
            this.routeSubject.b(rows);
            if (this.sessionListEnabled) {
                this.updateSessionList(this.filterSelectable(rows));
                return;
            }
        } else {
            RouteItem currentForPlaceholder = this.currentRoute;
            l4: {
                if (currentForPlaceholder != null) {
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
                    }
                    dzt globalRouter = ecc.a;
                    if (globalRouter == null) {
                        throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
                    }
                    MediaRouter.RouteInfo defaultRouteInfo = globalRouter.p;
                    if (defaultRouteInfo == null) {
                        throw new IllegalStateException("There is no default route.  The media router has not yet been fully initialized.");
                    }
                    MediaRouter.RouteInfo currentRouteInfo = currentForPlaceholder.routeInfo;
                    if (defaultRouteInfo != currentRouteInfo && !RouteUtils.isLocalRoute(currentRouteInfo)) {
                        break l4;
                    }
                }
                MediaRouter.RouteInfo routeInfo = defaultRoute.routeInfo;
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
                }
                dzt globalRouter = ecc.a;
                if (globalRouter == null) {
                    throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
                }
                MediaRouter.RouteInfo defaultRouteInfo = globalRouter.p;
                if (defaultRouteInfo == null) {
                    throw new IllegalStateException("There is no default route.  The media router has not yet been fully initialized.");
                }
                // Placeholder layout: the mode is off and defaultRoute is remote, so the route
                // list is skipped, list is not read and the rows end with DISCOVERY_OFF.
                if (defaultRouteInfo != routeInfo && !RouteUtils.isLocalRoute(routeInfo)) {
                    List rows = new ArrayList<>();
                    boolean multiUser;
                    PairingState pairingRow = new PairingState(this.isConnectedRoute(), multiUser = this.multiUser);
                    PlaceholderState placeholderRow = new PlaceholderState(this.defaultRoute);
                    // Both header objects are stored in their fields before the rows are
                    // published.
                    this.pairingState = pairingRow;
                    this.pralRouteState = placeholderRow;
                    rows.add(pairingRow);
                    if (multiUser) {
                        rows.add(new NowPlayingRowItem(NOW_PLAYING_ROW));
                    }
                    rows.add(placeholderRow);
                    rows.add(DISCOVERY_OFF);
                    this.routeItems = rows;
                    this.routeSubject.b(rows);
                    if (this.sessionListEnabled) {
                        this.updateSessionList(this.filterSelectable(rows));
                    }
                    return;
                }
            }
            // Remaining case: the mode is off and defaultRoute is not remote, so the published
            // rows are exactly buildRouteList(list) with no pairing header.
            List rows = this.buildRouteList(list);
            this.routeItems = rows;
            this.routeSubject.b(rows);
            if (this.sessionListEnabled) {
                this.updateSessionList(this.filterSelectable(rows));
            }
        }
    }

    /**
     * With filterAccessible on, deviceFilter.isSelected decides from the item's RouteInfo alone;
     * otherwise the item matches when RouteUtils.getRouteId gives equal ids for it and for
     * defaultRoute.
     */
    public final boolean isSameRoute(RouteItem routeItem) {
        return this.filterAccessible ? this.deviceFilter.isSelected(routeItem.routeInfo) : RouteUtils.getRouteId(routeItem.routeInfo).equals(RouteUtils.getRouteId(this.defaultRoute.routeInfo));
    }

    /**
     * Replaces the first NowPlayingRowItem in routeItems that is not equal to the given one, then
     * stops. Equal entries are skipped, so if none differs the list is unchanged, and the change
     * is not passed to routeSubject.b.
     */
    public final void replaceNowPlaying(NowPlayingRowItem nowPlaying) {
        for (int i = 0; i < this.routeItems.size(); ++i) {
            Object value = this.routeItems.get(i);
            if (value instanceof NowPlayingRowItem && !((NowPlayingRowItem) value).equals(nowPlaying)) {
                this.routeItems.set(i, nowPlaying);
                break;
            }
        }
    }

    /**
     * Logs a click on mainElement carrying a RoutePickerEvent; nothing is logged without a logger,
     * a current screen or a mainElement.
     */
    public final void logSelection(int eventType, int routeKind) {
        InteractionLogger interactionLogger = this.interactionLogger;
        if (interactionLogger != null && interactionLogger.getCurrentScreen() != null) {
            VisualElement mainElement = this.mainElement;
            if (mainElement != null) {
                // Both messages use protobuf-lite builders, so copyOnWrite is called before each
                // direct write to a builder's instance.
                InteractionDataBuilder dataBuilder = (InteractionDataBuilder) InteractionData.DEFAULT_INSTANCE.createBuilder();
                RoutePickerEventBuilder eventBuilder = (RoutePickerEventBuilder) RoutePickerEvent.DEFAULT_INSTANCE.createBuilder();
                eventBuilder.copyOnWrite();
                RoutePickerEvent event = (RoutePickerEvent) eventBuilder.instance;
                // eventType is stored minus one, so 3 becomes 2, and 0x8 is ORed into b.
                event.e = eventType - 1;
                event.b |= 0x8;
                int kindValue;
                // routeKind maps 0 to 4, 1 to 2 and any other value to 3, and the decrement below
                // stores 3, 1 or 2; for example, routeKind 1 gives d = 1.
                if (routeKind != 0) {
                    if (routeKind != 1) {
                        kindValue = 3;
                    } else {
                        kindValue = 2;
                    }
                } else {
                    kindValue = 4;
                }
                eventBuilder.copyOnWrite();
                RoutePickerEvent kindEvent = (RoutePickerEvent) eventBuilder.instance;
                kindValue--;
                kindEvent.d = kindValue;
                kindEvent.b |= 0x4;
                RoutePickerEvent builtEvent = (RoutePickerEvent) eventBuilder.build();
                dataBuilder.copyOnWrite();
                InteractionData data = (InteractionData) dataBuilder.instance;
                // getClass throws NullPointerException if build returned null, before the event is
                // stored in field f.
                builtEvent.getClass();
                data.f = builtEvent;
                data.b |= 0x4;
                // The built InteractionData, with 0x4 ORed into b, is logged as a click on
                // mainElement.
                interactionLogger.logClick(mainElement, (InteractionData) dataBuilder.build());
            }
        }
    }
}
