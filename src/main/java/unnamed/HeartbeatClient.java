/*
 * Sends periodic heartbeat log events for an Android app process and reports its foreground and
 * background transitions. configure reads the heartbeat section of a client config once. It then
 * either applies interval, timeout, sampling and identity options, registers for app-state,
 * sign-in/out and lifecycle callbacks and sends a first foreground or background heartbeat, or,
 * when the section is disabled, removes those registrations. Periodic ticks run heartbeatTick on a
 * ScheduledExecutorService. recordHeartbeat builds each event and chains it on an update of a
 * persisted heartbeat index, and sendHeartbeat adds timing and identity and logs it through one of
 * two paths chosen once by useExecutor. Session start, last send time, sampling counters and the
 * schedule are guarded by the shared lock object.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.Futures;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import com.google.android.libraries.youtube.net.config.HttpPingConfig;
import com.google.android.libraries.youtube.net.error.ClientErrorLoggable;
import com.google.android.libraries.youtube.net.error.ClientErrorLoggable$Builder;
import com.google.android.libraries.youtube.net.error.ClientErrorLogger;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.identity.SignInEvent;
import com.google.android.libraries.youtube.net.identity.SignOutEvent;
import com.google.android.libraries.youtube.net.identity.VisitorDataStore;
import com.google.common.util.concurrent.ListenableFuture;

import j$.time.Duration;
import j$.util.Optional;

import java.io.IOException;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.List;
import java.util.Observable;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Provider;

final class HeartbeatClient implements Heartbeat, TimestampListener, LowMemoryListener, RestartListener {
    public static final int NONE = 0;
    /**
     * Used by configure as the tick interval when the config gives no positive intervalSeconds, so
     * an unset interval means one tick every 30 seconds.
     */
    static final long MIN_INTERVAL_MILLIS = 30000L;
    /**
     * Used by configure as the timeout when the config gives no positive timeoutSeconds;
     * recordHeartbeat stops state-2 heartbeats once this much time has passed since the app-state
     * start timestamp.
     */
    static final long MAX_INTERVAL_MILLIS = 90000L;

    private final Application application;
    private final ScheduledExecutorService scheduler;
    private final StateTracker appStateObservable;
    private final Clock3 clock;
    private final Provider lifecycleProvider;
    private final LoadingConfigSource configProvider;
    private final EventBus eventBus;
    private final Provider serialExecutorProvider;
    private final IdentityProvider identityProvider;
    private final Provider rpcProvider;
    /**
     * Chosen once in the constructor and never changed; recordHeartbeat copies it into events only
     * while includeSessionId is true.
     */
    private final String sessionId;
    public final VisitorDataStore visitorDataStore;
    private final HotConfigClient flagsConfig;
    private final Provider loggerProvider;
    private final FlagBuffer flags;
    private final Provider errorLoggerProvider;
    private final HeartbeatClientState clientState;
    public final Provider clientProvider;
    public final Provider configProviderAlt;
    private final ElapsedTimer uptime;
    private final Provider foregroundSender;
    private final Provider backgroundSender;
    /**
     * Visitor data plus incognito bit for the current identity; configure leaves it null unless
     * visitorDataEnabled, and refreshIdentity swaps it together with identity.
     */
    public volatile IdentityKey visitorIdentity;
    private LowMemoryListener foregroundListener;
    private RestartListener backgroundListener;
    /**
     * Set in configure only on the flagged path that skips the first send; whichever of onRestart
     * or onLowMemory runs first clears it with getAndSet and closes the matching trace section, so
     * later calls do not close it again.
     */
    private final AtomicBoolean foregroundPending;
    /**
     * Makes configure one-shot; it is set at the end of both the enabled and the disabled branch.
     */
    private boolean configured;
    /**
     * True while heartbeatFuture is live; onTimestamp and update check it so an arriving timestamp
     * does not restart an already running schedule.
     */
    private boolean scheduled;
    public volatile Identity identity;
    public boolean visitorDataEnabled;
    private boolean sendPayloadEvent;
    private boolean includeSessionId;
    /**
     * Uses -1 for unset. The first non-negative timestamp wins, and sendHeartbeat resets it to -1
     * after every send, so each event's session duration counts from the timestamp that followed
     * the previous send.
     */
    private volatile long sessionStartMillis;
    /**
     * Stays -1 until configure runs, and startHeartbeat schedules nothing while it is not
     * positive.
     */
    private long intervalMillis;
    private long timeoutMillis;
    /**
     * Elapsed-clock time of the last send, or -1 before the first send and after a state-3
     * heartbeat resets it; sendHeartbeat reports -1 as time since last heartbeat in that case.
     */
    private long lastSentMillis;
    private Subscription2 signInRegistration;
    private Subscription2 signOutRegistration;
    TrackerHolder activityLifecycle;
    private ScheduledFuture heartbeatFuture;
    /**
     * Non-null only when useExecutor is true; every other path submits work through
     * serialExecutorProvider instead.
     */
    private final Executor executor;
    /**
     * Starts at 1, and configure sets it to 3 on the background paths. onTimestamp and update
     * start the periodic schedule only while it equals 2.
     */
    public int state;
    /**
     * Counts state-2 sends on the ping-probe path; once it reaches 10, later state-2 heartbeats
     * send no more probes, while other states are not limited.
     */
    private int sendCount;
    /**
     * Shared monitor for the mutable heartbeat state. configure and recordHeartbeat call methods
     * that lock it again, which works because Java monitors are reentrant.
     */
    public final Object lock;
    /**
     * Fixed in the constructor. It chooses, throughout the class, between the delayed-event sender
     * with its own serial executor and the foreground EventLogger with the keyed serial executors.
     */
    private final boolean useExecutor;
    /**
     * Zero means every scheduleHeartbeat call persists its index. A positive value N means only
     * every Nth call writes, with lastSequence holding the current number in memory.
     */
    private int sampleEveryN;
    /**
     * Countdown to the next persisted write in sampling mode; scheduleHeartbeat resets it to
     * sampleEveryN each time it reaches zero.
     */
    private int sampleCounter;
    /**
     * The most recent sequence given to scheduleHeartbeat in sampling mode; recordHeartbeat stamps
     * it on the event and asks for it plus one next.
     */
    private long lastSequence;
    /**
     * The same runnable instance is handed to scheduleAtFixedRate on every start, so restarts
     * never create a second tick object.
     */
    final Runnable heartbeatTick;

    /**
     * Chooses the delivery path, resolves providers eagerly on the non-executor path and generates
     * the session id. The session-id step may block on the first value of a config stream when no
     * config is cached yet.
     */
    public HeartbeatClient(Application application, ScheduledExecutorService scheduler, StateTracker appStateObservable, Provider clientProvider, Provider configProviderAlt, Clock3 clock, LoadingConfigSource configProvider, EventBus eventBus, Provider serialExecutorProvider, IdentityProvider identityProvider, Provider rpcProvider, HotConfigClient flagsConfig, TokenGenerator sessionIdGenerator, VisitorDataStore visitorDataStore, Provider errorLoggerProvider, FlagBuffer flags, Provider fgSender, Provider bgSender, HeartbeatClientState clientState, ElapsedTimer uptime, Provider loggerProvider, Provider lifecycleProvider, StartupSettings startupListenerProvider) {
        boolean shouldUseExecutor = false;
        this.foregroundPending = new AtomicBoolean(false);
        this.configured = false;
        this.scheduled = false;
        this.visitorDataEnabled = false;
        this.sendPayloadEvent = false;
        this.includeSessionId = false;
        this.sessionStartMillis = -1L;
        this.intervalMillis = -1L;
        this.timeoutMillis = -1L;
        this.lastSentMillis = -1L;
        this.state = 1;
        this.sendCount = 0;
        this.lock = new Object();
        this.lastSequence = 0L;
        this.heartbeatTick = new StartHeartbeatRunnable(this);
        // useExecutor is true only when the startup setting is enabled and the flag is also set;
        // otherwise it stays false.
        if (startupListenerProvider.isEnabled()) {
            int flagGroup = FlagGroups.DEFAULT_GROUP;
            if (flags.has(1073829913)) {
                shouldUseExecutor = true;
            }
        }
        this.useExecutor = shouldUseExecutor;
        // On the non-executor path the senders and serial executors are resolved up front.
        // errorLoggerProvider must be a DelegatingProvider with a non-null delegate, or
        // construction fails with IllegalStateException.
        if (!shouldUseExecutor) {
            fgSender.get();
            InjectProvider errorSenderRef = ((DelegatingProvider) errorLoggerProvider).delegate;
            if (errorSenderRef == null) {
                throw new IllegalStateException();
            }
            errorSenderRef.get();
            serialExecutorProvider.get();
        }
        ExperimentFlag sessionTokenFlag = null;
        this.executor = shouldUseExecutor ? new SerialExecutor(scheduler) : null;
        this.foregroundSender = fgSender;
        this.backgroundSender = bgSender;
        this.application = application;
        this.scheduler = scheduler;
        this.appStateObservable = appStateObservable;
        this.clock = clock;
        this.lifecycleProvider = lifecycleProvider;
        this.configProvider = configProvider;
        this.eventBus = eventBus;
        this.serialExecutorProvider = serialExecutorProvider;
        this.identityProvider = identityProvider;
        this.rpcProvider = rpcProvider;
        if (flagsConfig.version + 24 >= 0) {
            boolean isDebug = Flags.state.enabled;
        }
        boolean isDebug = Flags.state.enabled;
        // Session id source: a config-controlled boolean experiment picks the token generator;
        // with no config holder or the experiment absent or false, a random encoding is used
        // instead.
        LoadingConfigSource heartbeatConfig = flagsConfig.configHolder;
        String sessionId;
        generate: {
            if (heartbeatConfig != null) {
                ClientConfig configProto;
                if (heartbeatConfig.config == null) {
                    // No cached config yet: block on the first value of the config stream.
                    ConfigStream configStream = heartbeatConfig.configFuture;
                    Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                    BlockingSubscriber subscriber = new FirstValueSubscriber();
                    try {
                        SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                        configStream.subscribe(subscriber);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object result = subscriber.blockingGet();
                    configProto = (ClientConfig) (result != null ? result : defaultConfig);
                } else {
                    configProto = heartbeatConfig.config;
                }
                ExperimentConfig experiments = configProto.flagOverrides;
                if (experiments == null) {
                    experiments = ExperimentConfig.DEFAULT_INSTANCE;
                }
                experiments.getClass();
                // The experiment counts only when present, holding a boolean value (valueCase 1)
                // and true; any other value case falls through to the random id.
                ExperimentFlag entry = (ExperimentFlag) experiments.flags.get(45388123L);
                if (entry != null) {
                    sessionTokenFlag = entry;
                }
                if (sessionTokenFlag != null && sessionTokenFlag.valueCase == 1 && (Boolean) sessionTokenFlag.value) {
                    int length = sessionIdGenerator.secondConfig;
                    // A non-positive secondConfig length falls back to 4, so a generator
                    // configured with 0 still produces a length-4 token request.
                    sessionId = sessionIdGenerator.generateToken(length <= 0 ? 4 : length);
                    break generate;
                }
            }
            // Fallback id: 32 bytes from SecureRandom encoded as text by the default TextEncoding.
            SecureRandom random = new SecureRandom();
            byte[] bytes = new byte[32];
            random.nextBytes(bytes);
            TextEncoding encoder = TextEncoding.DEFAULT;
            Alphabet byteWriter = ((AlphabetEncoding) encoder).alphabet;
            // The builder is presized to whole output chunks. For an alphabet taking 3 bytes per 4
            // chars, ceil(32 / 3) = 11 chunks give 44 chars.
            int writerSize = byteWriter.charsPerChunk * IntegerMath.divide(32, byteWriter.bytesPerChunk, RoundingMode.CEILING);
            StringBuilder sb = new StringBuilder(writerSize);
            try {
                encoder.encodeTo(sb, bytes, 32);
            } catch (IOException e) {
                throw new AssertionError(e);
            }
            sessionId = sb.toString();
        }
        this.sessionId = sessionId;
        this.visitorDataStore = visitorDataStore;
        this.flagsConfig = flagsConfig;
        this.flags = flags;
        this.errorLoggerProvider = errorLoggerProvider;
        this.clientState = clientState;
        this.clientProvider = clientProvider;
        this.configProviderAlt = configProviderAlt;
        int flagGroup = FlagGroups.DEFAULT_GROUP;
        // When this flag is set, the client provider must have a delegate (otherwise
        // IllegalStateException) and the ping config's VSS config is resolved; getClass throws
        // NullPointerException if that config is null.
        if (flags.has(73350)) {
            InjectProvider clientRef = ((DelegatingProvider) clientProvider).delegate;
            if (clientRef == null) {
                throw new IllegalStateException();
            }
            clientRef.get();
            ((HttpPingConfig) ((HttpPingConfigSource) configProviderAlt).config.get()).getVssConfig().getClass();
        }
        this.uptime = uptime;
        this.loggerProvider = loggerProvider;
    }

    /**
     * One-shot setup under lock. The heartbeat section of the client config either enables the
     * client, applying options, registering listeners and sending a first heartbeat, or disables
     * it, undoing any registrations and stopping the timer. Any further call only logs an error.
     */
    @Override
    public final void configure() {
        Object lock = this.lock;
        synchronized (lock) {
            if (!this.configured) {
                LoadingConfigSource heartbeatConfig = this.configProvider;
                ClientConfig configProto;
                if (heartbeatConfig.config == null) {
                    // No cached config yet: block on the first value of the config stream.
                    ConfigStream configStream = heartbeatConfig.configFuture;
                    Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                    BlockingSubscriber subscriber = new FirstValueSubscriber();
                    try {
                        SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                        configStream.subscribe(subscriber);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object result = subscriber.blockingGet();
                    configProto = (ClientConfig) (result != null ? result : defaultConfig);
                } else {
                    configProto = heartbeatConfig.config;
                }
                ConfigFlags2 flagsConfig;
                // A missing clientExtensions or heartbeatConfig falls back to the default
                // instances; the default's enabled value then decides the branch.
                if (configProto == null) {
                    flagsConfig = null;
                } else {
                    ClientExtensions clientExtensions = configProto.clientExtensions;
                    flagsConfig = (clientExtensions == null ? ClientExtensions.DEFAULT_INSTANCE : clientExtensions).heartbeatConfig;
                    if (flagsConfig == null) {
                        flagsConfig = ConfigFlags2.DEFAULT_INSTANCE;
                    }
                }
                if (flagsConfig != null && flagsConfig.enabled) {
                    // Sampling setup: the persisted index is read with a blocking call, and -1
                    // (nothing stored) counts as 0. The next sequence jumps ahead by four sampling
                    // periods. For index 100 and N = 5 it becomes 100 + 20 = 120.
                    if ((this.sampleEveryN = flagsConfig.sequenceSampleRate) != 0) {
                        long sequence = ((LastCrashState) ((SettingsStore) this.rpcProvider.get()).blockAndGetData()).heartbeatIndex;
                        long nextSequence = (sequence == -1L ? 0L : sequence) + ((long) this.sampleEveryN << 2);
                        // With the counter at 2, the scheduleHeartbeat call just below only
                        // decrements it to 1 and stores 120 in lastSequence without writing. The
                        // next recordHeartbeat asks for 121, the counter reaches 0 and 121 is
                        // persisted.
                        this.sampleCounter = 2;
                        ListenableFuture updateFuture = scheduleHeartbeat(nextSequence);
                        // Only a failure handler is attached; success is a no-op. If the write
                        // does happen, a failed save is reported rather than blocking configure.
                        HeartbeatIndexSaveFailureHandler failureHandler = new HeartbeatIndexSaveFailureHandler(this);
                        Executor callbackExecutor = FutureCallbacks.DEFAULT_EXECUTOR;
                        Executor directExecutor = MoreExecutors.directExecutor();
                        FutureResultCallback onSuccess = FutureCallbacks.NO_OP;
                        FutureCallbackAdapter callbackAdapter = new FutureCallbackAdapter(onSuccess, null, failureHandler);
                        ThreadStateHolder threadState = ThreadMarker.DEFAULT_HOLDER;
                        ThreadMarker first = threadState.first;
                        ThreadMarker second = threadState.second;
                        long traceFlags = TracePropagation.DEFAULT_FLAGS;
                        TraceState traceState = (TraceState) TraceRegistry.current.get();
                        TraceSpan current = traceState.currentSpan;
                        // The callback runs inside the current trace span, or under a new root
                        // span when none is active, and on the direct executor, so it runs on
                        // whichever thread completes the future.
                        TraceSpan span = current == null || current == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : current;
                        TracedFutureCallback task = new TracedFutureCallback(span, callbackAdapter);
                        Futures.addCallback(updateFuture, task, directExecutor);
                    }
                    // Converts config seconds to milliseconds. For example intervalSeconds = 60
                    // gives 60000, and 0 or a negative value gives the 30000 default.
                    this.intervalMillis = flagsConfig.intervalSeconds <= 0 ? MIN_INTERVAL_MILLIS : TimeUnit.SECONDS.toMillis(flagsConfig.intervalSeconds);
                    this.timeoutMillis = flagsConfig.timeoutSeconds <= 0 ? MAX_INTERVAL_MILLIS : TimeUnit.SECONDS.toMillis(flagsConfig.timeoutSeconds);
                    // visitorDataEnabled controls three things: whether identity and visitor data
                    // are captured here, whether refreshIdentity has a key to swap, and whether
                    // sendHeartbeat supplies a rounded wall-clock timestamp or -1.
                    boolean sendIdentity = this.visitorDataEnabled = flagsConfig.sendIdentity;
                    this.sendPayloadEvent = flagsConfig.sendDummyPayload;
                    this.includeSessionId = flagsConfig.includeSessionId;
                    this.identity = sendIdentity ? this.identityProvider.getIdentity() : null;
                    if (!this.visitorDataEnabled) {
                        this.visitorIdentity = null;
                    } else {
                        IdentityProvider provider = this.identityProvider;
                        this.visitorIdentity = new IdentityKey(this.visitorDataStore.getVisitorData(provider.getIdentity()), provider.getIdentity().isIncognito());
                    }
                    int flagGroup = FlagGroups.DEFAULT_GROUP;
                    // On this flagged path no first heartbeat is sent here. The client starts in
                    // state 3 with foregroundPending set, and the first onRestart or onLowMemory
                    // both sends and closes the trace section.
                    if (this.flags.has(1073831306)) {
                        this.state = 3;
                        this.foregroundPending.set(true);
                        registerListeners();
                    } else {
                        // Otherwise listeners are registered first, then the process's foreground
                        // status is read from ActivityManager to choose the first send.
                        registerListeners();
                        Context context = this.application.getApplicationContext();
                        ActivityManager activityManager = ProcessUtils.foregroundNotificationProvider;
                        RunningProcessesResult statusApi;
                        Object system = context.getSystemService("activity");
                        system.getClass();
                        List<ActivityManager.RunningAppProcessInfo> runningProcesses = ((ActivityManager) system).getRunningAppProcesses();
                        // getRunningAppProcesses may return null, which is recorded as an
                        // unsuccessful result and handled like the background case.
                        if (runningProcesses == null) {
                            statusApi = new RunningProcessesResult(false, EmptyLists.EMPTY);
                        } else {
                            statusApi = new RunningProcessesResult(true, ImmutableList.copyOf(runningProcesses));
                        }
                        boolean ok = statusApi.success;
                        if (ok) {
                            if (!ok) {
                                throw new IllegalStateException("Failed to get RunningAppProcessInfos, check status first.");
                            }
                            // Foreground sends a foreground heartbeat marked active. Background
                            // and unknown status both set state 3 and send a background heartbeat,
                            // each closing its own trace section.
                            if (ProcessUtils.isInForeground(context, statusApi.processes)) {
                                sendForegroundAsync(true);
                                TraceSections.endSection(TraceMarker.FG_MARKER);
                            } else {
                                this.state = 3;
                                sendBackgroundAsync();
                                TraceSections.endSection(TraceMarker.BG_MARKER);
                            }
                        } else {
                            this.state = 3;
                            sendBackgroundAsync();
                            TraceSections.endSection(TraceMarker.BG_MARKER);
                        }
                    }
                } else {
                    // Disabled config: every registration that registerListeners could have made
                    // is undone, in the same branch structure. Re-entering the already held lock
                    // is allowed.
                    synchronized (lock) {
                        this.foregroundPending.set(false);
                        int flagGroup = FlagGroups.DEFAULT_GROUP;
                        // Same flag as in registerListeners, so removal goes through the lifecycle
                        // component's tracker, and the removal is dispatched only when that
                        // tracker has dispatch enabled.
                        if (this.flags.has(1073830161)) {
                            AppLifecycleTracker tracker = ((LifecycleComponent) this.lifecycleProvider.get()).monitor.tracker;
                            AppLifecycleTracker.removeListener(tracker.listeners, this);
                            DispatchTask2 task2 = new DispatchTask2(tracker, this);
                            if (tracker.dispatchEnabled) {
                                tracker.executor.execute(TaskWrapper.wrap(task2));
                            }
                        } else {
                            // On the other path the Application callbacks exist only if
                            // registerListeners created activityLifecycle. Both wrapper listeners
                            // are removed and the holder is cleared so a later registration would
                            // rebuild it.
                            TrackerHolder holder = this.activityLifecycle;
                            if (holder != null) {
                                Application app = this.application;
                                AppLifecycleTracker tracker2 = holder.tracker;
                                app.unregisterActivityLifecycleCallbacks(tracker2);
                                app.unregisterComponentCallbacks(tracker2);
                                LowMemoryListener listener2 = this.foregroundListener;
                                AppLifecycleTracker tracker3 = this.activityLifecycle.tracker;
                                AppLifecycleTracker.removeListener(tracker3.listeners, listener2);
                                DispatchTask2 task3 = new DispatchTask2(tracker3, listener2);
                                if (tracker3.dispatchEnabled) {
                                    tracker3.executor.execute(TaskWrapper.wrap(task3));
                                }
                                RestartListener listener3 = this.backgroundListener;
                                AppLifecycleTracker tracker4 = this.activityLifecycle.tracker;
                                AppLifecycleTracker.removeListener(tracker4.listeners, listener3);
                                DispatchTask2 task4 = new DispatchTask2(tracker4, listener3);
                                if (tracker4.dispatchEnabled) {
                                    tracker4.executor.execute(TaskWrapper.wrap(task4));
                                }
                                this.activityLifecycle = null;
                            }
                        }
                        StateTracker appStateObservable = this.appStateObservable;
                        // Removal must match how the observer was added: the listener list plus an
                        // executor task on the executor path, or Observable.deleteObserver
                        // otherwise.
                        if (this.useExecutor) {
                            appStateObservable.listeners.remove(this);
                            appStateObservable.executor.execute(new ObserverRemovalTask(appStateObservable, this));
                        } else {
                            appStateObservable.deleteObserver(this);
                        }
                        Subscription2 signInRegistration = this.signInRegistration;
                        if (signInRegistration != null) {
                            this.eventBus.removeSubscriptions(Arrays.asList(new Subscription2[]{signInRegistration}));
                            this.signInRegistration = null;
                        }
                        Subscription2 signOutRegistration = this.signOutRegistration;
                        if (signOutRegistration != null) {
                            this.eventBus.removeSubscriptions(Arrays.asList(new Subscription2[]{signOutRegistration}));
                            this.signOutRegistration = null;
                        }
                        // Cancels any periodic schedule and clears scheduled, so a disabled client
                        // sends no more ticks.
                        stopHeartbeat();
                    }
                }
                this.configured = true;
            } else {
                // A repeated call changes nothing. The new Exception only carries the caller's
                // stack trace into the error log.
                logError("HeartbeatClient.configure() have been called more than once.", new Exception());
            }
        }
    }

    /**
     * Called from configure while the lock is held. It subscribes to app-state timestamps, sign-in
     * and sign-out events, and foreground/background lifecycle callbacks.
     */
    private void registerListeners() {
        synchronized (this.lock) {
            StateTracker appStateObservable = this.appStateObservable;
            if (this.useExecutor) {
                // addIfAbsent makes repeat registration harmless. On the first add, the tracker's
                // existing start timestamp is replayed through onTimestamp so a start recorded
                // before registration still starts the session.
                if (appStateObservable.listeners.addIfAbsent(this)) {
                    onTimestamp(appStateObservable.startTimestamp);
                }
            } else {
                appStateObservable.addObserver(this);
            }
            EventBus eventBus = this.eventBus;
            Class<SignInEvent> eventClass = SignInEvent.class;
            SignInEventListener eventListener = new SignInEventListener(this);
            Object subscribeExecutor = EventBus.defaultKey;
            // Both registrations are kept so the disabled branch of configure can remove exactly
            // these subscriptions later.
            this.signInRegistration = eventBus.register(this, eventClass, subscribeExecutor, eventListener);
            this.signOutRegistration = eventBus.register(this, SignOutEvent.class, subscribeExecutor, new SignOutEventListener(this));
            FlagBuffer flags = this.flags;
            int flagGroup = FlagGroups.DEFAULT_GROUP;
            // With this flag, the lifecycle component's tracker receives this object directly. The
            // second flag decides whether the add is queued as a task, which runs only when
            // dispatch is enabled, or done immediately.
            if (flags.has(1073830161)) {
                boolean dispatchAsync = flags.has(1073831306);
                Provider provider = this.lifecycleProvider;
                if (dispatchAsync) {
                    AppLifecycleTracker tracker = ((LifecycleComponent) provider.get()).monitor.tracker;
                    ListenerEntry listener = new ListenerEntry(this);
                    StateChangeTask task = new StateChangeTask(tracker, listener, 2);
                    if (tracker.dispatchEnabled) {
                        tracker.executor.execute(TaskWrapper.wrap(task));
                    }
                } else {
                    AppLifecycleTracker tracker = ((LifecycleComponent) provider.get()).monitor.tracker;
                    ListenerEntry listener = new ListenerEntry(this);
                    tracker.listeners.add(listener);
                }
            } else {
                // Without the flag, a TrackerHolder is created lazily and registered with the
                // Application for activity and component callbacks. Two wrapper listeners, built
                // around this client, are then added to its tracker.
                if (this.activityLifecycle == null) {
                    this.foregroundListener = new ForegroundCallback(this);
                    this.backgroundListener = new BackgroundCallback(this);
                    TrackerHolder holder = this.activityLifecycle = new TrackerHolder(flags);
                    Application app = this.application;
                    AppLifecycleTracker tracker2 = holder.tracker;
                    app.registerActivityLifecycleCallbacks(tracker2);
                    app.registerComponentCallbacks(tracker2);
                }
                AppLifecycleTracker tracker3 = this.activityLifecycle.tracker;
                ListenerEntry listener3 = new ListenerEntry(this.foregroundListener);
                tracker3.listeners.add(listener3);
                AppLifecycleTracker tracker4 = this.activityLifecycle.tracker;
                ListenerEntry listener5 = new ListenerEntry(this.backgroundListener);
                tracker4.listeners.add(listener5);
            }
        }
    }

    /**
     * Builds a dummy heartbeat payload tagged with the probe id and state, and logs it at the
     * immediate tier. It is used by the ping-probe modes in sendHeartbeat to pair a logged event
     * with a ping.
     */
    private void logHeartbeatEvent(String probeId, int state) {
        HeartbeatPayloadBuilder heartbeatEvent = (HeartbeatPayloadBuilder) HeartbeatPayload.DEFAULT_INSTANCE.createBuilder();
        heartbeatEvent.copyOnWrite();
        HeartbeatPayload event = (HeartbeatPayload) heartbeatEvent.instance;
        // getClass acts as a null check: a null probeId throws NullPointerException before the
        // payload is changed.
        probeId.getClass();
        event.bitField0 |= 4;
        event.probeId = probeId;
        heartbeatEvent.copyOnWrite();
        HeartbeatPayload event2 = (HeartbeatPayload) heartbeatEvent.instance;
        // The stored value is the state minus one, so state 3 is written as 2.
        event2.stateValue = state - 1;
        event2.bitField0 |= 8;
        heartbeatEvent.copyOnWrite();
        HeartbeatPayload event3 = (HeartbeatPayload) heartbeatEvent.instance;
        event3.bitField0 |= 1;
        event3.dummy = true;
        if (this.useExecutor) {
            InjectProvider senderRef = ((DelegatingProvider) this.backgroundSender).delegate;
            if (senderRef == null) {
                throw new IllegalStateException();
            }
            PendingLogEvent heartbeatTracked = ((EventLogger) senderRef.get()).createEvent(heartbeatEvent, PayloadType.DUMMY_PAYLOAD);
            // On the executor path the delayed event gets the immediate tier's index and, when the
            // event manager has a tier set, that tier's frequency. It also gets the manager's
            // timeout before it is queued.
            int tierIndex = heartbeatTracked.tierIndex = DelayedEventSchedules.tierIndex(Tier.DELAYED_EVENT_TIER_IMMEDIATE);
            EventSink2 eventManager = heartbeatTracked.context.eventManager;
            DelayedEventSchedules tierIndexer = eventManager.getTierSet();
            if (tierIndexer != null) {
                heartbeatTracked.frequencyMillis = tierIndexer.frequencyMs[tierIndex];
            }
            heartbeatTracked.timeoutMillis = eventManager.getTimeoutMs();
            eventManager.addEvent(heartbeatTracked);
        } else {
            EventLogger sender2 = (EventLogger) this.foregroundSender.get();
            ClientEventBuilder eventBuilder = (ClientEventBuilder) ClientEvent.DEFAULT_INSTANCE.createBuilder();
            eventBuilder.copyOnWrite();
            ClientEvent proto = (ClientEvent) eventBuilder.instance;
            HeartbeatPayload eventProto = (HeartbeatPayload) heartbeatEvent.build();
            eventProto.getClass();
            proto.payload = eventProto;
            proto.payloadCase = 284;
            sender2.logWithTier((ClientEvent) eventBuilder.build(), Tier.DELAYED_EVENT_TIER_IMMEDIATE);
        }
    }

    /**
     * Foreground callback. Only the call that finds foregroundPending set closes the foreground
     * trace section, and that flag value is passed on as the active argument of the foreground
     * send.
     */
    @Override
    public final void onRestart() {
        boolean wasPending = this.foregroundPending.getAndSet(false);
        if (wasPending) {
            TraceSections.endSection(TraceMarker.FG_MARKER);
        }
        sendForegroundAsync(wasPending);
    }

    /**
     * Returns the future of persisting a heartbeat index. In sampling mode most calls return an
     * already completed null result and write nothing.
     */
    public final ListenableFuture scheduleHeartbeat(long sequence) {
        ListenableFuture result;
        synchronized (this.lock) {
            if (this.sampleEveryN != 0) {
                // The sequence is only persisted once every sampleEveryN calls.
                result = DoneFutures.NULL_RESULT;
                // Sequences above one billion wrap to 0 before being stored or used.
                if (sequence > 1000000000L) {
                    sequence = 0L;
                }
                // With sampleEveryN = 3 and the counter at 3, the first two calls only decrement
                // it; the third reaches 0, persists its sequence and resets the counter to 3.
                if (--this.sampleCounter <= 0) {
                    this.sampleCounter = this.sampleEveryN;
                    result = ((SettingsStore) this.rpcProvider.get()).updateData(new SetHeartbeatIndexFunction(sequence));
                }
                this.lastSequence = sequence;
            } else {
                result = ((SettingsStore) this.rpcProvider.get()).updateData(new SetHeartbeatIndexFunction(sequence));
            }
        }
        return result;
    }

    @Override
    public final String getSessionId() {
        return this.sessionId;
    }

    @Override
    public final void onTimestamp(long timestamp) {
        if (timestamp >= 0L) {
            if (this.sessionStartMillis == -1L) {
                synchronized (this.lock) {
                    if (this.sessionStartMillis == -1L) {
                        this.sessionStartMillis = timestamp;
                    }
                }
            }
            // Checked outside the lock. A second start at the same moment is harmless because
            // startHeartbeat cancels any existing schedule before it schedules again.
            if (this.state == 2 && !this.scheduled) {
                startHeartbeat(false);
            }
        }
    }

    /**
     * Called on sign-in or sign-out. When the identity id has changed, a state-4 heartbeat is
     * recorded for the old identity and visitor key before switching, and the persisted index is
     * reset to 0.
     */
    public final void refreshIdentity() {
        synchronized (this.lock) {
            IdentityProvider provider = this.identityProvider;
            Identity identity = provider.getIdentity();
            // The new key is built before the comparison, so it is computed even when the identity
            // turns out to be unchanged.
            IdentityKey identityKey = new IdentityKey(this.visitorDataStore.getVisitorData(provider.getIdentity()), identity.isIncognito());
            if (!identity.getId().equals(this.identity.getId())) {
                recordHeartbeat(4, this.identity, this.visitorIdentity, false);
                this.identity = identity;
                this.visitorIdentity = identityKey;
                // Resetting to 0 starts the new identity's sequence from the beginning. Success
                // and failure handlers observe the reset's outcome.
                ListenableFuture updateFuture = scheduleHeartbeat(0L);
                Executor directExecutor = MoreExecutors.directExecutor();
                ResetHeartbeatIndexFailureHandler onFailure = new ResetHeartbeatIndexFailureHandler(this);
                ResetHeartbeatIndexSuccessHandler onSuccess = new ResetHeartbeatIndexSuccessHandler(this);
                Executor callbackExecutor = FutureCallbacks.DEFAULT_EXECUTOR;
                FutureCallbackAdapter callbackAdapter = new FutureCallbackAdapter(onSuccess, null, onFailure);
                ThreadStateHolder threadState = ThreadMarker.DEFAULT_HOLDER;
                ThreadMarker first = threadState.first;
                ThreadMarker second = threadState.second;
                long traceFlags = TracePropagation.DEFAULT_FLAGS;
                TraceState traceState = (TraceState) TraceRegistry.current.get();
                TraceSpan current = traceState.currentSpan;
                TraceSpan span = current == null || current == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : current;
                TracedFutureCallback task = new TracedFutureCallback(span, callbackAdapter);
                Futures.addCallback(updateFuture, task, directExecutor);
            }
        }
    }

    /**
     * Queues a stopped-state task. It uses the same executor choice as sendForegroundAsync: the
     * instance's own SerialExecutor, or the LOGGING_SERIAL lane of the shared serial executors.
     */
    final void sendBackgroundAsync() {
        Runnable wrapper = TaskWrapper.wrap(new StoppedStateRunnable(this));
        if (this.useExecutor) {
            this.executor.execute(wrapper);
        } else {
            ((SerialExecutors) this.serialExecutorProvider.get()).execute(ExecutorKey.LOGGING_SERIAL, wrapper);
        }
    }

    /**
     * Queues an active-state task carrying isActive, on the same executor choice as
     * sendBackgroundAsync.
     */
    final void sendForegroundAsync(boolean isActive) {
        Runnable wrapper = TaskWrapper.wrap(new ActiveStateRunnable(this, isActive));
        if (this.useExecutor) {
            this.executor.execute(wrapper);
        } else {
            ((SerialExecutors) this.serialExecutorProvider.get()).execute(ExecutorKey.LOGGING_SERIAL, wrapper);
        }
    }

    /**
     * Error reporting: if a config experiment holds a boolean true, the error goes to
     * ClientErrorLogger at ERROR level in the logging category. Otherwise, including when no
     * config holder exists, it goes to ECatcherLog.
     */
    public final void logError(String str, Throwable th) {
        ConfigClient configClient = this.flagsConfig;
        if (configClient.version + 33 >= 0) {
            boolean isDebug = Flags.state.enabled;
        }
        boolean isDebug = Flags.state.enabled;
        LoadingConfigSource heartbeatConfig = configClient.configHolder;
        if (heartbeatConfig != null) {
            ClientConfig configProto;
            if (heartbeatConfig.config == null) {
                // No cached config yet: block on the first value of the config stream.
                ConfigStream configStream = heartbeatConfig.configFuture;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                BlockingSubscriber subscriber = new FirstValueSubscriber();
                try {
                    SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                    configStream.subscribe(subscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object result = subscriber.blockingGet();
                configProto = (ClientConfig) (result != null ? result : defaultConfig);
            } else {
                configProto = heartbeatConfig.config;
            }
            ExperimentConfig experiments = configProto.flagOverrides;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experiments.getClass();
            ExperimentFlag entry = (ExperimentFlag) experiments.flags.get(45399869L);
            if (entry == null) {
                entry = null;
            }
            if (entry != null && entry.valueCase == 1 && (Boolean) entry.value) {
                InjectProvider loggerRef = ((DelegatingProvider) this.errorLoggerProvider).delegate;
                if (loggerRef == null) {
                    throw new IllegalStateException();
                }
                ClientErrorLogger logger = (ClientErrorLogger) loggerRef.get();
                ClientErrorLoggable$Builder errorBuilder = ClientErrorLoggable.builder();
                errorBuilder.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
                errorBuilder.setCategory(ExceptionCategory.EXCEPTION_CATEGORY_LOGGING);
                errorBuilder.setMessage(str);
                errorBuilder.setThrowableException(th);
                logger.captureClientErrorLoggable(errorBuilder.build());
                return;
            }
        }
        ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.logging, str, th);
    }

    /**
     * Restarts the periodic tick. Any existing schedule is cancelled first, and nothing is
     * scheduled while intervalMillis is not positive, for example the -1 left before configure.
     */
    public final void startHeartbeat(boolean isResume) {
        synchronized (this.lock) {
            stopHeartbeat();
            long interval = this.intervalMillis;
            if (interval > 0L) {
                FlagBuffer flags = this.flags;
                int flagGroup = FlagGroups.DEFAULT_GROUP;
                // On a flagged resume, the first delay is shortened by the time between a
                // process-start-based uptime and now. With interval 30000 and 12000 ms elapsed,
                // the first tick fires after 18000 ms and then every 30000 ms.
                if (flags.has(1073828660) && isResume) {
                    ElapsedTimer timer = this.uptime;
                    // Duration.ZERO marks the start time as not yet loaded, so the process start
                    // time is read once and reused.
                    if (timer.elapsed == Duration.ZERO) {
                        timer.elapsed = Duration.ofMillis(android.os.Process.getStartElapsedRealtime());
                    }
                    Duration plusDuration = timer.elapsed.plus(timer.getElapsed());
                    if (plusDuration != null) {
                        Duration androidUptime = plusDuration.plusMillis(flags.getLong(1075860224));
                        interval -= this.clock.now().toEpochMilli() - androidUptime.toMillis();
                    }
                }
                // If the shortened delay is zero or negative, ScheduledExecutorService runs the
                // first tick immediately. Later ticks keep the full interval.
                this.heartbeatFuture = this.scheduler.scheduleAtFixedRate(this.heartbeatTick, interval, this.intervalMillis, TimeUnit.MILLISECONDS);
                this.scheduled = true;
            }
        }
    }

    public final void stopHeartbeat() {
        synchronized (this.lock) {
            ScheduledFuture heartbeatFuture = this.heartbeatFuture;
            if (heartbeatFuture != null && !heartbeatFuture.isCancelled()) {
                // A running tick may be interrupted only on the non-executor path. scheduled is
                // cleared whether or not a future existed.
                this.heartbeatFuture.cancel(!this.useExecutor);
            }
            this.scheduled = false;
        }
    }

    /**
     * Completes and logs one heartbeat. It fills in time since the last send and session duration,
     * both -1 when unknown, plus an optional timestamp and identity, then routes by state and
     * delivery path and optionally fires a reliability or ping probe.
     */
    public final void sendHeartbeat(int heartbeatState, Identity identity, IdentityKey identityKey, HeartbeatEventBuilder heartbeatProtoBuilder, boolean isBackground) {
        synchronized (this.lock) {
            Clock3 clock = this.clock;
            long now = clock.elapsedMillis();
            long lastSent = this.lastSentMillis;
            long timeSinceLastHeartbeat = lastSent == -1L ? -1L : now - lastSent;
            heartbeatProtoBuilder.copyOnWrite();
            HeartbeatEvent heartbeatProto = (HeartbeatEvent) heartbeatProtoBuilder.instance;
            HeartbeatEvent defaultProto = HeartbeatEvent.DEFAULT_INSTANCE;
            heartbeatProto.bitField0 |= 8;
            heartbeatProto.timeSinceLastMillis = timeSinceLastHeartbeat;
            long sessionDuration = this.sessionStartMillis == -1L ? -1L : now - this.sessionStartMillis;
            heartbeatProtoBuilder.copyOnWrite();
            HeartbeatEvent proto2 = (HeartbeatEvent) heartbeatProtoBuilder.instance;
            proto2.bitField0 |= 1;
            proto2.sessionDurationMillis = sessionDuration;
            long wallMillis = clock.now().toEpochMilli();
            long androidUptime;
            if (this.visitorDataEnabled) {
                // Wall-clock time rounded to whole seconds.
                androidUptime = Math.round(wallMillis / 1000.0) * 1000L;
            } else {
                androidUptime = -1L;
            }
            FlagBuffer flags = this.flags;
            int flagGroup = FlagGroups.DEFAULT_GROUP;
            int state = heartbeatState;
            // For a flagged state-3 heartbeat sent in the background, the timestamp is replaced by
            // the process-start-based uptime plus the flag's offset.
            if (flags.has(1073828656) && state == 3) {
                if (isBackground) {
                    ElapsedTimer timer = this.uptime;
                    if (timer.elapsed == Duration.ZERO) {
                        timer.elapsed = Duration.ofMillis(android.os.Process.getStartElapsedRealtime());
                    }
                    Duration plusDuration = timer.elapsed.plus(timer.getElapsed());
                    if (plusDuration != null) {
                        androidUptime = plusDuration.plusMillis(flags.getLong(1075860224)).toMillis();
                    }
                }
                state = 3;
            }
            if (this.useExecutor) {
                boolean isRefreshUpload = state == 3;
                InjectProvider senderRef = ((DelegatingProvider) this.backgroundSender).delegate;
                if (senderRef == null) {
                    throw new IllegalStateException();
                }
                EventLogger sender = (EventLogger) senderRef.get();
                PendingLogEvent tracked = sender.createEvent(heartbeatProtoBuilder, PayloadType.FOREGROUND_HEARTBEAT);
                // Timestamp, identity id and visitor data are attached only for states 3 and 4;
                // other states are queued without them.
                if (isRefreshUpload || state == 4) {
                    tracked.timestampMillis = androidUptime;
                    if (identity != null) {
                        tracked.identityId = identity.getId();
                    }
                    if (identityKey != null) {
                        tracked.visitorData = identityKey.key;
                        tracked.incognito = identityKey.isIncognito;
                    }
                }
                EventSink2 eventManager = tracked.context.eventManager;
                tracked.timeoutMillis = eventManager.getTimeoutMs();
                eventManager.addEvent(tracked);
                // After a state-3 heartbeat, a dummy payload event can follow. With the flag set,
                // a background send also records its timestamp in clientState.
                if (isRefreshUpload) {
                    if (this.sendPayloadEvent) {
                        HeartbeatPayloadBuilder payloadEvent = (HeartbeatPayloadBuilder) HeartbeatPayload.DEFAULT_INSTANCE.createBuilder();
                        payloadEvent.copyOnWrite();
                        HeartbeatPayload payload = (HeartbeatPayload) payloadEvent.instance;
                        payload.bitField0 |= 1;
                        payload.dummy = true;
                        DelayedEvent dummyTracked = sender.createEvent(payloadEvent, PayloadType.DUMMY_PAYLOAD);
                        EventSink2 dummyEventManager = dummyTracked.context.eventManager;
                        dummyTracked.timeoutMillis = dummyEventManager.getTimeoutMs();
                        dummyEventManager.addEvent(dummyTracked);
                    }
                    if (flags.has(1073815368) && isBackground) {
                        this.clientState.lastHeartbeatMillis = androidUptime;
                    }
                }
            } else if (state == 4) {
                EventLogger sender2 = (EventLogger) this.foregroundSender.get();
                ClientEventBuilder eventBuilder2 = (ClientEventBuilder) ClientEvent.DEFAULT_INSTANCE.createBuilder();
                eventBuilder2.copyOnWrite();
                ClientEvent proto3 = (ClientEvent) eventBuilder2.instance;
                HeartbeatEvent builtHeartbeat = (HeartbeatEvent) heartbeatProtoBuilder.build();
                builtHeartbeat.getClass();
                proto3.payload = builtHeartbeat;
                proto3.payloadCase = 80;
                sender2.logWithIdentity((ClientEvent) eventBuilder2.build(), identity, androidUptime, identityKey);
            } else {
                Provider provider = this.foregroundSender;
                if (state == 3) {
                    EventLogger sender3 = (EventLogger) provider.get();
                    LiteMessage defaultEvent = ClientEvent.DEFAULT_INSTANCE;
                    ClientEventBuilder eventBuilder3 = (ClientEventBuilder) defaultEvent.createBuilder();
                    eventBuilder3.copyOnWrite();
                    ClientEvent proto4 = (ClientEvent) eventBuilder3.instance;
                    HeartbeatEvent builtHeartbeat = (HeartbeatEvent) heartbeatProtoBuilder.build();
                    builtHeartbeat.getClass();
                    proto4.payload = builtHeartbeat;
                    proto4.payloadCase = 80;
                    LogContextBuilder oceanCtx = new LogContextBuilder();
                    oceanCtx.timestamp = androidUptime;
                    oceanCtx.mode = 3;
                    if (identity != null) {
                        oceanCtx.identity = Optional.of(identity);
                    }
                    if (identityKey != null) {
                        oceanCtx.visitorContext = Optional.of(identityKey);
                    }
                    sender3.logWithContext((ClientEvent) eventBuilder3.build(), oceanCtx.build());
                    if (this.sendPayloadEvent) {
                        HeartbeatPayloadBuilder payloadEvent2 = (HeartbeatPayloadBuilder) HeartbeatPayload.DEFAULT_INSTANCE.createBuilder();
                        payloadEvent2.copyOnWrite();
                        HeartbeatPayload payload2 = (HeartbeatPayload) payloadEvent2.instance;
                        payload2.bitField0 |= 1;
                        payload2.dummy = true;
                        ClientEventBuilder payloadCoreBuilder = (ClientEventBuilder) defaultEvent.createBuilder();
                        payloadCoreBuilder.copyOnWrite();
                        ClientEvent payloadCore = (ClientEvent) payloadCoreBuilder.instance;
                        HeartbeatPayload payloadProto2 = (HeartbeatPayload) payloadEvent2.build();
                        payloadProto2.getClass();
                        payloadCore.payload = payloadProto2;
                        payloadCore.payloadCase = 284;
                        sender3.log((ClientEvent) payloadCoreBuilder.build());
                    }
                    if (flags.has(1073815368) && isBackground) {
                        this.clientState.lastHeartbeatMillis = androidUptime;
                    }
                } else {
                    EventLogger sender5 = (EventLogger) provider.get();
                    ClientEventBuilder eventBuilder4 = (ClientEventBuilder) ClientEvent.DEFAULT_INSTANCE.createBuilder();
                    eventBuilder4.copyOnWrite();
                    ClientEvent eventProto = (ClientEvent) eventBuilder4.instance;
                    HeartbeatEvent builtHeartbeat = (HeartbeatEvent) heartbeatProtoBuilder.build();
                    builtHeartbeat.getClass();
                    eventProto.payload = builtHeartbeat;
                    eventProto.payloadCase = 80;
                    sender5.log((ClientEvent) eventBuilder4.build());
                }
            }
            if (flags.has(1073828985)) {
                // state is decremented first and then mapped: 3 becomes 2 and maps to 3, 4 becomes
                // 3 and maps to 4, and any other state maps to 5, for example 2 becomes 1 and maps
                // to 5.
                int phenotype = --state != 2 ? state != 3 ? 5 : 4 : 3;
                ReliabilityProber prober = ((ReliabilityProberProvider) this.loggerProvider).get();
                prober.executor.execute(TaskWrapper.wrap(new ReliabilityProbeTask(prober, phenotype)));
            } else if (flags.has(73350)) {
                String probeId = UUID.randomUUID().toString();
                boolean isOpen = state == 2;
                // State-2 probes stop after 10 per instance. The counter still rises for modes
                // other than 1 to 3, which send nothing.
                if (!isOpen || this.sendCount < 10) {
                    int cronetProbe = flags.getInt(138887);
                    // Probe modes: 1 sends only the ping, 2 sends the ping then logs the paired
                    // event, 3 logs first and then pings, and other values send neither. Each ping
                    // runs on the scheduler with the current wall-clock time.
                    if (cronetProbe != 1) {
                        if (cronetProbe != 2) {
                            if (cronetProbe == 3) {
                                logHeartbeatEvent(probeId, state);
                                long timestamp = clock.now().toEpochMilli();
                                this.scheduler.execute(TaskWrapper.wrap(new HeartbeatPingTask(this, timestamp, probeId, state)));
                            }
                        } else {
                            long timestamp2 = clock.now().toEpochMilli();
                            this.scheduler.execute(TaskWrapper.wrap(new HeartbeatPingTask(this, timestamp2, probeId, state)));
                            logHeartbeatEvent(probeId, state);
                        }
                    } else {
                        long timestamp3 = clock.now().toEpochMilli();
                        this.scheduler.execute(TaskWrapper.wrap(new HeartbeatPingTask(this, timestamp3, probeId, state)));
                    }
                    if (isOpen) {
                        this.sendCount++;
                    }
                }
            }
            // After every send the session start is cleared and the send time recorded, so the
            // next heartbeat measures its gap from this one.
            this.sessionStartMillis = -1L;
            this.lastSentMillis = now;
        }
    }

    /**
     * Builds a heartbeat event for the given state and starts the index update it depends on. The
     * send itself is deferred to callbacks that receive the same state, identity, key, builder and
     * background flag.
     */
    public final void recordHeartbeat(int heartbeatState, Identity identity, IdentityKey identityKey, boolean isBackground) {
        synchronized (this.lock) {
            // A state-2 heartbeat is dropped and the schedule stopped when there is no start
            // timestamp or the timeout has passed. With timeout 90000, start 1000 and now 95000,
            // 94000 >= 90000 stops it.
            if (heartbeatState == 2) {
                StateTracker appStateObservable = this.appStateObservable;
                long now = appStateObservable.clock.elapsedMillis();
                long startTimestamp = appStateObservable.startTimestamp;
                long sinceStart;
                if (startTimestamp == -1L) {
                    sinceStart = -1L;
                } else {
                    sinceStart = now - startTimestamp;
                }
                if (sinceStart == -1L) {
                    stopHeartbeat();
                    return;
                }
                long timeout = this.timeoutMillis;
                if (timeout > 0L && sinceStart >= timeout) {
                    stopHeartbeat();
                    return;
                }
            }
            HeartbeatEventBuilder heartbeatProtoBuilder = (HeartbeatEventBuilder) HeartbeatEvent.DEFAULT_INSTANCE.createBuilder();
            // A state-3 heartbeat clears session start and last send time. Unless a new timestamp
            // arrives before the deferred send, both durations go out as -1.
            if (heartbeatState == 3) {
                this.sessionStartMillis = -1L;
                this.lastSentMillis = -1L;
            }
            heartbeatProtoBuilder.copyOnWrite();
            HeartbeatEvent heartbeatProto = (HeartbeatEvent) heartbeatProtoBuilder.instance;
            heartbeatProto.heartbeatState = heartbeatState - 1;
            heartbeatProto.bitField0 |= 2;
            // The session id is attached only when configured, and getClass throws if it were
            // null.
            if (this.includeSessionId) {
                String sessionId = this.sessionId;
                heartbeatProtoBuilder.copyOnWrite();
                HeartbeatEvent proto2 = (HeartbeatEvent) heartbeatProtoBuilder.instance;
                sessionId.getClass();
                proto2.bitField0 |= 0x10;
                proto2.sessionId = sessionId;
            }
            SendHeartbeatOnSuccess onSuccess = new SendHeartbeatOnSuccess(this, heartbeatState, identity, identityKey, heartbeatProtoBuilder, isBackground);
            HeartbeatFailureHandler onFailure = new HeartbeatFailureHandler(this, heartbeatState, identity, identityKey, heartbeatProtoBuilder, isBackground);
            // In sampling mode the event carries lastSequence and the next one is requested. With
            // lastSequence 120 the event gets 120 and scheduleHeartbeat(121) follows.
            if (this.sampleEveryN != 0) {
                long sequence = this.lastSequence;
                heartbeatProtoBuilder.copyOnWrite();
                HeartbeatEvent proto3 = (HeartbeatEvent) heartbeatProtoBuilder.instance;
                proto3.bitField0 |= 4;
                proto3.sequenceNumber = sequence;
                ListenableFuture updateFuture = scheduleHeartbeat(this.lastSequence + 1L);
                Executor directExecutor = MoreExecutors.directExecutor();
                Executor callbackExecutor = FutureCallbacks.DEFAULT_EXECUTOR;
                FutureCallbackAdapter callbackAdapter = new FutureCallbackAdapter(onSuccess, null, onFailure);
                ThreadStateHolder threadState = ThreadMarker.DEFAULT_HOLDER;
                ThreadMarker first = threadState.first;
                ThreadMarker second = threadState.second;
                long traceFlags = TracePropagation.DEFAULT_FLAGS;
                TraceState traceState = (TraceState) TraceRegistry.current.get();
                TraceSpan current = traceState.currentSpan;
                TraceSpan span = current == null || current == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : current;
                TracedFutureCallback task = new TracedFutureCallback(span, callbackAdapter);
                Futures.addCallback(updateFuture, task, directExecutor);
            } else {
                // Without sampling no sequence is stamped here. The builder is handed to the
                // store's increment function, and the persisted update drives the callbacks.
                ListenableFuture updateFuture = ((SettingsStore) this.rpcProvider.get()).updateData(new IncrementHeartbeatIndexFunction(heartbeatProtoBuilder));
                Executor directExecutor = MoreExecutors.directExecutor();
                Executor callbackExecutor = FutureCallbacks.DEFAULT_EXECUTOR;
                FutureCallbackAdapter callbackAdapter = new FutureCallbackAdapter(onSuccess, null, onFailure);
                ThreadStateHolder threadState = ThreadMarker.DEFAULT_HOLDER;
                ThreadMarker first = threadState.first;
                ThreadMarker second = threadState.second;
                long traceFlags = TracePropagation.DEFAULT_FLAGS;
                TraceState traceState = (TraceState) TraceRegistry.current.get();
                TraceSpan current = traceState.currentSpan;
                TraceSpan span = current == null || current == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : current;
                TracedFutureCallback task = new TracedFutureCallback(span, callbackAdapter);
                Futures.addCallback(updateFuture, task, directExecutor);
            }
        }
    }

    /**
     * Observable callback from the app-state tracker on the non-executor path. Only that
     * observable may set the session start, and then only while unset. Like onTimestamp, it starts
     * the schedule when state is 2 and nothing is scheduled.
     */
    @Override
    public final void update(Observable observable, Object o) {
        synchronized (this.lock) {
            if (observable == this.appStateObservable && this.sessionStartMillis == -1L) {
                this.sessionStartMillis = (Long) o;
            }
        }
        if (this.state == 2 && !this.scheduled) {
            startHeartbeat(false);
        }
    }

    /**
     * Background counterpart of onRestart. It closes the background trace section only if the
     * pending flag was still set, then always queues a background heartbeat.
     */
    @Override
    public final void onLowMemory() {
        if (this.foregroundPending.getAndSet(false)) {
            TraceSections.endSection(TraceMarker.BG_MARKER);
        }
        sendBackgroundAsync();
    }
}
