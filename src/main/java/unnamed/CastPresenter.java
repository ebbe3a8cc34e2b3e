/*
 * Shows or hides a set of cast-button views and overlay views according to whether a media route
 * matching the injected selector is available, and logs impressions of visual elements to an
 * interaction logger. The constructor sets up state and, unless one experiment flag is on,
 * subscribes a RouteChangeObserver built on this presenter to routeStream's changes, delivered on
 * the given scheduler. refreshVisibility recomputes availability and, only when it changes,
 * updates isActive, event-bus registration, visibilityState and every tracked view, then calls
 * reportInteraction. reportedEvents records whether each element has been logged for the current
 * screen, and handleInteractionLoggingNewScreenEvent clears those records.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;
import android.view.View;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

import javax.inject.Provider;
import dagger.Lazy;

public final class CastPresenter
{
    public final FragmentActivity hostActivity;
    public final EventBus eventBus;
    public final Provider selectorProvider;
    public final Lazy sharedProvider;
    public final ControllerLifecycleListener presenterHelper;
    /**
     * Backed by a WeakHashMap, so views are held weakly and an otherwise unreferenced view can
     * drop out without being removed.
     */
    public final Set views;
    public final ConfigSource routeStream;
    /**
     * Maps an element reference to whether its impression was already logged for the current
     * screen; reportInteraction logs only keys present here with value false.
     */
    public final Map reportedEvents;
    public final Lazy loggerProvider;
    public final FlagsHolder flagsHolder;
    private final LoggingContextSource loggingContextSource;
    public final Set overlayViews;
    public final Scheduler2 scheduler;
    public final EventDispatcher eventDispatcher;

    public Disposable subscription;
    /**
     * Last availability computed by refreshVisibility; it drives bus registration, view visibility
     * and the visible test in reportInteraction.
     */
    public boolean isActive;
    /**
     * When false, refreshVisibility treats routes as unavailable without querying MediaRouter.
     */
    public boolean mediaRouterEnabled;
    public final ConfigSource config;
    public EventLogger2 eventLogger;
    public final DisposableHolder disposableHolder;
    public final DisposableBag lifecycle;
    public final Consumer eventConsumer;
    public final bwjr visibilityState;
    /**
     * Replaces shouldReport in reportInteraction for the player element when the flag group in
     * checkFlags is on.
     */
    public boolean defaultState;
    /**
     * reportInteraction logs nothing while this is null or lacks the current screen reference.
     */
    public List visibleRefs;
    public RouteState routeState;
    public final Provider sessionProvider;

    public CastPresenter(FragmentActivity activity, EventBus eventBus, Provider selectorProvider, Lazy eligibilityProvider, Lazy sessionStateProvider, SessionHelper sessionHelper, Lazy dependenciesProvider, ConfigSource config, ConfigSource routeStream, ElementsPlaceholder placeholder, Lazy configsProvider, FlagsHolder flagsHolder, LoggingContextSource loggingContextSource, Provider sessionProvider, Scheduler2 scheduler, EventDispatcher eventDispatcher, Lazy sessionsProvider, Lazy consumerProvider, Lazy consumerHelperProvider, Accumulator accumulator)
    {
        Boolean initialState = Boolean.FALSE;
        visibilityState = new bwjr(initialState);
        Scheduler3 assemblyHook = ErrorReporter6.onObservableAssembly;
        ExperimentFlagEntry enabledFlag = null;
        subscription = null;
        disposableHolder = new DisposableHolder();
        routeState = RouteState.UNKNOWN;
        lifecycle = new DisposableBag(0);
        hostActivity = activity;
        this.eventBus = eventBus;
        this.selectorProvider = selectorProvider;
        sharedProvider = sessionStateProvider;
        presenterHelper = new ControllerLifecycleListener(this);
        views = Collections.newSetFromMap(new WeakHashMap());
        this.config = config;
        reportedEvents = new HashMap();
        // Seeding this key at false lets the element pass reportInteraction's containsKey test;
        // elements never put here are never logged there.
        reportedEvents.put(ElementTypes.get(11208), initialState);
        this.routeStream = routeStream;
        loggerProvider = configsProvider;
        this.flagsHolder = flagsHolder;
        this.loggingContextSource = loggingContextSource;
        this.sessionProvider = sessionProvider;
        overlayViews = Collections.newSetFromMap(new WeakHashMap());
        this.scheduler = scheduler;
        this.eventDispatcher = eventDispatcher;
        int flagsRevision = AppFlags.revision;
        // The eager gets run only when accumulator.has returns false; otherwise each Lazy is
        // resolved on first use by whoever asks.
        if (!accumulator.has(1073831248))
        {
            // Creates the lazy dependencies up front.
            CastEligibility eligibility = (CastEligibility) eligibilityProvider.get();
            CastSessionState sessionState = (CastSessionState) sessionStateProvider.get();
            CastDependencies dependencies = (CastDependencies) dependenciesProvider.get();
            CastConfigs configs = (CastConfigs) configsProvider.get();
            CastSessions sessions = (CastSessions) sessionsProvider.get();
        }
        eventConsumer = new CastEventHandler(this, eligibilityProvider, sessionStateProvider, consumerProvider, consumerHelperProvider, sessionHelper, dependenciesProvider, placeholder, configsProvider, flagsHolder, sessionsProvider);
        if (flagsHolder.startOffset + 255 >= 0)
        {
            boolean loaded = Flags.state.loaded;
        }
        boolean loaded = Flags.state.loaded;
        // A null snapshot, a missing entry or a false value all fall through to the route
        // subscription below.
        ConfigSource snapshot = flagsHolder.snapshot;
        if (snapshot != null)
        {
            ExperimentsConfig experimentsConfig = snapshot.getConfig().experimentConfig;
            if (experimentsConfig == null)
            {
                experimentsConfig = ExperimentsConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlagEntry entry = (ExperimentFlagEntry) experimentsConfig.flagMap.get(45837986L);
            if (entry != null)
            {
                enabledFlag = entry;
            }
            // With this flag on, no route change subscription is made.
            if (enabledFlag != null && enabledFlag.kind == 1 && (Boolean) enabledFlag.value)
            {
                return;
            }
        }
        // Changes are re-delivered through ObserveOnStream on the injected scheduler with the
        // shared observable buffer size.
        EventStream routeChanges = routeStream.observeChanges();
        int bufferSize = Observable2.BUFFER_SIZE;
        scheduler.getClass();
        bvnd.a(bufferSize, "bufferSize");
        EventStream observedChanges = new ObserveOnStream(routeChanges, scheduler, bufferSize);
        Scheduler3 subscribeAssemblyHook = ErrorReporter6.onObservableAssembly;
        RouteChangeObserver observer = new RouteChangeObserver(this);
        // A NullPointerException from subscribing is rethrown unchanged; any other non-fatal
        // throwable is reported through ErrorReporter6.onError and then wrapped as the cause of a
        // new NullPointerException, so the constructor fails only with that type.
        try
        {
            SubscribeHook subscribeHook = ErrorReporter6.onObservableSubscribe;
            observedChanges.subscribeActual(observer);
            return;
        }
        catch (NullPointerException e)
        {
            throw e;
        }
        catch (Throwable e)
        {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(e);
            throw wrapped;
        }
    }

    /**
     * Logs one impression of element when it is visible, still marked unreported in
     * reportedEvents, and the current screen reference appears in visibleRefs. A null element does
     * nothing.
     */
    private void reportInteraction(InteractionLogger logger, VisualElementRef element)
    {
        if (element != null)
        {
            InteractionLoggingScreen screen = logger.getCurrentScreen();
            boolean shouldReport = false;
            int veType;
            VisualElementRef screenRef;
            // screenRef is built only for a screen with a non-zero veType; otherwise it stays null
            // and is what gets looked up in visibleRefs.
            if (screen != null && (veType = screen.veType) != 0)
            {
                AtomicInteger mode = ElementTypes.mode;
                boolean singleMode = ElementTypes.mode.get() == 1;
                ConcurrentHashMap registry = ElementTypes.registry;
                String name = ElementsDialogScreen.class.getName();
                screenRef = new VisualElementRef(singleMode, registry, veType, name);
            }
            else
            {
                screenRef = null;
            }
            boolean visible;
            // visible is true when the presenter is active and at least one view or overlay is
            // tracked. With no tracked views it can still be true, but only if isActive holds, the
            // flag entry is kind 1 with a true value, and visibilityState has at least one
            // subscriber.
            if (!isActive || views.isEmpty() && overlayViews.isEmpty())
            {
                FlagAccessor holderFlags = flagsHolder;
                if (holderFlags.startOffset + 248 >= 0)
                {
                    boolean loaded = Flags.state.loaded;
                }
                boolean loaded = Flags.state.loaded;
                ConfigSource snapshot = holderFlags.snapshot;
                if (snapshot != null)
                {
                    ExperimentsConfig experimentsConfig = snapshot.getConfig().experimentConfig;
                    if (experimentsConfig == null)
                    {
                        experimentsConfig = ExperimentsConfig.DEFAULT_INSTANCE;
                    }
                    ExperimentFlagEntry entry = (ExperimentFlagEntry) experimentsConfig.flagMap.get(45826964L);
                    if (entry == null)
                    {
                        entry = null;
                    }
                    if (entry != null && entry.kind == 1 && (Boolean) entry.value && isActive && ((bwjr.Inner[]) visibilityState.subscribers.get()).length != 0)
                    {
                        visible = true;
                    }
                    else
                    {
                        visible = false;
                    }
                }
                else
                {
                    visible = false;
                }
            }
            else
            {
                visible = true;
            }
            VisualElementRef playerRef = ElementTypes.get(11208);
            int screenType;
            // With no screen, screenType is 0.
            if (screen != null)
            {
                screenType = screen.veType;
            }
            else
            {
                screenType = 0;
            }
            FlagAccessor contextFlags = loggingContextSource;
            if (contextFlags.startOffset + 308 >= 0)
            {
                boolean loaded = Flags.state.loaded;
            }
            FlagLoadState state = Flags.state;
            boolean stateLoaded = state.loaded;
            ConfigSource contextSnapshot = contextFlags.snapshot;
            if (contextSnapshot != null)
            {
                ExperimentsConfig experimentsConfig = contextSnapshot.getConfig().experimentConfig;
                if (experimentsConfig == null)
                {
                    experimentsConfig = ExperimentsConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlagEntry entry = (ExperimentFlagEntry) experimentsConfig.flagMap.get(45761303L);
                if (entry == null)
                {
                    entry = null;
                }
                // For the player element on screen type 3854 with this flag on, shouldReport stays
                // false; in every other case it takes visible.
                if (entry != null && entry.kind == 1 && (Boolean) entry.value && element.equals(playerRef) && screenType == 3854)
                {
                    screenType = 3854;
                }
                else
                {
                    shouldReport = visible;
                }
            }
            else
            {
                shouldReport = visible;
            }
            FlagAccessor configFlags = flagsHolder;
            int offset = configFlags.startOffset;
            if (offset + 164 >= 0)
            {
                boolean loaded = state.loaded;
            }
            boolean configLoaded = state.loaded;
            ConfigSource configSnapshot = configFlags.snapshot;
            // When the first flag is on and either of the next two is on, the player element's
            // shouldReport becomes defaultState for any screen type other than 3832, including no
            // screen (0). Otherwise the value from above stands.
            checkFlags:
            {
                if (configSnapshot != null)
                {
                    ExperimentsConfig experimentsConfig = configSnapshot.getConfig().experimentConfig;
                    if (experimentsConfig == null)
                    {
                        experimentsConfig = ExperimentsConfig.DEFAULT_INSTANCE;
                    }
                    ExperimentFlagEntry entry = (ExperimentFlagEntry) experimentsConfig.flagMap.get(45673420L);
                    if (entry == null)
                    {
                        entry = null;
                    }
                    if (entry != null && entry.kind == 1 && (Boolean) entry.value)
                    {
                        if (offset + 171 >= 0)
                        {
                            boolean loaded = state.loaded;
                        }
                        boolean secondLoaded = state.loaded;
                        ExperimentsConfig secondConfig = configSnapshot.getConfig().experimentConfig;
                        if (secondConfig == null)
                        {
                            secondConfig = ExperimentsConfig.DEFAULT_INSTANCE;
                        }
                        ExperimentFlagEntry secondEntry = (ExperimentFlagEntry) secondConfig.flagMap.get(45690090L);
                        if (secondEntry == null)
                        {
                            secondEntry = null;
                        }
                        if (secondEntry == null || secondEntry.kind != 1 || !(Boolean) secondEntry.value)
                        {
                            offset += 172;
                            if (offset >= 0)
                            {
                                boolean loaded = state.loaded;
                            }
                            boolean thirdLoaded = state.loaded;
                            ExperimentsConfig thirdConfig = configSnapshot.getConfig().experimentConfig;
                            if (thirdConfig == null)
                            {
                                thirdConfig = ExperimentsConfig.DEFAULT_INSTANCE;
                            }
                            ExperimentFlagEntry thirdEntry = (ExperimentFlagEntry) thirdConfig.flagMap.get(45690091L);
                            if (thirdEntry == null)
                            {
                                thirdEntry = null;
                            }
                            if (thirdEntry == null || thirdEntry.kind != 1 || !(Boolean) thirdEntry.value)
                            {
                                break checkFlags;
                            }
                        }
                        if (element.equals(playerRef) && (screenType == 0 || screenType != 3832))
                        {
                            shouldReport = defaultState;
                        }
                    }
                }
            }
            if (shouldReport)
            {
                Map events = reportedEvents;
                // A key absent from the map or already true is skipped, which stops repeat logs
                // until a new-screen event resets it.
                if (events.containsKey(element) && !(Boolean) events.get(element))
                {
                    List refs = visibleRefs;
                    if (refs != null && refs.contains(screenRef))
                    {
                        LoggingEventBuilder builder = (LoggingEventBuilder) VisualElementProto.DEFAULT_INSTANCE.createBuilder();
                        int type = element.type;
                        builder.copyOnWrite();
                        VisualElementProto instance = (VisualElementProto) builder.instance;
                        // Sets the presence bit together with the elementType field on the
                        // builder's copy.
                        instance.bitField0 |= 2;
                        instance.elementType = type;
                        VisualElementProto proto = (VisualElementProto) builder.build();
                        logger.logEvent(new InteractionLogEvent(proto, null), null);
                        // Replacing the value of an existing key is not a structural change to the
                        // HashMap, so this is also allowed while the new-screen handler iterates
                        // over entrySet.
                        events.put(element, Boolean.TRUE);
                    }
                }
            }
        }
    }

    private void clearViews()
    {
        // Walks the buttons without acting on them.
        for (ElementView view : (Set<ElementView>) views)
        {
        }
    }

    /**
     * Availability is false when the media router is disabled, true when castConfigs.forceVisible
     * is set, and otherwise whatever MediaRouter reports for the current selector. The selector is
     * fetched again from its Provider on every call.
     */
    public final void refreshVisibility()
    {
        boolean available;
        if (!mediaRouterEnabled)
        {
            clearViews();
            available = false;
        }
        else
        {
            CastConfig castConfig = config.getConfig().castConfigs;
            // A null castConfigs falls back to CastConfig.DEFAULT_INSTANCE, so the flag reads
            // false unless that default sets it.
            if ((castConfig == null ? CastConfig.DEFAULT_INSTANCE : castConfig).forceVisible)
            {
                clearViews();
                available = true;
            }
            else
            {
                MediaRouter router = MediaRouter.getInstance(hostActivity);
                MediaRouteSelector selector = (MediaRouteSelector) selectorProvider.get();
                available = router.isRouteAvailable(selector, 1);
            }
        }
        // Everything below runs only on a transition, so repeated calls with unchanged
        // availability do no registration, view updates or logging.
        if (isActive != available)
        {
            isActive = available;
            TraceSpan span = TraceContext.current;
            boolean active = isActive;
            EventBus bus = eventBus;
            // Registering with the bus while active is what makes the @Subscribe new-screen
            // handler receive events; unregistering stops them.
            if (active)
            {
                bus.register(this, getClass(), EventBus.defaultKey);
            }
            else
            {
                bus.unregister(this);
            }
            visibilityState.b(isActive);
            boolean enabled = isActive;
            Iterator iterator = views.iterator();
            while (true)
            {
                boolean hasNext = iterator.hasNext();
                // 8 and 0 are the Android View.GONE and View.VISIBLE constants, so disabled views
                // are also removed from layout.
                int visibility = 8;
                if (!hasNext)
                {
                    break;
                }
                if (true == enabled)
                {
                    visibility = 0;
                }
                View view = (ElementView) iterator.next();
                view.setVisibility(visibility);
                view.setEnabled(enabled);
            }
            Iterator overlayIterator = overlayViews.iterator();
            while (overlayIterator.hasNext())
            {
                int visibility = true != enabled ? 8 : 0;
                View view = (OverlayElementView) overlayIterator.next();
                view.setVisibility(visibility);
                view.setEnabled(enabled);
            }
            EventLogger2 logger = eventLogger;
            InteractionLogger interactionLogger;
            // Without an event logger, InteractionLogger.DEFAULT receives the report.
            if (logger != null)
            {
                logger.getInteractionLogger();
                interactionLogger = eventLogger.getInteractionLogger();
            }
            else
            {
                interactionLogger = InteractionLogger.DEFAULT;
            }
            // Runs after each transition, so the player element can be logged as soon as it
            // becomes visible if it is still unreported.
            reportInteraction(interactionLogger, ElementTypes.get(11208));
        }
    }

    /**
     * Uses the same flag as the constructor. When it is on, the sink in disposableHolder is
     * disposed and subscription is left alone; otherwise subscription is disposed if non-null.
     */
    public final void disposeSubscription()
    {
        FlagAccessor holderFlags = flagsHolder;
        if (holderFlags.startOffset + 255 >= 0)
        {
            boolean loaded = Flags.state.loaded;
        }
        boolean loaded = Flags.state.loaded;
        ConfigSource snapshot = holderFlags.snapshot;
        if (snapshot != null)
        {
            ExperimentsConfig experimentsConfig = snapshot.getConfig().experimentConfig;
            if (experimentsConfig == null)
            {
                experimentsConfig = ExperimentsConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlagEntry entry = (ExperimentFlagEntry) experimentsConfig.flagMap.get(45837986L);
            if (entry == null)
            {
                entry = null;
            }
            if (entry != null && entry.kind == 1 && (Boolean) entry.value)
            {
                Disposables.disposeOf(disposableHolder.sink, null);
                return;
            }
        }
        Disposable current = subscription;
        if (current != null)
        {
            current.dispose();
        }
    }

    /**
     * For every tracked element, clears its reported flag, logs an impression through the event's
     * logger for non-null keys, and then runs reportInteraction with the flag just cleared. That
     * call may log the element again and mark it true.
     */
    @Subscribe
    void handleInteractionLoggingNewScreenEvent(NewScreenEvent event)
    {
        for (Map.Entry entry : (Set<Map.Entry>) reportedEvents.entrySet())
        {
            entry.setValue(Boolean.FALSE);
            InteractionLogger logger = event.logger;
            VisualElementRef key = (VisualElementRef) entry.getKey();
            if (key != null)
            {
                LoggingEventBuilder builder = (LoggingEventBuilder) VisualElementProto.DEFAULT_INSTANCE.createBuilder();
                builder.copyOnWrite();
                VisualElementProto instance = (VisualElementProto) builder.instance;
                instance.bitField0 |= 2;
                instance.elementType = key.type;
                VisualElementProto proto = (VisualElementProto) builder.build();
                logger.logEvent(new InteractionLogEvent(proto, null));
            }
            reportInteraction(logger, (VisualElementRef) entry.getKey());
        }
    }
}
