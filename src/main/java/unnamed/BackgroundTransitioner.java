/*
 * Moves a player between on-screen playback and background playback, tracking a transition state
 * of 1, 2 or 3 and binding, starting, foregrounding, stopping and unbinding
 * BackgroundPlayerService through the Android Context. enterBackground and startTransition begin a
 * move to the background. handleResponse finishes a pending move when a player response arrives,
 * attachPlayer brings the player back on screen, and stopBackgroundPlayer tears everything down.
 * Most decisions also read boolean experiment flags, and flag 45882570 switches service handling
 * between a fresh PlayerServiceConnection kept in boundConnection and the single defaultConnection
 * tracked by bindRequested and the lock-guarded serviceReady.
 */
package unnamed;

import android.app.ForegroundServiceStartNotAllowedException;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.android.libraries.youtube.net.error.ClientErrorLoggable;
import com.google.android.libraries.youtube.net.error.ClientErrorLoggable$Builder;
import com.google.android.libraries.youtube.net.error.ClientErrorLogger;
import com.google.android.libraries.youtube.player.background.service.BackgroundPlayerService;

import java.util.Map;
import java.util.concurrent.Executor;

import javax.inject.Provider;
import dagger.Lazy;

/**
 * Moves playback between the foreground player and background playback, binding,
 * starting and stopping {@link BackgroundPlayerService} as needed.
 */
public final class BackgroundTransitioner {

    /**
     * Android context used for every bindService, startService, startForegroundService,
     * stopService and unbindService call. The service intents themselves are built against the
     * application context reached through appProvider.
     */
    public final Context context;
    /**
     * Cast at each use to BackgroundPlayerIntentProvider so its factory's application context can
     * target BackgroundPlayerService in every Intent built here.
     */
    private final Provider appProvider;
    /**
     * View state shared with the player UI; inBackground, backgroundPublished, the video surface
     * and the dimensions observer are all read and written by this class.
     */
    public final PlayerViewState playerState;
    /**
     * Supplies the PlaybackSnapshot whose loadState and pendingResponse enterBackground uses to
     * decide how to leave the screen; a null snapshot or load state counts as not eligible.
     */
    private final Provider playerStateProvider;
    public final Provider sessionProvider;
    /**
     * Only isConnected() is consulted. When offline, notifyPlaybackChanged forwards nothing, and
     * with flag 45840961 on, binding, continuing a transition and the plain service start all bail
     * out.
     */
    public final NetworkStatus connectivity;
    /**
     * Its currentPlayer, when present, supplies the response that resolveModel treats as current
     * and that handleResponse records in lastModel.
     */
    private final PlayerHolder watchState;
    public final HotConfigSource playerResponseSource;
    /**
     * Tracks foreground-start requests: onStartRequested after a successful start, hasPendingStart
     * to detect a start no service instance took up, and reset before each new background attempt.
     */
    private final ForegroundStartController foregroundController;
    /**
     * Lazily yields the BackgroundNotificationController that shows and updates the notification
     * and reports whether foreground service or background playback is already running.
     */
    public final Lazy serviceProvider;
    /**
     * Lazily yields the BackgroundEligibility policy, which judges the resolved model together
     * with the current transitionState.
     */
    private final Lazy policyProvider;
    /**
     * Its network FlagValues is the source of most flags read here, through both the snapshot
     * config and the hot configSource.
     */
    public final AppComponents config;

    /**
     * Both listeners are built in the constructor around this instance, before the later fields
     * are assigned, so anything they read from it in their own constructors sees those fields
     * still unset.
     */
    public final PlayerStateListener2 serviceMonitor;
    public final PlaybackStateResetter transitionObserver;
    /**
     * Its session must exist and report an active implementation for canTransition to return true.
     */
    private final MediaSessionManager lifecycleState;
    /**
     * A separate FlagValues that only supplies flag 45639979, which stops both binding and
     * unbinding while the view is inline in a feed.
     */
    private final BackgroundFlags flagConfig;
    /**
     * Runs continueTransition off the calling thread when flag 45717649 is on.
     */
    private final Executor executor;

    /** Current transition state: 1 idle, 2 in background, 3 background pending. */
    public int transitionState;
    /**
     * Yields the media session controller or null. A null result sends isBackgroundAllowed into
     * its flag checks and makes notifyStateChange and attachPlayer skip setBackground. It is
     * public and not final.
     */
    public UntypedValueSupplier mediaSessionHolder;
    /**
     * Expected to be a DelegatingProvider; its delegate must be set before logError or the
     * refused-start path of startForegroundService runs, or they throw IllegalStateException.
     */
    private final Provider errorLoggerProvider;

    // Guards serviceReady and pendingForeground.
    public final Object lock = new Object();

    /**
     * Used when flag 45882570 is off: isServiceConnected reports it and ensureServiceBound defers
     * the foreground start while it is false. Every read and write in this class happens under
     * lock.
     */
    public boolean serviceReady;
    /**
     * Used when flag 45882570 is on. It holds the connection from the latest bind request until
     * unbindBackgroundService clears it, and it is reset to null when bindService returns false or
     * throws.
     */
    public PlayerServiceConnection boundConnection;
    /**
     * Set when a foreground start had to wait for serviceReady. It is cleared by attachPlayer, by
     * an unplayable response in state 3 and by unbindBackgroundService, always under lock.
     */
    public boolean pendingForeground;
    /**
     * Must be true for ensureServiceBound, handleForeground and resumeIfConnected to start the
     * service in the foreground, and for handleResponse's flag path to call handleForeground;
     * stopBackgroundPlayer sets it false.
     */
    public boolean active;

    /**
     * Used when flag 45882570 is off. It is true from the first bindService with defaultConnection
     * until unbindBackgroundService, so repeated calls bind only once and unbinding only happens
     * after a bind was requested.
     */
    public boolean bindRequested;
    /**
     * A response that resolveModel returns instead of the player's own, but only while the player
     * still returns lastModel. Every clear in this class resets both fields together.
     */
    public PlayerResponseModel pendingModel;
    /**
     * The player's response at the moment pendingModel was recorded; resolveModel compares it by
     * reference, not with equals.
     */
    public PlayerResponseModel lastModel;
    /**
     * One connection object reused for every bind and unbind when flag 45882570 is off, so
     * unbindService receives the same instance bindService got.
     */
    private final ServiceConnection defaultConnection;
    /**
     * Assigned from outside. When the state leaves 3, setTransitionState resets its paused and
     * playing flags or resumes its owner.
     */
    public ServiceTest stateMachine;

    /**
     * Set after handleResponse's startService call succeeds, so later responses do not start the
     * service again; unbindBackgroundService clears it in both modes.
     */
    private boolean foregroundStartRequested;

    public BackgroundTransitioner(
            Context context, Provider appProvider, PlayerViewState playerState,
            Provider playerStateProvider, Provider sessionProvider,
            NetworkStatus connectivity, ForegroundStartController foregroundController,
            PlayerHolder watchState, HotConfigSource playerResponseSource,
            Lazy serviceProvider, Lazy policyProvider,
            AppComponents config,
            SequencerVersionHolder versionHolder,
            MediaSessionManager lifecycleState,
            BackgroundFlags flagConfig,
            Executor executor,
            Provider errorLoggerProvider) {
        this.context = context;
        // getClass() on a parameter acts as a null check: a null argument throws
        // NullPointerException here rather than at first use.
        appProvider.getClass();
        this.appProvider = appProvider;
        playerState.getClass();
        this.playerState = playerState;
        this.playerStateProvider = playerStateProvider;
        this.sessionProvider = sessionProvider;
        connectivity.getClass();
        this.connectivity = connectivity;
        this.watchState = watchState;
        this.playerResponseSource = playerResponseSource;
        this.foregroundController = foregroundController;
        this.serviceProvider = serviceProvider;
        this.policyProvider = policyProvider;
        this.config = config;
        // versionHolder is only null-checked and is not kept.
        versionHolder.getClass();
        this.transitionObserver = new PlaybackStateResetter(this);
        this.serviceMonitor = new PlayerStateListener2(this);
        this.lifecycleState = lifecycleState;
        this.flagConfig = flagConfig;
        this.executor = executor;
        // A default holder is installed so mediaSessionHolder.get() can be called before any
        // session is supplied.
        this.mediaSessionHolder = new NullResultProvider();
        this.errorLoggerProvider = errorLoggerProvider;
        // Starts idle; enterBackground only makes a transition decision from this state.
        this.transitionState = 1;
        this.bindRequested = false;
        // The default connection exists from the start so the flag-off path binds and later
        // unbinds the very same object.
        this.defaultConnection = new PlayerServiceConnection(this);
        this.foregroundStartRequested = false;
    }

    // =========================================================
    // Core decision logic
    // =========================================================

    /**
     * Returns the model that background playback should use, or {@code null} if
     * background playback is not allowed.
     */
    private PlayerResponseModel resolveModel() {
        // A missing player leaves current null, so unless a deferred model applies the result is
        // null even when background playback is allowed.
        PlayerController player = watchState.currentPlayer;
        boolean allowed = isBackgroundAllowed();
        PlayerResponseModel model = null;
        // When background playback is not allowed the result stays null, and the player's response
        // is not looked up at all.
        if (allowed) {
            PlayerResponseModel current;
            if (player != null) {
                current = player.getResponse();
            } else {
                current = null;
            }
            FlagValues netFlags = config.network;
            if (netFlags.startOffset + 562 >= 0) {
                boolean loaded = Flags.state.loaded;
            }
            boolean loaded = Flags.state.loaded;
            ConfigSource clientConfig = netFlags.snapshot;
            if (clientConfig != null) {
                ExperimentConfig bundle = clientConfig.getConfig().flagBundle;
                if (bundle == null) {
                    bundle = ExperimentConfig.DEFAULT_INSTANCE;
                }
                // A flag counts as on only when present, holding the boolean case (valueCase 1)
                // and true; a missing flag, another case or false all mean off. Every flag check
                // in this class follows this pattern, with ExperimentConfig.DEFAULT_INSTANCE
                // standing in for a missing bundle.
                ExperimentFlag flag = (ExperimentFlag) bundle.flags.get(45882570L);
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                    // The deferred model stays valid while the player still shows the model it was deferred against.
                    model = pendingModel;
                    if (model != null) {
                        // Example: handleResponse saw the player on response A while B arrived,
                        // storing lastModel A and pendingModel B. While the player still returns
                        // A, B is returned; once it returns C, both fields are dropped and C is
                        // returned.
                        if (current == lastModel) {
                            return model;
                        }
                        pendingModel = null;
                        lastModel = null;
                    }
                }
            }
            // Reached with the flag off, with no deferred model, or after a stale one was just
            // cleared.
            model = current;
        }
        return model;
    }

    /**
     * Returns true whenever the media session holder yields a session. With no session it returns
     * true only when flag 45869691 is on; otherwise every path through the labeled block below
     * ends in false, whatever the other flags hold.
     */
    private boolean isBackgroundAllowed() {
        Object session = mediaSessionHolder.get();
        boolean allowed = true;
        if (session == null) {
            FlagValues netFlags = config.network;
            int offset = netFlags.startOffset;
            if (offset + 541 >= 0) {
                boolean loaded = Flags.state.loaded;
            }
            FlagLoadState loadState = Flags.state;
            boolean loaded = loadState.loaded;
            ConfigSource clientConfig = netFlags.snapshot;
            if (clientConfig != null) {
                ExperimentConfig bundle = clientConfig.getConfig().flagBundle;
                if (bundle == null) {
                    bundle = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag flag = (ExperimentFlag) bundle.flags.get(45869691L);
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                    return allowed;
                }
            }
            if (offset + 562 >= 0) {
                boolean loaded2 = loadState.loaded;
            }
            boolean loaded2 = loadState.loaded;
            deferred: {
                if (clientConfig != null) {
                    ExperimentConfig bundle = clientConfig.getConfig().flagBundle;
                    if (bundle == null) {
                        bundle = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    ExperimentFlag flag = (ExperimentFlag) bundle.flags.get(45882570L);
                    if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                        break deferred;
                    }
                }
                offset += 563;
                if (offset >= 0) {
                    boolean loaded3 = loadState.loaded;
                }
                boolean loaded3 = loadState.loaded;
                if (clientConfig != null) {
                    ExperimentConfig bundle = clientConfig.getConfig().flagBundle;
                    if (bundle == null) {
                        bundle = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    ExperimentFlag flag = (ExperimentFlag) bundle.flags.get(45882944L);
                    if (flag != null && flag.valueCase == 1) {
                        ((Boolean) flag.value).booleanValue();
                    }
                }
            }
            // Without a session and with flag 45869691 off, the answer is false.
            allowed = false;
        }
        return allowed;
    }

    /**
     * Chooses which controller query counts as already running: with flag 45882570 on it asks
     * whether playback is active, otherwise whether the foreground service is active.
     * handleForeground and resumeIfConnected skip their foreground start when this returns true.
     */
    private boolean isBackgroundPlaybackActive() {
        FlagValues netFlags = config.network;
        if (netFlags.startOffset + 562 >= 0) {
            boolean loaded = Flags.state.loaded;
        }
        boolean loaded = Flags.state.loaded;
        ConfigSource clientConfig = netFlags.snapshot;
        if (clientConfig != null) {
            ExperimentConfig bundle = clientConfig.getConfig().flagBundle;
            if (bundle == null) {
                bundle = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) bundle.flags.get(45882570L);
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                return ((BackgroundNotificationController) serviceProvider.get()).isPlaybackActive();
            }
        }
        return ((BackgroundNotificationController) serviceProvider.get()).isForegroundServiceActive();
    }

    /**
     * Reports the connection in the style of the current mode: the bound state of boundConnection
     * when flag 45882570 is on, otherwise serviceReady read under lock.
     */
    private boolean isServiceConnected() {
        FlagValues netFlags = config.network;
        if (netFlags.startOffset + 562 >= 0) {
            boolean loaded = Flags.state.loaded;
        }
        boolean loaded = Flags.state.loaded;
        ConfigSource clientConfig = netFlags.snapshot;
        if (clientConfig != null) {
            ExperimentConfig bundle = clientConfig.getConfig().flagBundle;
            if (bundle == null) {
                bundle = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) bundle.flags.get(45882570L);
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                // The field is read once into a local so a concurrent reset to null cannot slip
                // between the null check and the serviceBound read.
                PlayerServiceConnection conn = boundConnection;
                return conn != null && conn.serviceBound;
            }
        }
        synchronized (lock) {
            return serviceReady;
        }
    }

    /**
     * Writes the message to the player log under the BACKGROUND tag and also sends it as a
     * warning-level client error of the background player service type.
     */
    private void logError(String message) {
        PlayerLog.log(PlayerLogTag.BACKGROUND, "%s: %s", "BackgroundTransitioner", message);
        LazyDelegate loaderProvider = ((DelegatingProvider) errorLoggerProvider).delegate;
        // Throws IllegalStateException when the logger provider has no delegate, so a call meant
        // only to record an error can abort its caller.
        if (loaderProvider == null) {
            throw new IllegalStateException();
        }
        ClientErrorLogger logger = (ClientErrorLogger) loaderProvider.get();
        ClientErrorLoggable$Builder builder = ClientErrorLoggable.builder();
        builder.setCategory(ExceptionCategory.EXCEPTION_CATEGORY_PLAYER);
        builder.setType(ExceptionType.EXCEPTION_TYPE_BACKGROUND_PLAYER_SERVICE);
        builder.setMessage("BackgroundTransitioner: ".concat(message));
        builder.setLevel(ErrorLevel.ERROR_LEVEL_WARNING);
        logger.captureClientErrorLoggable(builder.build());
    }

    /**
     * Binds the background player service if needed and, when allowed, moves it to the foreground.
     */
    private void ensureServiceBound() {
        // Steps run in order: exit for inline views, exit when offline, then bind in one of the
        // two modes, then possibly start the service in the foreground.
        FlagValues backgroundFlags = flagConfig;
        if (backgroundFlags.startOffset + 25 >= 0) {
            boolean loaded = Flags.state.loaded;
        }
        FlagLoadState loadState = Flags.state;
        boolean loaded = loadState.loaded;
        ConfigSource backgroundConfig = backgroundFlags.snapshot;
        if (backgroundConfig != null) {
            ExperimentConfig bundle = backgroundConfig.getConfig().flagBundle;
            if (bundle == null) {
                bundle = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) bundle.flags.get(45639979L);
            // Nothing is bound for an inline-in-feed view when flag 45639979 is on;
            // unbindBackgroundService applies the same rule.
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value
                    && playerState.getViewMode() == PlayerViewMode.INLINE_IN_FEED) {
                return;
            }
        }

        FlagValues netFlags = config.network;
        int offset = netFlags.startOffset;
        if (offset + 479 >= 0) {
            boolean loaded2 = loadState.loaded;
        }
        boolean loaded2 = loadState.loaded;
        ConfigSource clientConfig = netFlags.snapshot;
        if (clientConfig != null) {
            ExperimentConfig bundle = clientConfig.getConfig().flagBundle;
            if (bundle == null) {
                bundle = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) bundle.flags.get(45840961L);
            // With flag 45840961 on, an offline device skips both binding and the foreground
            // start.
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value && !connectivity.isConnected()) {
                return;
            }
        }

        offset += 562;
        if (offset >= 0) {
            boolean loaded3 = loadState.loaded;
        }
        boolean loaded3 = loadState.loaded;
        if (clientConfig != null) {
            ExperimentConfig bundle = clientConfig.getConfig().flagBundle;
            if (bundle == null) {
                bundle = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) bundle.flags.get(45882570L);
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                // In this mode a bind is issued only when no connection is held. If one already
                // exists, the method hands over to resumeIfConnected, which starts the foreground
                // service once that connection reports bound.
                if (boundConnection == null) {
                    Context serviceContext = ((ApplicationFactory) ((BackgroundPlayerIntentProvider) appProvider).factory).application.context;
                    // The intent targets BackgroundPlayerService by class, built against the
                    // application context.
                    Intent intent = new Intent(serviceContext, BackgroundPlayerService.class);
                    PlayerServiceConnection connection = new PlayerServiceConnection(this);
                    // The field is set before bindService so the connection is reachable through
                    // it at once. The cleanup below compares by identity, so it never clears a
                    // newer connection stored in the meantime.
                    boundConnection = connection;
                    try {
                        // Flag 1 is Context.BIND_AUTO_CREATE. A false return means no binding was
                        // made, so the field is cleared. On success the method also returns,
                        // leaving the foreground start to a later resumeIfConnected.
                        if (!context.bindService(intent, connection, 1) && boundConnection == connection) {
                            boundConnection = null;
                            return;
                        }
                        return;
                    } catch (RuntimeException e) {
                        if (boundConnection == connection) {
                            boundConnection = null;
                        }
                        // The exception is rethrown after cleanup, so callers still see the
                        // failure.
                        throw e;
                    }
                }
                resumeIfConnected();
                return;
            }
        }

        bind: {
            // Only the first call in this mode binds. Later calls skip the whole block and go
            // straight to the foreground checks after it.
            if (!bindRequested) {
                Context serviceContext = ((ApplicationFactory) ((BackgroundPlayerIntentProvider) appProvider).factory).application.context;
                Intent intent = new Intent(serviceContext, BackgroundPlayerService.class);
                context.bindService(intent, defaultConnection, 1); // BIND_AUTO_CREATE
                // Set whatever bindService returned, so a failed bind is not retried until
                // unbindBackgroundService resets it.
                bindRequested = true;

                FlagValues bindFlags = config.network;
                int bindOffset = bindFlags.startOffset;
                if (bindOffset + 106 >= 0) {
                    boolean loaded4 = Flags.state.loaded;
                }
                FlagLoadState bindLoadState = Flags.state;
                boolean loaded4 = bindLoadState.loaded;
                HotConfigSource source = bindFlags.configSource;
                if (source != null) {
                    HotConfig hotConfig;
                    // When the hot config has not arrived, the thread blocks on the stream's first
                    // value and falls back to HotConfig.DEFAULT_INSTANCE if that value is null.
                    if (source.config == null) {
                        // Block for the first emitted config, falling back to the default one.
                        ConfigStream stream = source.configStream;
                        Object defaultConfig = HotConfig.DEFAULT_INSTANCE;
                        BlockingSubscriber subscriber = new FirstValueSubscriber();
                        try {
                            SubscribeHook hook = ErrorReporter6.onSubscribe;
                            stream.subscribe(subscriber);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            ErrorReporter6.onError(e);
                            // A non-fatal failure during subscribe is reported and rethrown as a
                            // NullPointerException carrying the original as its cause; fatal ones
                            // are rethrown by throwIfFatal.
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(e);
                            throw npe;
                        }
                        Object result = subscriber.blockingGet();
                        hotConfig = (HotConfig) (result != null ? result : defaultConfig);
                    } else {
                        hotConfig = source.config;
                    }
                    ExperimentConfig hotBundle = hotConfig.flagBundle;
                    if (hotBundle == null) {
                        hotBundle = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    ExperimentFlag hotFlag = (ExperimentFlag) hotBundle.flags.get(45624102L);
                    // With hot flag 45624102 on, a fresh bind goes straight to the foreground
                    // checks without needing the three snapshot flags below.
                    if (hotFlag != null && hotFlag.valueCase == 1 && (Boolean) hotFlag.value) {
                        break bind;
                    }
                }
                if (bindOffset + 563 >= 0) {
                    boolean loaded5 = bindLoadState.loaded;
                }
                boolean loaded5 = bindLoadState.loaded;
                ConfigSource bindConfig = bindFlags.snapshot;
                // Otherwise a fresh bind continues in the same call only when a snapshot exists
                // and flags 45882944, 45838104 and 45858044 are all on. Example: 45882944 on and
                // 45838104 off binds and then returns.
                if (bindConfig == null) {
                    return;
                }
                ExperimentConfig startBundle = bindConfig.getConfig().flagBundle;
                if (startBundle == null) {
                    startBundle = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag startFlag = (ExperimentFlag) startBundle.flags.get(45882944L);
                if (startFlag == null || startFlag.valueCase != 1 || !(Boolean) startFlag.value) {
                    return;
                }
                if (bindOffset + 475 >= 0) {
                    boolean loaded6 = bindLoadState.loaded;
                }
                boolean loaded6 = bindLoadState.loaded;
                ExperimentConfig fgBundle = bindConfig.getConfig().flagBundle;
                if (fgBundle == null) {
                    fgBundle = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag fgFlag = (ExperimentFlag) fgBundle.flags.get(45838104L);
                if (fgFlag == null || fgFlag.valueCase != 1 || !(Boolean) fgFlag.value) {
                    return;
                }
                bindOffset += 514;
                if (bindOffset >= 0) {
                    boolean loaded7 = bindLoadState.loaded;
                }
                boolean loaded7 = bindLoadState.loaded;
                ExperimentConfig deferBundle = bindConfig.getConfig().flagBundle;
                if (deferBundle == null) {
                    deferBundle = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag deferFlag = (ExperimentFlag) deferBundle.flags.get(45858044L);
                if (deferFlag == null || deferFlag.valueCase != 1 || !(Boolean) deferFlag.value) {
                    return;
                }
            }
        }

        // The foreground start needs an eligible transition, the active flag and a view already in
        // the background.
        if (canTransition() && active && playerState.inBackground) {
            FlagValues foregroundFlags = config.network;
            int fgOffset = foregroundFlags.startOffset;
            if (fgOffset + 475 >= 0) {
                boolean loaded8 = Flags.state.loaded;
            }
            FlagLoadState fgLoadState = Flags.state;
            boolean loaded8 = fgLoadState.loaded;
            ConfigSource fgConfig = foregroundFlags.snapshot;
            defer: {
                if (fgConfig != null) {
                    ExperimentConfig bundle = fgConfig.getConfig().flagBundle;
                    if (bundle == null) {
                        bundle = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    ExperimentFlag flag = (ExperimentFlag) bundle.flags.get(45838104L);
                    if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                        fgOffset += 514;
                        if (fgOffset >= 0) {
                            boolean loaded9 = fgLoadState.loaded;
                        }
                        boolean loaded9 = fgLoadState.loaded;
                        ExperimentConfig deferBundle = fgConfig.getConfig().flagBundle;
                        if (deferBundle == null) {
                            deferBundle = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        ExperimentFlag deferFlag = (ExperimentFlag) deferBundle.flags.get(45858044L);
                        if (deferFlag != null && deferFlag.valueCase == 1 && (Boolean) deferFlag.value) {
                            // Until the service is connected, only remember that it must go to the foreground.
                            synchronized (lock) {
                                // Breaking out of defer when ready reaches ensureForeground below.
                                // The readiness check and the write of pendingForeground share one
                                // lock, so a readiness change cannot fall between them.
                                if (serviceReady) {
                                    break defer;
                                }
                                pendingForeground = true;
                            }
                            PlayerLogTag tag = PlayerLogTag.MEDIASESSION;
                            return;
                        }
                    }
                }
            }
            // Reached when either deferral flag is off, or when the service was already ready.
            ensureForeground();
        }
    }

    // =========================================================
    // Notification & service management
    // =========================================================

    /**
     * Publishes the background state, detaches the video surface and moves to state 2.
     */
    private void notifyStateChange() {
        // Runs on the way into state 2, from handleResponse and from enterBackground.
        PlayerViewState ps = playerState;
        // The snapshot is published only on the first call after backgroundPublished was cleared,
        // so repeated calls do not repeat the event; attachPlayer and stopBackgroundPlayer clear
        // it and publish again.
        if (!ps.backgroundPublished) {
            ps.backgroundPublished = true;
            ViewDimensions dims = ps.getDimensions();
            PlayerViewMode displayMode = ps.getViewMode();
            // Fullscreen wins over minimized; when neither applies, the screen state is DEFAULT.
            PlayerViewMode screenState = ps.fullscreen ? PlayerViewMode.FULLSCREEN
                    : ps.minimized ? PlayerViewMode.MINIMIZED : PlayerViewMode.DEFAULT;
            int width = dims.width;
            int height = dims.height;
            VideoSurfaceHost surfaceHost = ps.videoSurface;
            VideoView d;
            boolean hasActiveView;
            // True only when a surface host exists, its delegate view is set and that view reports
            // active.
            if (surfaceHost != null && (d = ((VideoSurfaceHostImpl) surfaceHost).delegate) != null && d.isActive()) {
                hasActiveView = true;
            } else {
                hasActiveView = false;
            }
            boolean forcingMobileDataFs = ps.forcingMobileDataFs;
            String videoTitle = ps.videoTitle;
            // A snapshot of mode, screen state, size, active view, the mobile-data fullscreen flag
            // and title, sent to state event subscribers and then to the state observers.
            ImageSize stateSnapshot = new ImageSize(
                    displayMode, screenState, width, height,
                    hasActiveView, forcingMobileDataFs, videoTitle);
            ps.eventHub.stateEvents.publish(stateSnapshot);
            ps.stateObservable.notifyObservers();
        }

        ViewportDimensionsObserver oldResizeListener = ps.dimensionsObservable;
        if (oldResizeListener != null) {
            oldResizeListener.deleteObserver(ps);
        }
        // The observer is removed and the field cleared. The re-add check that follows finds null
        // and adds nothing, so the view stops following dimension changes while in the background.
        ps.dimensionsObservable = null;
        ViewportDimensionsObserver newResizeListener = ps.dimensionsObservable;
        if (newResizeListener != null) {
            newResizeListener.addObserver(ps);
        }
        // The surface is released from the view state and an empty UI update is posted before the
        // state becomes 2.
        ps.videoSurface = null;
        ps.uiState.updates.post(EmptyUiUpdate.INSTANCE);

        MediaSessionController session = (MediaSessionController) mediaSessionHolder.get();
        if (session != null) {
            session.setBackground(true);
        }

        // fromPause is false here, so leaving state 3 this way only resets the state machine's
        // flags, and only when flag 45882570 is on.
        setTransitionState(2, false);
    }

    /**
     * Starts the background player service with foreground priority. Returns false if
     * Android S+ refused the foreground start.
     */
    private boolean startForegroundService() {
        // On any platform version the start goes through startForegroundService, with an intent
        // built the same way as for binding.
        PlayerLogTag tag = PlayerLogTag.MEDIASESSION;

        // API 31 (Android S) can refuse a foreground service start with
        // ForegroundServiceStartNotAllowedException. That class exists only from API 31, so the
        // catch lives inside this branch.
        if (Build.VERSION.SDK_INT >= 31) {
            try {
                Context ctx = this.context;
                Context serviceContext = ((ApplicationFactory) ((BackgroundPlayerIntentProvider) appProvider).factory).application.context;
                ctx.startForegroundService(new Intent(serviceContext, BackgroundPlayerService.class));
            } catch (ForegroundServiceStartNotAllowedException e) {
                ((basz) ((basz) ((basz) PrimesLoggerHolder.singletonLogger
                        .warning().withMetadata(bate.a, "YTPL.background"))
                        .withCause(e)).withLogSite(
                                "com/google/android/libraries/youtube/player/background/BackgroundTransitioner",
                                "startForegroundPriorityBackgroundService", 1101, "BackgroundTransitioner.java"))
                        .log("%s: Failed to start foreground priority player Service due to Android S+ restrictions",
                                "BackgroundTransitioner");
                ClientErrorLoggable$Builder builder = ClientErrorLoggable.builder();
                builder.setCategory(ExceptionCategory.EXCEPTION_CATEGORY_PLAYER);
                builder.setType(ExceptionType.EXCEPTION_TYPE_BACKGROUND_PLAYER_SERVICE_FGS_NOT_ALLOWED);
                builder.setMessage("Failed to start foreground priority player Service due to Android S+ restrictions");
                builder.setLevel(ErrorLevel.ERROR_LEVEL_WARNING);
                builder.setThrowableException(e);
                ClientErrorLoggable loggable = builder.build();
                LazyDelegate loaderProvider = ((DelegatingProvider) errorLoggerProvider).delegate;
                if (loaderProvider == null) {
                    throw new IllegalStateException();
                }
                ((ClientErrorLogger) loaderProvider.get()).captureClientErrorLoggable(loggable);
                // After a refusal, neither the controller nor foregroundController is told of a
                // start.
                return false;
            }
        } else {
            // Below API 31 there is no such exception; any failure propagates to the caller.
            Context ctx = this.context;
            Context serviceContext = ((ApplicationFactory) ((BackgroundPlayerIntentProvider) appProvider).factory).application.context;
            ctx.startForegroundService(new Intent(serviceContext, BackgroundPlayerService.class));
        }

        FlagValues notifFlags = config.network;
        int offset = notifFlags.startOffset;
        if (offset + 562 >= 0) {
            boolean loaded = Flags.state.loaded;
        }
        FlagLoadState loadState = Flags.state;
        boolean loaded = loadState.loaded;
        ConfigSource clientConfig = notifFlags.snapshot;
        if (clientConfig != null) {
            ExperimentConfig bundle = clientConfig.getConfig().flagBundle;
            if (bundle == null) {
                bundle = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) bundle.flags.get(45882570L);
            // After a successful start, flag 45882570 on informs the controller and returns.
            // Otherwise flag 45838104 on records the request in foregroundController, whose
            // hasPendingStart later reveals a start no service took up.
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                ((BackgroundNotificationController) serviceProvider.get()).onForegroundServiceStarted();
                return true;
            }
        }
        offset += 475;
        if (offset >= 0) {
            boolean loaded2 = loadState.loaded;
        }
        boolean loaded2 = loadState.loaded;
        if (clientConfig != null) {
            ExperimentConfig bundle = clientConfig.getConfig().flagBundle;
            if (bundle == null) {
                bundle = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) bundle.flags.get(45838104L);
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                foregroundController.onStartRequested();
            }
        }
        // True only means the start call did not throw, not that a service reached the foreground.
        return true;
    }

    // =========================================================
    // State transition methods
    // =========================================================

    public void notifyPlaybackChanged(boolean force) {
        // Forwards a playback change to the notification controller unless the view is inline in a
        // feed with hot flag 45853349 on, or the device is offline. In both cases the call is
        // dropped, not queued, and force is passed through unchanged.
        FlagValues netFlags = config.network;
        if (netFlags.startOffset + 500 >= 0) {
            boolean loaded = Flags.state.loaded;
        }
        boolean loaded = Flags.state.loaded;
        HotConfigSource source = netFlags.configSource;
        if (source != null) {
            HotConfig hotConfig;
            if (source.config == null) {
                ConfigStream stream = source.configStream;
                Object defaultConfig = HotConfig.DEFAULT_INSTANCE;
                BlockingSubscriber subscriber = new FirstValueSubscriber();
                try {
                    SubscribeHook hook = ErrorReporter6.onSubscribe;
                    stream.subscribe(subscriber);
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
                hotConfig = (HotConfig) (result != null ? result : defaultConfig);
            } else {
                hotConfig = source.config;
            }
            ExperimentConfig bgConfig = hotConfig.flagBundle;
            if (bgConfig == null) {
                bgConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag bgEnabledFlag = (ExperimentFlag) bgConfig.flags.get(45853349L);
            if (bgEnabledFlag != null && bgEnabledFlag.valueCase == 1 && (Boolean) bgEnabledFlag.value
                    && playerState.getViewMode() == PlayerViewMode.INLINE_IN_FEED) {
                return;
            }
        }

        if (connectivity.isConnected()) {
            ((BackgroundNotificationController) serviceProvider.get()).notifyPlaybackChanged(force);
        }
    }

    /**
     * Runs only when canTransition passes. It binds through ensureServiceBound and refreshes the
     * notification, then, with hot flag 45880435 on, may start the foreground service for a view
     * that is still on screen.
     */
    public void handleForeground() {
        if (canTransition()) {
            ensureServiceBound();

            FlagValues netFlags = config.network;
            int offset = netFlags.startOffset;
            if (offset + 308 >= 0) {
                boolean loaded = Flags.state.loaded;
            }
            FlagLoadState loadState = Flags.state;
            boolean loaded = loadState.loaded;
            ConfigSource clientConfig = netFlags.snapshot;
            if (clientConfig != null) {
                ExperimentConfig bundle = clientConfig.getConfig().flagBundle;
                if (bundle == null) {
                    bundle = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag flag = (ExperimentFlag) bundle.flags.get(45740767L);
                // Flag 45740767 chooses showNotification over updateNotification; without a
                // snapshot the update is used.
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                    ((BackgroundNotificationController) serviceProvider.get()).showNotification();
                } else {
                    ((BackgroundNotificationController) serviceProvider.get()).updateNotification();
                }
            } else {
                ((BackgroundNotificationController) serviceProvider.get()).updateNotification();
            }

            if (offset + 556 >= 0) {
                boolean loaded2 = loadState.loaded;
            }
            boolean loaded2 = loadState.loaded;
            HotConfigSource source = netFlags.configSource;
            if (source != null) {
                HotConfig hotConfig;
                if (source.config == null) {
                    ConfigStream stream = source.configStream;
                    Object defaultConfig = HotConfig.DEFAULT_INSTANCE;
                    BlockingSubscriber subscriber = new FirstValueSubscriber();
                    try {
                        SubscribeHook hook = ErrorReporter6.onSubscribe;
                        stream.subscribe(subscriber);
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
                    hotConfig = (HotConfig) (result != null ? result : defaultConfig);
                } else {
                    hotConfig = source.config;
                }
                ExperimentConfig hotBundle = hotConfig.flagBundle;
                if (hotBundle == null) {
                    hotBundle = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag hotFlag = (ExperimentFlag) hotBundle.flags.get(45880435L);
                if (hotFlag != null && hotFlag.valueCase == 1 && (Boolean) hotFlag.value) {
                    PlayerViewState ps = playerState;
                    // Every condition must hold. canTransition is evaluated again here, after the
                    // binding above, and short-circuiting means resolveModel and the service
                    // queries run only once the earlier checks pass.
                    if (!ps.inBackground && ps.getViewMode() != PlayerViewMode.INLINE_IN_FEED
                            && connectivity.isConnected() && active && canTransition()
                            && ResponseChecks.isPlayable(resolveModel()) && isServiceConnected()
                            && !isBackgroundPlaybackActive()) {
                        PlayerLogTag tag = PlayerLogTag.MEDIASESSION;
                        offset += 562;
                        if (offset >= 0) {
                            boolean loaded3 = loadState.loaded;
                        }
                        boolean loaded3 = loadState.loaded;
                        if (clientConfig != null) {
                            ExperimentConfig fgBundle = clientConfig.getConfig().flagBundle;
                            if (fgBundle == null) {
                                fgBundle = ExperimentConfig.DEFAULT_INSTANCE;
                            }
                            ExperimentFlag fgFlag = (ExperimentFlag) fgBundle.flags.get(45882570L);
                            // In this mode the real outcome of the start is reported; the fallback
                            // ensureForeground reports true whatever the start returned.
                            if (fgFlag != null && fgFlag.valueCase == 1 && (Boolean) fgFlag.value) {
                                ((BackgroundNotificationController) serviceProvider.get())
                                        .setForegroundStarted(startForegroundService());
                                return;
                            }
                        }
                        ensureForeground();
                    }
                }
            }
        }
    }

    /**
     * Called once the service is bound; moves it to the foreground if background playback
     * is pending and not yet running.
     */
    public void resumeIfConnected() {
        // Each guard returns silently. The field checks come first, so canTransition, which may
        // block waiting for the hot config, runs only once the connection is bound, the state is 2
        // and the view is in the background.
        PlayerServiceConnection conn = boundConnection;
        if (conn == null) return;
        if (!conn.serviceBound) return;
        if (transitionState != 2) return;
        if (!playerState.inBackground) return;
        if (!canTransition()) return;
        if (!active) return;
        // Skipped when the controller already reports background playback, so a second start is
        // not issued.
        if (isBackgroundPlaybackActive()) return;

        ((BackgroundNotificationController) serviceProvider.get()).setForegroundStarted(
                startForegroundService());
    }

    /**
     * Re-attaches the player view when returning to the foreground.
     */
    public synchronized void attachPlayer(MediaViewAndParamsBase watchNextParams,
            ViewportDimensionsObserver dimensionsProvider) {
        // Synchronized on this, the same monitor handleResponse and enterBackground hold, so a
        // return to the screen cannot interleave with their decisions.
        PlayerViewState ps = playerState;

        ViewportDimensionsObserver oldProvider = ps.dimensionsObservable;
        if (oldProvider != null) {
            oldProvider.deleteObserver(ps);
        }
        // The old provider is removed first, so only the new one goes on notifying the view.
        ps.dimensionsObservable = dimensionsProvider;
        ViewportDimensionsObserver newProvider = ps.dimensionsObservable;
        if (newProvider != null) {
            newProvider.addObserver(ps);
        }

        // inBackground, the deferred models and pendingForeground are all reset before the state
        // change, so nothing from the background attempt carries over.
        ps.inBackground = false;
        pendingModel = null;
        lastModel = null;
        synchronized (lock) {
            pendingForeground = false;
        }

        // Leaving state 3 here triggers setTransitionState's state-machine handling with fromPause
        // false.
        setTransitionState(1, false);

        PlayerViewState ps2 = playerState;
        // The mark is cleared before the snapshot is built. This pairs with notifyStateChange,
        // which publishes once on the way into the background.
        if (ps2.backgroundPublished) {
            ps2.backgroundPublished = false;
            ViewDimensions dims = ps2.getDimensions();
            PlayerViewMode displayMode = ps2.getViewMode();
            PlayerViewMode screenState = ps2.fullscreen ? PlayerViewMode.FULLSCREEN
                    : ps2.minimized ? PlayerViewMode.MINIMIZED : PlayerViewMode.DEFAULT;
            int width = dims.width;
            int height = dims.height;
            VideoSurfaceHost surfaceHost = ps2.videoSurface;
            boolean hasActiveView;
            VideoView d;
            if (surfaceHost != null && (d = ((VideoSurfaceHostImpl) surfaceHost).delegate) != null && d.isActive()) {
                hasActiveView = true;
            } else {
                hasActiveView = false;
            }
            boolean forcingMobileDataFs = ps2.forcingMobileDataFs;
            String videoTitle = ps2.videoTitle;
            ImageSize stateSnapshot = new ImageSize(
                    displayMode, screenState, width, height,
                    hasActiveView, forcingMobileDataFs, videoTitle);
            ps2.eventHub.stateEvents.publish(stateSnapshot);
            ps2.stateObservable.notifyObservers();
        }
        // watchNextParams must be a MediaViewAndParams. Its media view becomes the surface again
        // and is published before the session is told it left the background.
        ps2.videoSurface = ((MediaViewAndParams) watchNextParams).mediaView;
        ps2.publishMediaView();

        MediaSessionController session = (MediaSessionController) mediaSessionHolder.get();
        if (session != null) {
            session.setBackground(false);
        }
    }

    /**
     * Drops stale deferred models and enters state 3 only if the view is already in the
     * background. The rest runs in continueTransition, either inline or on the executor when flag
     * 45717649 is on.
     */
    public void startTransition() {
        PlayerLogTag tag = PlayerLogTag.MEDIASESSION;

        pendingModel = null;
        lastModel = null;

        if (playerState.inBackground) {
            setTransitionState(3, false);
        }

        FlagValues deferFlags = config.network;
        if (deferFlags.startOffset + 252 >= 0) {
            boolean loaded = Flags.state.loaded;
        }
        boolean loaded = Flags.state.loaded;
        ConfigSource clientConfig = deferFlags.snapshot;
        if (clientConfig != null) {
            ExperimentConfig bundle = clientConfig.getConfig().flagBundle;
            if (bundle == null) {
                bundle = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) bundle.flags.get(45717649L);
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                // On the executor, continueTransition runs later, so callers cannot rely on
                // binding having happened when this method returns.
                executor.execute(TaskWrapper.wrap(this::continueTransition));
                return;
            }
        }
        // Without the flag, continueTransition runs on the caller's thread before this method
        // returns.
        continueTransition();
    }

    /**
     * Binds and possibly foregrounds the service unless the view is inline with hot flag 45853349
     * on, or the device is offline with flag 45840961 on. A negative policy answer then notifies
     * the controller directly, bypassing notifyPlaybackChanged's own inline and connectivity
     * checks.
     */
    public void continueTransition() {
        FlagValues respFlags = config.network;
        int offset = respFlags.startOffset;
        if (offset + 500 >= 0) {
            boolean loaded = Flags.state.loaded;
        }
        FlagLoadState loadState = Flags.state;
        boolean loaded = loadState.loaded;
        HotConfigSource source = respFlags.configSource;
        if (source != null) {
            HotConfig hotConfig;
            if (source.config == null) {
                ConfigStream stream = source.configStream;
                Object defaultConfig = HotConfig.DEFAULT_INSTANCE;
                BlockingSubscriber subscriber = new FirstValueSubscriber();
                try {
                    SubscribeHook hook = ErrorReporter6.onSubscribe;
                    stream.subscribe(subscriber);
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
                hotConfig = (HotConfig) (result != null ? result : defaultConfig);
            } else {
                hotConfig = source.config;
            }
            ExperimentConfig bgConfig = hotConfig.flagBundle;
            if (bgConfig == null) {
                bgConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag bgEnabledFlag = (ExperimentFlag) bgConfig.flags.get(45853349L);
            if (bgEnabledFlag != null && bgEnabledFlag.valueCase == 1 && (Boolean) bgEnabledFlag.value
                    && playerState.getViewMode() == PlayerViewMode.INLINE_IN_FEED) {
                PlayerLogTag tag = PlayerLogTag.MEDIASESSION;
                return;
            }
        }

        offset += 479;
        if (offset >= 0) {
            boolean loaded2 = loadState.loaded;
        }
        boolean loaded2 = loadState.loaded;
        ConfigSource clientConfig = respFlags.snapshot;
        if (clientConfig != null) {
            ExperimentConfig bundle = clientConfig.getConfig().flagBundle;
            if (bundle == null) {
                bundle = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) bundle.flags.get(45840961L);
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value && !connectivity.isConnected()) {
                PlayerLogTag tag = PlayerLogTag.MEDIASESSION;
                return;
            }
        }

        ensureServiceBound();

        // resolveModel may return null, for example when there is no player; the policy receives
        // that value as is.
        if (!((BackgroundEligibility) policyProvider.get()).isEligible(resolveModel(), transitionState)) {
            ((BackgroundNotificationController) serviceProvider.get()).notifyPlaybackChanged(false);
        }
    }

    /**
     * Starts the service with foreground priority and reports it as started.
     */
    public void ensureForeground() {
        // The start's result is ignored: the controller is told true even when API 31 and later
        // refused the start.
        startForegroundService();

        ((BackgroundNotificationController) serviceProvider.get()).setForegroundStarted(true);

        FlagValues checkFlags = config.network;
        if (checkFlags.startOffset + 475 >= 0) {
            boolean loaded = Flags.state.loaded;
        }
        boolean loaded = Flags.state.loaded;
        ConfigSource clientConfig = checkFlags.snapshot;
        if (clientConfig != null) {
            ExperimentConfig bundle = clientConfig.getConfig().flagBundle;
            if (bundle == null) {
                bundle = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) bundle.flags.get(45838104L);
            // If foregroundController still holds a start that no service instance took, the
            // mismatch is logged together with the current connection state.
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value
                    && foregroundController.hasPendingStart()) {
                logError("startForegroundService pending after show(true): no registered "
                        + "Service instance could be foregrounded; serviceConnected="
                        + isServiceConnected());
            }
        }
    }

    /**
     * Stops background playback and the background player service.
     */
    public void stopBackgroundPlayer() {
        // Stopping while in state 3 is allowed, but it is logged as a warning.
        if (transitionState == 3) {
            ((basz) ((basz) PrimesLoggerHolder.singletonLogger
                    .warning().withMetadata(bate.a, "YTPL.background"))
                    .withLogSite("com/google/android/libraries/youtube/player/background/BackgroundTransitioner",
                            "stop", 672, "BackgroundTransitioner.java"))
                    .log("%s: About to stop background service while in a pending state.",
                            "BackgroundTransitioner");
        }

        pendingModel = null;
        lastModel = null;
        // Resetting to 1 from state 3 runs setTransitionState's state-machine handling with
        // fromPause false.
        setTransitionState(1, false);

        // force is passed to the controller as true. The call is still dropped when offline, or
        // when the view is inline with hot flag 45853349 on.
        notifyPlaybackChanged(true);
        unbindBackgroundService();
        PlayerViewState ps = playerState;
        // Same publish as attachPlayer: it happens only when a background snapshot went out, and
        // the mark is cleared first.
        if (ps.backgroundPublished) {
            ps.backgroundPublished = false;
            ViewDimensions dims = ps.getDimensions();
            PlayerViewMode displayMode = ps.getViewMode();
            PlayerViewMode screenState = ps.fullscreen ? PlayerViewMode.FULLSCREEN
                    : ps.minimized ? PlayerViewMode.MINIMIZED : PlayerViewMode.DEFAULT;
            int width = dims.width;
            int height = dims.height;
            VideoSurfaceHost surfaceHost = ps.videoSurface;
            VideoView d;
            boolean hasActiveView;
            if (surfaceHost != null && (d = ((VideoSurfaceHostImpl) surfaceHost).delegate) != null && d.isActive()) {
                hasActiveView = true;
            } else {
                hasActiveView = false;
            }
            boolean forcingMobileDataFs = ps.forcingMobileDataFs;
            String videoTitle = ps.videoTitle;
            ImageSize stateSnapshot = new ImageSize(
                    displayMode, screenState, width, height,
                    hasActiveView, forcingMobileDataFs, videoTitle);
            ps.eventHub.stateEvents.publish(stateSnapshot);
            ps.stateObservable.notifyObservers();
        }

        // active is cleared last. Until a caller sets it again, no foreground start can happen
        // through ensureServiceBound, handleForeground or resumeIfConnected.
        active = false;
    }

    /**
     * Stops and unbinds the background player service.
     */
    public void unbindBackgroundService() {
        // Mirrors ensureServiceBound's early exit: with flag 45639979 on, nothing is stopped for
        // an inline-in-feed view.
        FlagValues schedFlags = flagConfig;
        if (schedFlags.startOffset + 25 >= 0) {
            boolean loaded = Flags.state.loaded;
        }
        FlagLoadState loadState = Flags.state;
        boolean loaded = loadState.loaded;
        ConfigSource schedConfig = schedFlags.snapshot;
        if (schedConfig != null) {
            ExperimentConfig bundle = schedConfig.getConfig().flagBundle;
            if (bundle == null) {
                bundle = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) bundle.flags.get(45639979L);
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value
                    && playerState.getViewMode() == PlayerViewMode.INLINE_IN_FEED) {
                return;
            }
        }

        FlagValues notifFlags = config.network;
        int offset = notifFlags.startOffset;
        if (offset + 562 >= 0) {
            boolean loaded2 = loadState.loaded;
        }
        boolean loaded2 = loadState.loaded;
        ConfigSource clientConfig = notifFlags.snapshot;
        if (clientConfig != null) {
            ExperimentConfig bundle = clientConfig.getConfig().flagBundle;
            if (bundle == null) {
                bundle = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) bundle.flags.get(45882570L);
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                // With flag 45882570 on, only a held connection is torn down; when there is none,
                // the method does nothing.
                PlayerServiceConnection conn = boundConnection;
                if (conn != null) {
                    PlayerLogTag tag = PlayerLogTag.MEDIASESSION;
                    // The field is cleared first, so isServiceConnected and ensureServiceBound
                    // already treat the service as gone while it is being stopped.
                    boundConnection = null;
                    foregroundStartRequested = false;
                    Context ctx = context;
                    Context factoryCtx = ((ApplicationFactory) ((BackgroundPlayerIntentProvider) appProvider).factory).application.context;
                    // A bound service is not destroyed by stopService alone; it stays until the
                    // unbindService call below, and the controller is told of the stop in between.
                    ctx.stopService(new Intent(factoryCtx, BackgroundPlayerService.class));
                    ((BackgroundNotificationController) serviceProvider.get()).onServiceStopped();
                    ctx.unbindService(conn);
                    return;
                }
                return;
            }
        }

        // With flag 45882570 off, the teardown runs only after a bind was requested, so
        // defaultConnection is never passed to unbindService without a prior bindService.
        if (bindRequested) {
            PlayerLogTag tag = PlayerLogTag.MEDIASESSION;
            offset += 475;
            if (offset >= 0) {
                boolean loaded3 = loadState.loaded;
            }
            boolean loaded3 = loadState.loaded;
            if (clientConfig != null) {
                ExperimentConfig bundle = clientConfig.getConfig().flagBundle;
                if (bundle == null) {
                    bundle = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag flag = (ExperimentFlag) bundle.flags.get(45838104L);
                // logError runs before the stop, so if it throws, the stop and unbind below do not
                // happen.
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value
                        && foregroundController.hasPendingStart()) {
                    logError("Stopping player Service with an unfulfilled startForegroundService "
                            + "obligation; serviceConnected=" + isServiceConnected());
                }
            }

            Context appContext = this.context;
            Context serviceContext = ((ApplicationFactory) ((BackgroundPlayerIntentProvider) appProvider).factory).application.context;
            appContext.stopService(new Intent(serviceContext, BackgroundPlayerService.class));
            appContext.unbindService(defaultConnection);

            // All flag-off bookkeeping is reset, so the next ensureServiceBound binds again and
            // the next playable response starts the service again.
            bindRequested = false;
            foregroundStartRequested = false;
            // serviceReady and pendingForeground are reset under the lock, matching every other
            // access to them in this class.
            synchronized (lock) {
                serviceReady = false;
                pendingForeground = false;
            }
        }
    }

    // =========================================================
    // Transition eligibility checks
    // =========================================================

    /**
     * Returns whether the current model is eligible for background playback and the
     * media session is active.
     */
    public boolean canTransition() {
        // Returns false at once for an inline-in-feed view with hot flag 45853349 on, possibly
        // after blocking for the first hot config.
        FlagValues respFlags = config.network;
        if (respFlags.startOffset + 500 >= 0) {
            boolean loaded = Flags.state.loaded;
        }
        boolean loaded = Flags.state.loaded;
        HotConfigSource source = respFlags.configSource;
        if (source != null) {
            HotConfig hotConfig;
            if (source.config == null) {
                ConfigStream stream = source.configStream;
                Object defaultConfig = HotConfig.DEFAULT_INSTANCE;
                BlockingSubscriber subscriber = new FirstValueSubscriber();
                try {
                    SubscribeHook hook = ErrorReporter6.onSubscribe;
                    stream.subscribe(subscriber);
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
                hotConfig = (HotConfig) (result != null ? result : defaultConfig);
            } else {
                hotConfig = source.config;
            }
            ExperimentConfig bgConfig = hotConfig.flagBundle;
            if (bgConfig == null) {
                bgConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag bgEnabledFlag = (ExperimentFlag) bgConfig.flags.get(45853349L);
            if (bgEnabledFlag != null && bgEnabledFlag.valueCase == 1 && (Boolean) bgEnabledFlag.value
                    && playerState.getViewMode() == PlayerViewMode.INLINE_IN_FEED) {
                PlayerLogTag unusedTag = PlayerLogTag.MEDIASESSION;
                return false;
            }
        }

        BackgroundEligibility policy2 = (BackgroundEligibility) policyProvider.get();
        // Eligibility depends on the model resolveModel chooses, which may be a deferred
        // pendingModel, and on the current transitionState.
        boolean eligible = policy2.isEligible(resolveModel(), transitionState);

        MediaSessionWrapper lc = lifecycleState.session;
        // The media session must exist and report an active implementation; the result is true
        // only when this and eligibility both hold.
        boolean canSetCallback = lc != null
                && lc.impl.isActive();
        boolean result = eligible && canSetCallback;
        if (!result) {
            PlayerLogTag unusedTag = PlayerLogTag.MEDIASESSION;
        }
        return result;
    }

    // =========================================================
    // State machine setter
    // =========================================================

    public void setTransitionState(int state, boolean fromPause) {
        // The new state is stored before anything else, so code run from here already sees it.
        int prev = this.transitionState;
        this.transitionState = state;
        ServiceTest stm = this.stateMachine;
        // Extra work happens only when prev is 3, the new state differs and a stateMachine is set;
        // any other change only updates the field.
        if (prev == 3 && state != 3 && stm != null) {
            FlagValues transFlags = config.network;
            if (transFlags.startOffset + 562 >= 0) {
                boolean loaded = Flags.state.loaded;
            }
            FlagLoadState loadState = Flags.state;
            boolean loaded = loadState.loaded;
            ConfigSource clientConfig = transFlags.snapshot;
            resume: {
                if (clientConfig != null) {
                    ExperimentConfig bundle = clientConfig.getConfig().flagBundle;
                    if (bundle == null) {
                        bundle = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    Map values = bundle.flags;
                    Long key = 45882570L;
                    ExperimentFlag flag = (ExperimentFlag) values.get(key);
                    // Flag 45882570 on: a call not from a pause clears the machine's paused and
                    // playing flags when the owner's config has the flag on too, then returns. A
                    // call from a pause goes to the resume steps below.
                    if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                        if (!fromPause) {
                            FlagValues ownerFlags = stm.owner.config.network;
                            if (ownerFlags.startOffset + 562 >= 0) {
                                boolean loaded2 = loadState.loaded;
                            }
                            boolean loaded2 = loadState.loaded;
                            ConfigSource ownerConfig = ownerFlags.snapshot;
                            if (ownerConfig != null) {
                                ExperimentConfig ownerBundle = ownerConfig.getConfig().flagBundle;
                                if (ownerBundle == null) {
                                    ownerBundle = ExperimentConfig.DEFAULT_INSTANCE;
                                }
                                ExperimentFlag ownerFlag = (ExperimentFlag) ownerBundle.flags.get(key);
                                if (ownerFlag != null && ownerFlag.valueCase == 1 && (Boolean) ownerFlag.value) {
                                    stm.paused = false;
                                    stm.playing = false;
                                    return;
                                }
                            }
                            return;
                        }
                        break resume;
                    }
                }
                // Flag off or no snapshot: only calls from a pause continue to the resume steps.
                if (!fromPause) {
                    return;
                }
            }

            // Example with the flag off, fromPause true, paused true and playing true:
            // owner.onResume(true) runs, then pendingRequest is cleared. With the owner's flag on,
            // the flags are reset and pendingRequest kept, but the saved playing value is still
            // passed.
            if (stm.paused) {
                // playing is captured before the reset below, so onResume receives the value it
                // had before that reset.
                boolean newPlaying = stm.playing;
                PlaybackMonitor owner = stm.owner;
                FlagValues ownerFlags = owner.config.network;
                if (ownerFlags.startOffset + 562 >= 0) {
                    boolean loaded3 = loadState.loaded;
                }
                boolean loaded3 = loadState.loaded;
                ConfigSource ownerConfig = ownerFlags.snapshot;
                if (ownerConfig != null) {
                    ExperimentConfig ownerBundle = ownerConfig.getConfig().flagBundle;
                    if (ownerBundle == null) {
                        ownerBundle = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    ExperimentFlag ownerFlag = (ExperimentFlag) ownerBundle.flags.get(45882570L);
                    if (ownerFlag != null && ownerFlag.valueCase == 1 && (Boolean) ownerFlag.value) {
                        stm.paused = false;
                        stm.playing = false;
                    }
                }
                owner.onResume(newPlaying);
            }

            PlaybackMonitor owner = stm.owner;
            FlagValues ownerFlags = owner.config.network;
            if (ownerFlags.startOffset + 562 >= 0) {
                boolean loaded4 = loadState.loaded;
            }
            boolean loaded4 = loadState.loaded;
            ConfigSource ownerConfig = ownerFlags.snapshot;
            if (ownerConfig != null) {
                ExperimentConfig ownerBundle = ownerConfig.getConfig().flagBundle;
                if (ownerBundle == null) {
                    ownerBundle = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag ownerFlag = (ExperimentFlag) ownerBundle.flags.get(45882570L);
                // With the owner's flag on, pendingRequest is left as is; otherwise it is cleared.
                if (ownerFlag != null && ownerFlag.valueCase == 1 && (Boolean) ownerFlag.value) {
                    return;
                }
            }
            owner.pendingRequest = null;
        }
    }

    // =========================================================
    // Player response handling
    // =========================================================

    /**
     * Called with a new player response; completes a pending background transition or
     * starts the background player service.
     */
    public void handleResponse(PlayerResponseModel newResponse) {
        // Runs under this object's monitor, shared with attachPlayer and enterBackground.
        // Responses that arrive after the player state is released are ignored.
        synchronized (this) {
            if (playerState.released) return;

            boolean modelPlayable = ResponseChecks.isPlayable(newResponse);
            PlayerLogTag unused1 = PlayerLogTag.MEDIASESSION;

            // In state 3 a response settles the pending transition. In other states the deferred
            // models may only be cleared, and an unplayable response only updates the
            // notification.
            if (transitionState == 3) {
                // An unplayable response abandons the move. Deferred models and pendingForeground
                // are cleared, the notification is updated before and after returning to state 1,
                // and setTransitionState runs with fromPause true, which can resume the state
                // machine's owner.
                if (!modelPlayable) {
                    pendingModel = null;
                    lastModel = null;
                    synchronized (lock) {
                        pendingForeground = false;
                    }
                    notifyPlaybackChanged(false);
                    setTransitionState(1, true);
                    notifyPlaybackChanged(false);
                    return;
                }
                FlagValues regFlags = config.network;
                int offset = regFlags.startOffset + 562;
                if (offset >= 0) {
                    boolean loaded = Flags.state.loaded;
                }
                FlagLoadState loadState = Flags.state;
                boolean loaded = loadState.loaded;
                ConfigSource clientConfig = regFlags.snapshot;
                if (clientConfig != null) {
                    ExperimentConfig bundle = clientConfig.getConfig().flagBundle;
                    if (bundle == null) {
                        bundle = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    ExperimentFlag flag = (ExperimentFlag) bundle.flags.get(45882570L);
                    // Example: the player still returns A while B arrives, so lastModel is A and
                    // pendingModel is B, and resolveModel prefers B. If the player already returns
                    // B, pendingModel stays null because B is current anyway.
                    if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                        PlayerController player1 = watchState.currentPlayer;
                        PlayerResponseModel current;
                        if (player1 != null) {
                            current = player1.getResponse();
                        } else {
                            current = null;
                        }
                        lastModel = current;
                        pendingModel = current == newResponse ? null : newResponse;
                    }
                }

                // Moves to state 2 after the deferred models are recorded, so the handleForeground
                // call below already resolves against them.
                notifyStateChange();

                if (offset >= 0) {
                    boolean loaded2 = loadState.loaded;
                }
                boolean loaded2 = loadState.loaded;
                if (clientConfig != null) {
                    ExperimentConfig bundle = clientConfig.getConfig().flagBundle;
                    if (bundle == null) {
                        bundle = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    ExperimentFlag flag = (ExperimentFlag) bundle.flags.get(45882570L);
                    // In that mode the foreground attempt is made here when active. In either mode
                    // the code then falls through to the start-service step below.
                    if (flag != null && flag.valueCase == 1 && (Boolean) flag.value && active) {
                        handleForeground();
                    }
                }
            } else {
                FlagValues pumpFlags = config.network;
                if (pumpFlags.startOffset + 562 >= 0) {
                    boolean loaded = Flags.state.loaded;
                }
                boolean loaded = Flags.state.loaded;
                ConfigSource clientConfig = pumpFlags.snapshot;
                if (clientConfig != null) {
                    ExperimentConfig bundle = clientConfig.getConfig().flagBundle;
                    if (bundle == null) {
                        bundle = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    ExperimentFlag flag = (ExperimentFlag) bundle.flags.get(45882570L);
                    // Outside state 3 a deferred model is dropped in that mode, so resolveModel
                    // returns the player's own response.
                    if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                        pendingModel = null;
                        lastModel = null;
                    }
                }
                // An unplayable response outside state 3 only updates the notification; no service
                // is started.
                if (!modelPlayable) {
                    notifyPlaybackChanged(false);
                    return;
                }
            }

            // The plain service start below is skipped for an inline-in-feed view, and also when
            // offline with flag 45840961 on.
            if (playerState.getViewMode() != PlayerViewMode.INLINE_IN_FEED) {
                FlagValues netFlags = config.network;
                if (netFlags.startOffset + 479 >= 0) {
                    boolean loaded3 = Flags.state.loaded;
                }
                boolean loaded3 = Flags.state.loaded;
                ConfigSource netConfig = netFlags.snapshot;
                if (netConfig != null) {
                    ExperimentConfig bundle = netConfig.getConfig().flagBundle;
                    if (bundle == null) {
                        bundle = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    ExperimentFlag flag = (ExperimentFlag) bundle.flags.get(45840961L);
                    if (flag != null && flag.valueCase == 1 && (Boolean) flag.value && !connectivity.isConnected()) {
                        return;
                    }
                }
                // startService is attempted once. The flag is set only after the call succeeds, so
                // a failure is retried on the next playable response. setPackage limits the intent
                // to this app's package.
                if (!foregroundStartRequested) {
                    try {
                        Context ctx = ((ApplicationFactory) ((BackgroundPlayerIntentProvider) appProvider).factory).application.context;
                        Intent i = new Intent(ctx, BackgroundPlayerService.class);
                        Context appContext = context;
                        i.setPackage(appContext.getPackageName());
                        appContext.startService(i);
                        foregroundStartRequested = true;
                        return;
                    } catch (RuntimeException e) {
                        // startService can throw, for instance IllegalStateException when the
                        // platform forbids starting a service from the background. The failure is
                        // logged and swallowed.
                        PlayerLog.log(PlayerLogTag.BACKGROUND, "%s: Failed to start background player Service",
                                "BackgroundTransitioner");
                        return;
                    }
                }
            }
        }
    }

    /**
     * Called when the player moves to the background; decides whether playback continues
     * in the background.
     */
    public void enterBackground() {
        // Marks the view as in the background in every state, but decides on a transition only
        // when transitionState was 1.
        synchronized (this) {
            PlayerLogTag tag = PlayerLogTag.MEDIASESSION;
            int state = this.transitionState;
            PlayerViewState ps = this.playerState;
            ps.inBackground = true;
            // state is a local copy, so the decrement only tests for 1 and leaves transitionState
            // unchanged.
            if (--state == 0) {
                boolean allowed = isBackgroundAllowed();
                // 1: wait for the video to load, 2: go to background, 3: not playable, 4: not eligible.
                int outcome = 4;
                decide: {
                    // A false isBackgroundAllowed leaves outcome 4.
                    if (allowed) {
                        Provider snapshotProvider = this.playerStateProvider;
                        // A missing snapshot or load state also leaves outcome 4.
                        if (snapshotProvider.get() != null) {
                            PlayerLoadState loadState = ((PlaybackSnapshot) snapshotProvider.get()).loadState;
                            if (loadState != null) {
                                PlayerController player = watchState.currentPlayer;
                                PlayerLoadState loading = PlayerLoadState.VIDEO_LOADING;
                                if (loadState != loading) {
                                    // Loaded states need a player that exists and has not ended;
                                    // any other state, or an ended or missing player, leaves 4.
                                    // Breaking out of the while loop goes on to the connectivity
                                    // check.
                                    PlayerLoadState[] loadedStates = {PlayerLoadState.VIDEO_PLAYBACK_LOADED, PlayerLoadState.VIDEO_WATCH_LOADED};
                                    int index = 0;
                                    while (true) {
                                        if (index >= 2) {
                                            break decide;
                                        }
                                        if (loadState == loadedStates[index]) {
                                            if (player != null && !player.hasEnded()) {
                                                break;
                                            }
                                            break decide;
                                        }
                                        index++;
                                    }
                                } else {
                                    FlagValues netFlags = this.config.network;
                                    if (netFlags.startOffset + 562 >= 0) {
                                        boolean loaded = Flags.state.loaded;
                                    }
                                    boolean loaded = Flags.state.loaded;
                                    ConfigSource clientConfig = netFlags.snapshot;
                                    if (clientConfig != null) {
                                        ExperimentConfig bundle = clientConfig.getConfig().flagBundle;
                                        if (bundle == null) {
                                            bundle = ExperimentConfig.DEFAULT_INSTANCE;
                                        }
                                        ExperimentFlag flag = (ExperimentFlag) bundle.flags.get(45882570L);
                                        // While loading with flag 45882570 on, having neither a
                                        // media session nor a pending response in the snapshot
                                        // also leaves 4.
                                        if (flag != null && flag.valueCase == 1 && (Boolean) flag.value
                                                && mediaSessionHolder.get() == null
                                                && ((PlaybackSnapshot) snapshotProvider.get()).pendingResponse == null) {
                                            break decide;
                                        }
                                    }
                                }
                                // Offline leaves 4. Online, a snapshot that is still loading gives
                                // 1; otherwise a playable resolved model gives 2, and anything
                                // else gives 3.
                                if (this.connectivity.isConnected()) {
                                    if (snapshotProvider.get() != null
                                            && ((PlaybackSnapshot) snapshotProvider.get()).loadState == loading) {
                                        outcome = 1;
                                    } else {
                                        PlayerResponseModel model = resolveModel();
                                        if (!ResponseChecks.isPlayable(model)) {
                                            if (model != null && model.getPlayabilityStatus() != null) {
                                                PlayabilityStatus status = model.getPlayabilityStatus();
                                                if (!PlayabilityChecks.isBlocked(status) && status != null
                                                        && (status.presenceBits & 0x800) != 0) {
                                                    BackgroundabilityHolder holder = status.backgroundability;
                                                    if (holder == null) {
                                                        holder = BackgroundabilityHolder.DEFAULT_INSTANCE;
                                                    }
                                                    if (((holder.rendererCase == 64657230
                                                            ? (BackgroundabilityRenderer) holder.renderer
                                                            : BackgroundabilityRenderer.DEFAULT_INSTANCE).presenceBits & 2) != 0) {
                                                        BackgroundabilityHolder holder2 = status.backgroundability;
                                                        if (holder2 == null) {
                                                            holder2 = BackgroundabilityHolder.DEFAULT_INSTANCE;
                                                        }
                                                        if ((holder2.rendererCase == 64657230
                                                                ? (BackgroundabilityRenderer) holder2.renderer
                                                                : BackgroundabilityRenderer.DEFAULT_INSTANCE).details == null) {
                                                            BackgroundabilityDetails defaultDetails = BackgroundabilityDetails.DEFAULT_INSTANCE;
                                                        }
                                                    }
                                                }
                                            }
                                            outcome = 3;
                                        } else {
                                            outcome = 2;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // After the decrement, 0 defers to state 3 and 1 goes to the background now, with
                // state 2 set through notifyStateChange. 3 detaches the surface and observer,
                // while 2, from an unplayable model, takes no further action.
                if (--outcome != 0) {
                    if (outcome != 1) {
                        if (outcome == 3) {
                            ViewportDimensionsObserver oldResizeListener = ps.dimensionsObservable;
                            if (oldResizeListener != null) {
                                oldResizeListener.deleteObserver(ps);
                            }
                            ps.dimensionsObservable = null;
                            ViewportDimensionsObserver newResizeListener = ps.dimensionsObservable;
                            if (newResizeListener != null) {
                                newResizeListener.addObserver(ps);
                            }
                            ps.videoSurface = null;
                            ps.uiState.updates.post(EmptyUiUpdate.INSTANCE);
                        }
                    } else {
                        // foregroundController's pending-start record is cleared before the new
                        // start attempt made through handleForeground.
                        notifyStateChange();
                        foregroundController.reset();
                        handleForeground();
                    }
                } else {
                    // Waiting for the video: deferred models are cleared and state 3 lets
                    // handleResponse finish the move once a response arrives, while
                    // handleForeground still runs now for binding and the notification.
                    pendingModel = null;
                    this.lastModel = null;
                    setTransitionState(3, false);
                    foregroundController.reset();
                    handleForeground();
                }
            }
        }
    }
}
