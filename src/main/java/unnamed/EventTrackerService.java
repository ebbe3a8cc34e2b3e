/*
 * Runs the lifecycle of event tracking. When the config is enabled, configure pushes it into every
 * tracker and transmitter and then starts tracking. Starting subscribes to bus events, registers
 * broadcast receivers and a foreground listener, may install an uncaught exception handler, and
 * records a period and delays. When the config is disabled, stop tears all of this down. A
 * fixed-rate periodic task and a chain of one-shot delayed tasks are created in scheduleTasks and
 * removed in cancelScheduled. onRestart queues the first and configure and onLowMemory queue the
 * second on a sequential executor. Scroll events become EventProto builders in handleScroll and go
 * to EventTrackerRegistry.send. The object's own monitor guards enabled, subscriptions, receivers
 * and futures, and BatteryScreenReceiver shares that monitor.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import androidx.core.content.ContextCompat;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import j$.util.Collection$_EL;
import j$.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Provider;
import com.google.protobuf.ByteString;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.MoreExecutors;

public final class EventTrackerService implements LowMemoryListener, RestartListener {
    private final Application application;
    /**
     * This receiver is registered in start for screen on and off, and also for battery changes
     * unless the compat receiver takes them. stop unregisters it and sets the field back to null.
     */
    private BatteryScreenReceiver batteryReceiver;
    /**
     * This receiver is set only when flag 45672665 is true. It then receives battery changes
     * through ContextCompat with flag argument 2.
     */
    private BatteryScreenReceiver compatBatteryReceiver;
    private final Clock3 clock;
    /**
     * Holds the future of the delayed-task chain built in scheduleTasks. cancelScheduled cancels
     * it without interrupting.
     */
    private ListenableFuture delayedFuture;
    public final ScheduledExecutorService executorService;
    public final Provider eventStateProvider;
    private final EventBus eventBus;
    private final Provider eventRouterProvider;
    /**
     * -1 means no periodic task. scheduleTasks schedules one only when this value is above 0, and
     * configure sets it from periodConfig.millis.
     */
    private long period = -1L;
    private ScheduledFuture periodicFuture;
    public final Provider batteryStateHolderProvider;
    private final Provider lifecycleProvider;
    public final Provider registryProvider;
    public final Provider transmitterRegistryProvider;
    private final Provider uncaughtHandlerProvider;
    private final FlagValues flagValues;
    private Subscription subscription;
    private Subscription scrollSubscription;
    public boolean enabled = false;

    /**
     * While this value is negative, the periodic task's first run has no offset. When it is zero
     * or more, the first run is aligned to startDelay plus period.
     */
    public long startDelay = -1;

    /**
     * configure replaces this list only with a non-empty delays list. scheduleTasks maps it
     * through DelayMillisMapper.
     */
    private List delays = new ArrayList();
    private Disposable disposable;
    final FlagBuffer flags;
    private TrackerHolder trackerHolder;
    private final ListeningScheduledExecutorService taskScheduler;
    final Runnable periodicTask;
    final Runnable delayedTask;
    /**
     * Guava's sequential executor runs the submitted tasks one at a time in submission order on
     * executorService. A cancelScheduled queued after a scheduleTasks therefore runs after it.
     */
    final Executor executor;

    public EventTrackerService(Application application, EventBus eventBus, Clock3 clock, ScheduledExecutorService executorService,
                               ListeningScheduledExecutorService taskScheduler, FlagBuffer flags, FlagValues flagValues, Provider eventStateProvider, Provider registryProvider,
                               Provider transmitterRegistryProvider, Provider uncaughtHandlerProvider, Provider eventRouterProvider, Provider batteryStateHolderProvider,
                               Provider lifecycleProvider) {
        this.application = application;
        this.eventBus = eventBus;
        this.clock = clock;
        this.executorService = executorService;
        this.taskScheduler = taskScheduler;
        this.eventStateProvider = eventStateProvider;
        this.registryProvider = registryProvider;
        this.transmitterRegistryProvider = transmitterRegistryProvider;
        this.uncaughtHandlerProvider = uncaughtHandlerProvider;
        this.flags = flags;
        this.flagValues = flagValues;
        this.executor = MoreExecutors.newSequentialExecutor(executorService);
        this.eventRouterProvider = eventRouterProvider;
        this.batteryStateHolderProvider = batteryStateHolderProvider;
        this.lifecycleProvider = lifecycleProvider;

        // Both tasks are created once and reused by every scheduleTasks call. Each one holds this
        // service, the clock and the registry provider.
        this.periodicTask = new PeriodicFlushTask(this, clock, registryProvider);
        this.delayedTask = new DelayedFlushTask(this, clock, registryProvider);
    }

    private final void stop() {
        synchronized (this) {
            // Scheduled work is cancelled even when tracking is already disabled. The rest of the
            // teardown runs only while enabled is true.
            cancelScheduled();
            if (this.enabled) {
                if (this.subscription != null) {
                    this.eventBus.removeSubscriptions(Arrays.asList(this.subscription));
                    this.subscription = null;
                }
                if (this.scrollSubscription != null) {
                    this.eventBus.removeSubscriptions(Arrays.asList(this.scrollSubscription));
                    this.scrollSubscription = null;
                }
                if (this.disposable != null) {
                    DisposableHelper.dispose((AtomicReference) this.disposable);
                    this.disposable = null;
                }
                if (this.batteryReceiver != null) {
                    this.application.unregisterReceiver(this.batteryReceiver);
                    this.batteryReceiver = null;
                }
                if (this.compatBatteryReceiver != null) {
                    this.application.unregisterReceiver(this.compatBatteryReceiver);
                    this.compatBatteryReceiver = null;
                }
                FlagBuffer flags = this.flags;
                int flagBase = StartupConstants.VALUE;
                // This is the same flag test as in start. It chooses whether to undo the listener
                // on the shared lifecycle tracker or the TrackerHolder registration on the
                // application.
                if (flags.has(1073830161)) {
                    LifecycleStateHolder lifecycleStateHolder = (LifecycleStateHolder) this.lifecycleProvider.get();
                    ForegroundTracker foregroundTracker = lifecycleStateHolder.lifecycleState.tracker;
                    ForegroundTracker.removeListener(foregroundTracker.listeners, this);
                    ListenerRemovalTask task = new ListenerRemovalTask(foregroundTracker, this);
                    // The listener is removed directly first. The wrapped removal task runs on the
                    // tracker's executor only when that tracker is enabled.
                    if (foregroundTracker.enabled) {
                        Executor executor = foregroundTracker.executor;
                        Runnable wrappedTask = TaskWrapper.wrap(task);
                        executor.execute(wrappedTask);
                    }
                } else if (this.trackerHolder != null) {
                    Application application = this.application;
                    ForegroundTracker foregroundTracker2 = this.trackerHolder.tracker;
                    application.unregisterActivityLifecycleCallbacks(foregroundTracker2);
                    application.unregisterComponentCallbacks(foregroundTracker2);
                    ForegroundTracker foregroundTracker3 = this.trackerHolder.tracker;
                    ForegroundTracker.removeListener(foregroundTracker3.listeners, this);
                    ListenerRemovalTask task = new ListenerRemovalTask(foregroundTracker3, this);
                    if (foregroundTracker3.enabled) {
                        Executor executor = foregroundTracker3.executor;
                        Runnable wrappedTask = TaskWrapper.wrap(task);
                        executor.execute(wrappedTask);
                    }
                    this.trackerHolder = null;
                }
                // enabled is cleared last, inside the monitor, so BatteryScreenReceiver ignores
                // any broadcast it handles after this point.
                this.enabled = false;
            }
        }
    }

    private final void start(TrackerConfig config) {
        synchronized (this) {
            // Calling start again while already enabled does nothing. configure holds this monitor
            // already, and Java monitors are reentrant.
            if (!this.enabled) {
                EventBus bus = eventBus;
                int startOffset = flagValues.startOffset;
                if (startOffset + 216 >= 0) {
                    boolean loadedEarly = Flags.state.loaded;
                }
                FlagLoadState state = Flags.state;
                boolean onMainThread = state.loaded;
                ConfigSource source = flagValues.snapshot;
                EventHandler eventHandler;
                // The config-update handler is EventCallback only when experiment 45726439 exists
                // with type 1 and value true. A null snapshot, a missing flag, another type or
                // false all select EventLogCallback. Null experiments fall back to
                // Experiments.DEFAULT.
                if (source != null) {
                    Experiments experiments = source.getConfig().experimentConfig;
                    if (experiments == null) {
                        experiments = Experiments.DEFAULT;
                    }
                    Flag handlerFlag = (Flag) experiments.flags.get(45726439L);
                    if (handlerFlag != null && handlerFlag.type == 1 && (Boolean) handlerFlag.value) {
                        eventHandler = new EventCallback(this);
                    } else {
                        eventHandler = new EventLogCallback(this);
                    }
                } else {
                    eventHandler = new EventLogCallback(this);
                }
                // Both subscriptions are kept in fields so that stop can remove them from the bus.
                subscription = bus.register(this, ConfigUpdateEvent.class, EventBus.defaultKey, eventHandler);
                // Scroll event subscription:
                scrollSubscription = bus.register(this, ScrollEvent.class, EventBus.defaultKey,
                        new ScrollEventCallback(this));
                ExtraFlags extraFlags = config.extras;
                // Null extras fall back to ExtraFlags.DEFAULT. The scroll stream is subscribed
                // only when trackingEnabled is true.
                if ((extraFlags == null ? ExtraFlags.DEFAULT : extraFlags).trackingEnabled) {
                    bvkf scrollEvents = ((EventRouter) eventRouterProvider.get()).sourceMap;
                    // Subscriber that forwards each scroll event to handleScroll
                    CallbackObserver subscriber = new CallbackObserver(
                            event -> handleScroll((ScrollEvent) event),
                            bvnb.e,
                            bvnb.c
                    );
                    try {
                        bvlt subscribeHook = ErrorReporter6.t;
                        scrollEvents.e(subscriber);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable t) {
                        // A NullPointerException is rethrown as it is. Fatal throwables are
                        // rethrown by throwIfFatal. Any other throwable is reported and then
                        // thrown as a NullPointerException with the original as its cause.
                        Exceptions.throwIfFatal(t);
                        ErrorReporter6.onError(t);
                        NullPointerException npe = new NullPointerException(
                                "Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(t);
                        throw npe;
                    }
                    // stop disposes this subscriber through DisposableHelper and clears the field.
                    disposable = subscriber;
                }
                FlagBuffer flags = this.flags;
                int flagBase = StartupConstants.VALUE;
                // With flag 1073830161 set, the service listens on the shared lifecycle tracker.
                // Otherwise it creates its own TrackerHolder and registers that holder's tracker
                // for activity-lifecycle and component callbacks on the application.
                if (flags.has(1073830161)) {
                    LifecycleStateHolder lifecycleStateHolder = (LifecycleStateHolder) lifecycleProvider.get();
                    ForegroundTracker foregroundTracker = lifecycleStateHolder.lifecycleState.tracker;
                    ListenerEntry entry = new ListenerEntry(this);
                    foregroundTracker.listeners.add(entry);
                } else {
                    TrackerHolder holder = new TrackerHolder(flags);
                    trackerHolder = holder;
                    Application application = this.application;
                    ForegroundTracker foregroundTracker = holder.tracker;
                    application.registerActivityLifecycleCallbacks(foregroundTracker);
                    application.registerComponentCallbacks(foregroundTracker);
                    ForegroundTracker registeredTracker = trackerHolder.tracker;
                    ListenerEntry entry = new ListenerEntry(this);
                    registeredTracker.listeners.add(entry);
                }
                startOffset += 170;
                if (startOffset >= 0) {
                    boolean loadedBeforeIntent = state.loaded;
                }
                boolean flagLoaded = state.loaded;
                Intent batteryIntent;
                if (source != null) {
                    Experiments ex = source.getConfig().experimentConfig;
                    if (ex == null) {
                        ex = Experiments.DEFAULT;
                    }
                    Flag compatFlag = (Flag) ex.flags.get(45672665L);
                    boolean goEasy = false;
                    if (compatFlag != null && compatFlag.type == 1) {
                        goEasy = (Boolean) compatFlag.value;
                    }
                    // Registering a null receiver only returns the last sticky BATTERY_CHANGED
                    // intent. That intent seeds the state tracker before any broadcast arrives.
                    // When the flag is true, ContextCompat registers with argument 2 instead of
                    // registerReceiver.
                    if (goEasy) {
                        // register through the compat helper
                        batteryIntent =
                                ContextCompat.registerReceiver(
                                        application, null,
                                        new IntentFilter("android.intent.action.BATTERY_CHANGED"), 2);
                    } else {
                        batteryIntent = application.registerReceiver(null,
                                new IntentFilter("android.intent.action.BATTERY_CHANGED"));
                    }
                } else {
                    batteryIntent = application.registerReceiver(null,
                            new IntentFilter("android.intent.action.BATTERY_CHANGED"));
                }
                // When no sticky battery intent exists, the state tracker is not seeded here and
                // waits for the first broadcast. A null delegate throws IllegalStateException
                // while the monitor is held and before enabled is set.
                if (batteryIntent != null) {
                    InjectProvider provider = ((DelegatingProvider) eventStateProvider).delegate;
                    if (provider == null) {
                        throw new IllegalStateException();
                    }
                    EventStateTracker tracker = (EventStateTracker) provider.get();
                    tracker.updateBattery(batteryIntent);
                }
                // Despite its name, this filter starts with the two screen actions. Battery
                // changes are added only when the compat receiver is not used.
                IntentFilter batteryFilter = new IntentFilter("android.intent.action.SCREEN_OFF");
                batteryFilter.addAction("android.intent.action.SCREEN_ON");
                if (startOffset >= 0) {
                    boolean loadedBeforeFilter = state.loaded;
                }
                flagLoaded = state.loaded;
                // This is the inverse of the same flag. When the flag is false or missing, the
                // main receiver also takes BATTERY_CHANGED. When it is true, a second receiver is
                // registered through ContextCompat.registerReceiver below instead.
                boolean addBattery = false;
                // addBattery always ends up as the negation of goEasy in the compat block below.
                // For every combination of snapshot and flag, exactly one receiver gets
                // BATTERY_CHANGED.
                if (source != null) {
                    Experiments ex = source.getConfig().experimentConfig;
                    if (ex == null) {
                        ex = Experiments.DEFAULT;
                    }
                    Flag compatFlag = (Flag) ex.flags.get(45672665L);
                    if (compatFlag != null && compatFlag.type == 1) {
                        boolean v = (Boolean) compatFlag.value;
                        addBattery = !v;
                    } else {
                        addBattery = true;
                    }
                } else {
                    addBattery = true;
                }
                if (addBattery) {
                    batteryFilter.addAction("android.intent.action.BATTERY_CHANGED");
                }
                BatteryScreenReceiver bscReceiver = new BatteryScreenReceiver(this);
                // This receiver is stored in batteryReceiver so that stop can unregister it.
                batteryReceiver = bscReceiver;
                // Register the receiver on application:
                Application application = this.application;
                // The receiver is registered before enabled is set. A broadcast arriving now waits
                // on the monitor and then finds enabled true.
                application.registerReceiver(bscReceiver, batteryFilter);
                if (startOffset >= 0) {
                    boolean loadedBeforeCompat = state.loaded;
                }
                flagLoaded = state.loaded;
                if (source != null) {
                    Experiments ex = source.getConfig().experimentConfig;
                    if (ex == null) {
                        ex = Experiments.DEFAULT;
                    }
                    Flag compatFlag = (Flag) ex.flags.get(45672665L);
                    boolean goEasy = false;
                    if (compatFlag != null && compatFlag.type == 1) {
                        goEasy = (Boolean) compatFlag.value;
                    }
                    // The flag is true here, so the main filter left out BATTERY_CHANGED and this
                    // receiver alone handles it.
                    if (goEasy) {
                        compatBatteryReceiver = new BatteryScreenReceiver(this);
                        ContextCompat.registerReceiver(
                                application, compatBatteryReceiver,
                                new IntentFilter("android.intent.action.BATTERY_CHANGED"), 2);
                    }
                }
                // enabled is set only after every registration has succeeded. An exception earlier
                // in start leaves it false.
                enabled = true;
            }
        }
    }

    @Override
    public final void onRestart() {
        clock.now();
        Executor executor = this.executor;
        Runnable scheduleTask = this::scheduleTasks;
        // scheduleTasks runs later on the sequential executor. The trackers below are resumed
        // right away on the calling thread.
        executor.execute(scheduleTask);
        // onRestart does not lock this service, only the registry lock.
        EventTrackerRegistry registry = (EventTrackerRegistry) registryProvider.get();
        synchronized (registry.lock) {
            for (EventTrackerLifecycle tracker : (Collection<EventTrackerLifecycle>) registry.trackers.values()) {
                if (tracker.isEnabled()) {
                    Context ctx = registry.context;
                    tracker.onResume();
                }
            }
        }
    }

    public final void configure(TrackerConfig config) {
        synchronized (this) {
            // A disabled config stops tracking and skips everything else in this method.
            if (config.enabled) {
                EventTrackerRegistry registry = (EventTrackerRegistry) registryProvider.get();
                synchronized (registry.lock) {
                    // Every tracker receives the config, including disabled ones. pendingFlush
                    // turns true as soon as one enabled FlushableTracker is found and is never set
                    // back to false here.
                    for (EventTrackerLifecycle tracker : (Collection<EventTrackerLifecycle>) registry.trackers.values()) {
                        tracker.setConfig(config);
                        if (tracker instanceof FlushableTracker && tracker.isEnabled()) {
                            registry.pendingFlush = true;
                        }
                    }
                }
                // Every transmitter gets the config under the transmitter registry's lock before
                // tracking starts.
                EventTransmitterRegistry txRegistry = (EventTransmitterRegistry) transmitterRegistryProvider.get();
                synchronized (txRegistry.lock) {
                    for (EventTransmitter transmitter : (Collection<EventTransmitter>) txRegistry.transmitters.values()) {
                        transmitter.applyConfig(config);
                    }
                }
                // start does nothing if tracking is already enabled, but the config is still
                // pushed into trackers and transmitters each time.
                start(config);
                boolean skipHandler = false;
                int configBits = config.bits;
                // The handler is skipped only when bit 16 is set and the flush options, or their
                // default, have installHandler false. With bit 16 clear, the handler is still
                // installed unless the flags below block it.
                if ((configBits & 16) != 0) {
                    FlushOptions flushOptions = config.flushOptions;
                    if (flushOptions == null) {
                        flushOptions = FlushOptions.DEFAULT;
                    }
                    if (!flushOptions.installHandler) {
                        skipHandler = true;
                    }
                }
                if (!skipHandler) {
                    FlagBuffer flags = this.flags;
                    int flagBase = StartupConstants.VALUE;
                    // The handler is installed only when neither flag bit is present.
                    if (!flags.has(1073808360) && !flags.has(1073808373)) {
                        StackTraceUncaughtHandler handler = (StackTraceUncaughtHandler) this.uncaughtHandlerProvider.get();
                        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
                        // The current default handler is saved in previousHandler before it is
                        // replaced.
                        handler.previousHandler = current;
                        Thread.setDefaultUncaughtExceptionHandler(handler);
                    }
                }
                // period changes only when bit 2 is set and the period is not disabled. Otherwise
                // the previous value stays, which is -1 at first.
                if ((config.bits & 2) != 0) {
                    DelayConfig delayConfig = config.delayConfig;
                    if (delayConfig == null) {
                        delayConfig = DelayConfig.DEFAULT;
                    }
                    if (!delayConfig.periodDisabled) {
                        PeriodConfig periodConfig = config.periodConfig;
                        if (periodConfig == null) {
                            periodConfig = PeriodConfig.DEFAULT;
                        }
                        this.period = periodConfig.millis;
                    }
                }
                DelayConfig dConfig = config.delayConfig;
                if (dConfig == null) {
                    dConfig = DelayConfig.DEFAULT;
                }
                // An empty delays list in the config leaves the earlier delays in place.
                if (dConfig.delays.size() > 0) {
                    dConfig = config.delayConfig;
                    if (dConfig == null) {
                        dConfig = DelayConfig.DEFAULT;
                    }
                    this.delays = dConfig.delays;
                }
                Context appContext = application.getApplicationContext();
                ActivityManager runningTasks = ProcessChecker.foregroundNotificationProvider;
                ProcessResult result;
                ActivityManager activityManager = (ActivityManager) appContext.getSystemService("activity");
                List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
                // A null process list gives known false. That skips the running-process check and
                // goes straight to cancel and flush.
                if (processes == null) {
                    result = new ProcessResult(false, ImmutableList.of());
                } else {
                    result = new ProcessResult(true, ImmutableList.copyOf(processes));
                }
                boolean known = result.known;
                if (known) {
                    if (!known) {
                        throw new IllegalStateException("Failed to get RunningAppProcessInfos, check status first.");
                    }
                    // When ProcessChecker finds this app among the running processes, onRestart
                    // schedules tasks and resumes trackers, and the cancel-and-flush path is
                    // skipped.
                    if (ProcessChecker.isRunningAppProcess(appContext, result.processes)) {
                        onRestart();
                        return;
                    }
                }
                // The cancel goes through the sequential executor so that it runs after any
                // scheduleTasks already queued. The flush after it runs at once on this thread.
                executor.execute(this::cancelScheduled);
                ((EventTrackerRegistry) registryProvider.get()).flushTrackers();
            } else {
                stop();
            }
        }
    }

    /**
     * handleScroll does not lock this service. It reads registry.pendingFlush and passes it to
     * send.
     */
    final void handleScroll(ScrollEvent scrollEvent) {
        EventTrackerRegistry registry = (EventTrackerRegistry) registryProvider.get();
        Report report = scrollEvent.payload;
        // isSilent is passed as send's critical argument. true sends straight to the transmitters,
        // while false pauses and resets the trackers first.
        boolean critical = scrollEvent.isSilent;
        // The uncaught handler's stackTrace string is used below as the screen name when it is not
        // null.
        String name = ((StackTraceUncaughtHandler) uncaughtHandlerProvider.get()).stackTrace;

        EventProto baseProto = EventProto.DEFAULT;
        EventProtoBuilder eventBuilder = (EventProtoBuilder) baseProto.createBuilder();
        // Insert event type:
        EventType eventType = scrollEvent.source;
        // The event type is copied only when a source is present, and bit 1 marks it as set.
        if (eventType != null) {
            eventBuilder.copyOnWrite();
            EventProto eventInst = (EventProto) eventBuilder.instance;
            int tNumber = eventType.number;
            eventInst.type = tNumber;
            int bits = eventInst.bits | 1;
            eventInst.bits = bits;
        }
        // A screen section is considered only when report bit 64 is set and the report config, or
        // its default, is enabled.
        if ((report.bits & 64) != 0) {
            ReportConfig cfg = report.config;
            if ((cfg == null ? ReportConfig.DEFAULT : cfg).enabled) {
                ScreenBuilder screenBuilder = (ScreenBuilder) ScreenProto.DEFAULT.createBuilder();
                if (name != null) {
                    screenBuilder.copyOnWrite();
                    ScreenProto inst = (ScreenProto) screenBuilder.instance;
                    inst.bits |= 1;
                    inst.screenName = name;
                }
                // Fetch Flags
                InjectProvider flowProvider = ((DelegatingProvider) registry.flagSourceProvider).delegate;
                // A flag-source provider without a delegate throws IllegalStateException before
                // anything is sent.
                if (flowProvider == null) {
                    throw new IllegalStateException();
                }
                LoggingConfig loggingCfg = ((FlagSource) flowProvider.get()).getConfig().logging;
                loggingCfg = loggingCfg == null ? LoggingConfig.DEFAULT : loggingCfg;
                // The screen type comes from the g field of the current InteractionLoggingScreen.
                // It is set only when screen logging is on and a screen exists.
                if (loggingCfg.screenLogging) {
                    InteractionLoggingScreen ils = ((ScreenSource) registry.screenSourceProvider.get())
                            .getScreen();
                    if (ils != null) {
                        int type = ils.g;
                        screenBuilder.copyOnWrite();
                        ScreenProto spProto = (ScreenProto) screenBuilder.instance;
                        spProto.bits |= 2;
                        spProto.screenType = type;
                    }
                }
                ScreenProto finalScreenProto = (ScreenProto) screenBuilder.instance;
                int finalBits = finalScreenProto.bits;
                boolean modified = true;
                // The screen is attached only if it has a name (bit 1) or a type (bit 2). With no
                // name and no screen, its bits are 0 and event bit 64 stays clear.
                if (!((finalBits & 1) != 0 || (finalBits & 2) != 0)) {
                    modified = false;
                }
                if (modified) {
                    finalScreenProto = (ScreenProto) screenBuilder.build();
                    eventBuilder.copyOnWrite();
                    EventProto eventInst = (EventProto) eventBuilder.instance;
                    eventInst.screen = finalScreenProto;
                    int bits = eventInst.bits | 64;
                    eventInst.bits = bits;
                }
            }
        }
        // The serialized report is always attached, and bit 8 marks it as present.
        ByteString reportBytes = report.toByteString();
        eventBuilder.copyOnWrite();
        EventProto eventProto2 = (EventProto) eventBuilder.instance;
        eventProto2.bits |= 8;
        eventProto2.reportBytes = reportBytes;
        boolean pendingFlush = registry.pendingFlush;
        registry.send(eventBuilder, critical, pendingFlush);
    }

    public final void onPeriodic(Clock3 clock, Provider provider) {
        // Builds a periodic event builder and notifies the enabled trackers.
        synchronized (this) {
            if (this.enabled) {
                long now = clock.now();
                EventTrackerRegistry registry = (EventTrackerRegistry) provider.get();
                EventProto baseProto = EventProto.DEFAULT;
                EventProtoBuilder eventBuilder = (EventProtoBuilder) baseProto.createBuilder();
                EventType eventType = EventType.PERIODIC;
                eventBuilder.copyOnWrite();
                EventProto evProto = (EventProto) eventBuilder.instance;
                int typeNumber = eventType.number;
                evProto.type = typeNumber;
                int bits = evProto.bits | 1;
                evProto.bits = bits;

                // Enabled trackers are paused only while the service is enabled. The lock order is
                // service monitor then registry lock, the same as in configure and
                // BatteryScreenReceiver.
                synchronized (registry.lock) {
                    for (EventTrackerLifecycle lifecycle : (Collection<EventTrackerLifecycle>) registry.trackers.values()) {
                        if (lifecycle.isEnabled()) {
                            lifecycle.onPause();
                        }
                    }
                }
            }
        }
    }

    public final void scheduleTasks() {
        synchronized (this) {
            if (this.enabled) {
                // Existing futures are cancelled first, so repeated calls replace the schedules
                // instead of stacking them.
                cancelScheduled();
                long offset = 0L;
                long period = this.period;
                if (period > 0L) {
                    long now = clock.now();
                    long startDelay = this.startDelay;
                    if (startDelay >= 0L) {
                        // The first run is aligned to startDelay plus period, and never falls in
                        // the past. For startDelay 1000, period 60000 and now 30000, the offset is
                        // 31000 ms. For now 70000, max(0, -9000) gives 0.
                        offset = Math.max(0L, this.startDelay + this.period - now);
                    }
                    // The periodic task repeats every period milliseconds until cancelScheduled
                    // cancels it with interruption.
                    ScheduledFuture scheduled = this.executorService.scheduleAtFixedRate(this.periodicTask, offset, this.period, TimeUnit.MILLISECONDS);
                    this.periodicFuture = scheduled;
                }
                if (!delays.isEmpty()) {
                    // Each delay is mapped through DelayMillisMapper, and the results are
                    // collected into a new LinkedList that the runner receives.
                    LinkedList list = (LinkedList) Collection$_EL.stream(delays).map(new DelayMillisMapper())
                            .collect(Collectors.toCollection(new LinkedListFactory()));
                    Runnable delayTask = this.delayedTask;
                    Clock3 clock2 = this.clock;
                    ListeningScheduledExecutorService taskScheduler = this.taskScheduler;
                    ListenableFuture future;
                    if (list.isEmpty()) {
                        future = Futures.immediateFuture(null);
                    } else {
                        long firstDelay = (Long) list.peek();
                        if (list.size() > 1) {
                            // The first delay is removed only when others follow, so the runner
                            // always gets a non-empty list. For [5000, 20000], the first run is at
                            // 5000 ms and the runner gets [20000]. For [5000], it gets [5000].
                            list.removeFirst();
                        }
                        // The deadline is an absolute time on the same clock. The runner receives
                        // it together with the remaining list.
                        long deadline = clock2.now() + firstDelay;
                        SettableFuture settableFuture = SettableFuture.create();
                        // The reference receives the future returned by schedule. The listener
                        // added to settableFuture is given the same reference and runs directly
                        // when that future completes or is cancelled.
                        AtomicReference reference = new AtomicReference<>(null);
                        bbie scheduledTask = taskScheduler.schedule(
                                new DelayedTaskRunner(settableFuture, delayTask, reference, taskScheduler, deadline, list, clock2),
                                firstDelay, TimeUnit.MILLISECONDS);
                        // Store the scheduled future unless another one is already present.
                        while (!reference.compareAndSet(null, scheduledTask) && reference.get() == null) {}
                        settableFuture.addListener(new ScheduledFutureCanceller(reference), MoreExecutors.directExecutor());
                        future = settableFuture;
                    }
                    // Only the settable future is stored, so cancelScheduled acts on the chain
                    // through it.
                    delayedFuture = future;
                }
            }
        }
    }

    /**
     * This is a synchronized method on the same monitor as start and stop. The sequential executor
     * and the stop path can both call it.
     */
    public final synchronized void cancelScheduled() {
        ScheduledFuture periodicF = periodicFuture;
        // The periodic future is cancelled with interruption, so a run that is in progress may see
        // an interrupt.
        if (periodicF != null && !periodicF.isCancelled()) {
            periodicFuture.cancel(true);
        }
        periodicFuture = null;
        ListenableFuture delayedF = delayedFuture;
        // The delayed chain is cancelled without interruption. Both fields are cleared even if
        // they were already cancelled.
        if (delayedF != null && !delayedFuture.isCancelled()) {
            delayedFuture.cancel(false);
        }
        delayedFuture = null;
    }

    @Override
    public final void onLowMemory() {
        // The cancel is queued on the sequential executor, but the flush runs immediately on the
        // caller's thread and can finish before the cancel.
        Runnable cancelTask = this::cancelScheduled;
        executor.execute(cancelTask);
        ((EventTrackerRegistry) registryProvider.get()).flushTrackers();
    }
}
