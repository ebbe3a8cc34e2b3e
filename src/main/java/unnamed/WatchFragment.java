/*
 * Abstract base for the watch screen. It inflates a themed player layout, hosts the player overlay
 * and its view hosts, and turns navigation, PiP and visibility callbacks into setPlayerState
 * calls. Call order matters: onCreateView inflates and attaches the overlay container,
 * onViewCreated wires posture listeners and a screen-event subscription through the injector, and
 * onActivityCreated moves the view hosts into the overlay and registers the PiP listeners.
 * onDestroyView removes the PiP registrations and subtitle subscriptions, and onDestroy releases
 * the player. Playback bindings live in one disposable bag: onStart fills it once and onStop
 * empties it unless background playback or PiP keeps it. Watch-next responses arrive through
 * processVideoWatchLoaded, which either binds the parsed metadata or falls back to error display.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.apps.youtube.unplugged.widget.EventInterceptLayout;
import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;

import j$.time.Duration;
import j$.util.Objects;
import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

public abstract class WatchFragment extends WatchFragmentBase implements PlayerBinder, NavBarHost {
    public static final ClassLogger LOG = ClassLogger.create();

    /**
     * Read by processVideoWatchLoaded for a fallback title and by onStop to check whether
     * background playback is supported.
     */
    public PlayerResponseModel playerResponse = null;
    protected WatchNextResponseModel watchNextResponse = null;

    public AutonavOverlayView autonavOverlay;
    protected EventInterceptLayout controlsContainer;
    /**
     * Holds the playback binding. onStart binds only when the bag is empty, so repeated starts add
     * at most one binding.
     */
    private final DisposableBag playbackDisposables = new DisposableBag(0);
    private final View.OnClickListener clickListener = new ExpandOnClickListener(this);
    /**
     * This listener and watchFragmentRef are created once per fragment, so onDestroyView can
     * remove the same instances that onActivityCreated added.
     */
    private final PipModeListener stateChangeListener = new ReapplyStateListener(this);
    public PlayerErrorOverlay errorOverlay;
    /**
     * Set by runAfterLayout; onViewStateRestored casts it to ModelHolderRunnable, so any other
     * Runnable type fails there.
     */
    private Runnable readyCallback;
    public final List items = new ArrayList();
    public OverlayPanel overlayPanel;
    protected View innerView;
    public WatchHelper watchHelper;
    public boolean hasWatchNextResponse;
    public boolean hasVideoMetadata;
    public boolean isFullscreen;
    /**
     * Starts at -2 and is overwritten by setVisibilityAnimated.
     */
    protected int systemUiVisibility = -2;
    public PlayerMode playerState = PlayerMode.NONE;
    public PlaybackHost playbackHost;
    public PlayerSource playerSource;
    public PlaybackController5 playbackController;
    public UnpluggedPlaybackParamsHolder playbackParams;
    public PlayerViewHost playerViewHost;
    public StopHelper stopHelper;
    public ViewUtils viewUtils;
    public WatchNextUpdater watchNextUpdater;
    public HighlightsComponent highlights;
    public HighlightStore highlightStore;
    public PagerChildFragmentFactory4 pagerFactory;
    public PlayerBinding binding;
    public ViewHost2[] viewHosts;
    public Counter3 dialogCounter;
    public PlayerSessionHolder playerSession;
    public SessionInput sessionInput;
    public InteractionLoggingController interactionLogger;
    public Provider loggerProvider;
    public PlayerView player;
    public PlaybackIconMap iconMap;
    public PlayerModeState playerModeState;
    public ClientConfig2 clientConfig;
    public PipPresenter pipPresenter;
    public FullscreenSupport fullscreenSupport;
    protected View overlayView;
    public SeekState seekState;
    public LensPlayerControls lensControls;
    public LensSource lensSource;
    public ItemProvider3 itemProvider;
    public WatchNextResponseProcessorFactory processorFactory;
    public ClientSettingsStore settingsStore;
    public TooltipStepQueue tooltipQueue;
    public EventStreamSource eventStream;
    public WatchNextView watchNextView;
    public OptionalStateTask stateTask;
    protected View playerView;
    public CacheContainer cacheContainer;
    public BackPressHandler2 backPressHandler;
    protected View overlayChild;
    protected FrameLayout overlayContainer;
    public ItemProvider3 secondaryItemProvider;
    public ItemProvider3 tertiaryItemProvider;
    public Provider hintProvider;
    public ThemeConfigHolder themeConfigHolder;
    public PlayerOverlayView playerOverlay;
    public WatchFragmentInjector injector;
    public SubscriptionTask subscriptionTask;
    public SubtitlePresenter subtitlePresenter;
    public OrientationController orientationController;
    public Scheduler2 scheduler;
    private final WatchFragmentRef watchFragmentRef = new WatchFragmentRef(this);

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        InteractionLoggingController interactionLogger = this.interactionLogger;
        // Logs one visual element, built from id 22156, before any view host is attached.
        VisualElementType[] elementTypes = new VisualElementType[1];
        elementTypes[0] = ElementTypes.forId(22156);
        interactionLogger.logVisualElements(new VisualElementList(elementTypes));

        // Each view host's view is first removed from any earlier parent so the overlay can take
        // it as a child; Android throws when a view that already has a parent is added again.
        for (ViewHost2 viewHost : this.viewHosts) {
            if (viewHost.getView().getParent() instanceof ViewGroup) {
                ((ViewGroup) viewHost.getView().getParent()).removeView(viewHost.getView());
            }
        }

        this.playerOverlay.addViewHosts(this.viewHosts);
        this.player.attach();
        // The listener and the fragment ref registered here are removed in onDestroyView.
        this.pipPresenter.addPipModeListener(this.stateChangeListener);
        this.pipPresenter.addFragmentRef(this.watchFragmentRef);
        this.clientConfig.initialize();
    }

    /**
     * Logs the default visual-element container as visible when the mode enters MINIMIZED and as
     * hidden when it leaves MINIMIZED; equal modes and changes that do not involve MINIMIZED log
     * nothing. Example: MAXIMIZED to MINIMIZED marks it visible, and MINIMIZED to FULLSCREEN marks
     * it hidden with the logger's current state.
     */
    public final void applyStateTiming(PlayerMode playerState, PlayerMode newState) {
        if (!Objects.equals(playerState, newState)) {
            if (newState == PlayerMode.MINIMIZED) {
                // The controller comes from the logger provider's delegate, so loggerProvider has
                // to be an InteractionLoggerProvider.
                InteractionLoggingController controller = (InteractionLoggingController) ((InteractionLoggerProvider) this.loggerProvider).delegate.get();
                Duration differential = ConfigProvider4.delay;
                EventLogger eventLogger = controller.getLogger();
                eventLogger.markVisible(VisualElementContainer.DEFAULT);
            } else if (playerState == PlayerMode.MINIMIZED) {
                InteractionLoggingController controller = (InteractionLoggingController) ((InteractionLoggerProvider) this.loggerProvider).delegate.get();
                Duration differential = ConfigProvider4.delay;
                EventLogger eventLogger = controller.getLogger();
                VisualElementContainer container = VisualElementContainer.DEFAULT;
                EventLogger currentLogger = ((InteractionLoggingController) ((InteractionLoggerProvider) this.loggerProvider).delegate.get()).getLogger();
                eventLogger.markHidden(container, currentLogger.getCurrentState());
            }
        }
    }

    @Override
    public final boolean handleKeyDown(int keyCode, KeyEvent event) {
        // Key events reach the player only when one exists; a null player reports the key as
        // unhandled. handleKeyUp behaves the same way.
        return this.player != null && this.player.dispatchPlayerKeyDown(keyCode, event);
    }

    @Override
    public final boolean handleKeyUp(int keyCode, KeyEvent event) {
        return this.player != null && this.player.dispatchPlayerKeyUp(keyCode, event);
    }

    protected void onMaximized() {
        throw null;
    }

    protected final void processVideoWatchLoaded(WatchNextResponseModel watchNextResponse) {
        // The response is recorded and flagged before parsing, so hasWatchNextResponse is true
        // even when parsing fails.
        this.watchNextResponse = watchNextResponse;
        this.hasWatchNextResponse = true;
        PlayerMetadata metadata = ItemMapper3.parse(watchNextResponse);
        if (metadata != null) {
            this.hasVideoMetadata = true;
            bindVideoMetadata(metadata);
        } else {
            ((basz) ((basz) LOG.atError()).withSource("com/google/android/apps/youtube/unplugged/features/watch/WatchFragment", "processVideoWatchLoaded", 455, "WatchFragment.java")).log("Failed to parse UnpluggedVideoMetadata from WatchNextResponse!");
            ECatcherLog.log(ECatcherLog$Level.WARNING, ECatcherLog$Category.unplugged, "Failed to parse UnpluggedVideoMetadata from WatchNextResponse!");
            // On a parse failure the subclass is told the load failed. If a player response is
            // already present, its title is shown through showPlayerError.
            onVideoLoadFailed();
            if (this.playerResponse != null) {
                ((basz) ((basz) LOG.atError()).withSource("com/google/android/apps/youtube/unplugged/features/watch/WatchFragment", "processVideoWatchLoaded", 465, "WatchFragment.java")).log("No UnpluggedVideoMetadata, but we got a PlayerResponse. Using that for display.");
                showPlayerError(this.playerResponse.getTitle());
            }
        }
    }

    protected abstract void bindVideoMetadata(PlayerMetadata metadata);

    protected abstract void showPlayerError(String message);

    protected abstract void setControlsVisible(boolean z);

    protected abstract void onVideoLoadFailed();

    @Override
    public final void runAfterLayout(Runnable runnable) {
        // Only the latest runnable is kept; it is not run here, and onViewStateRestored refreshes
        // it.
        this.readyCallback = runnable;
    }

    public final void inflateView(LayoutInflater inflater, ViewGroup parent) {
        Context context = getContext();
        // Reads the same two flags as ContextThemeWrapperProvider, but straight from the config
        // snapshot's flag map.
        FlagValues flags = this.themeConfigHolder.nestedLoader.themeConfig.flagValues;
        int counter = flags.startOffset;
        if (counter + 23 >= 0) {
            boolean checked = FlagChecks.state.enabled;
        }
        FlagCheckState checkState = FlagChecks.state;
        boolean enabled = checkState.enabled;
        ConfigSource config = flags.snapshot;
        // The alternative theme is only applied when both flags are enabled.
        int mode = 2132085029;
        // A flag counts as on only when it is present, its value case is 1 and its Boolean value
        // is true. Without a snapshot the default theme is used, and a null flag map falls back to
        // ExperimentConfig.DEFAULT_INSTANCE.
        if (config != null) {
            ExperimentConfig flagMap = config.getSnapshot().flagMap;
            if (flagMap == null) {
                flagMap = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag firstFlag = (ExperimentFlag) flagMap.getEntries().get(45372835L);
            ExperimentFlag secondFlag = null;
            if (firstFlag == null) {
                firstFlag = null;
            }
            if (firstFlag != null && firstFlag.valueCase == 1 && (Boolean) firstFlag.value) {
                counter += 22;
                if (counter >= 0) {
                    boolean rechecked = checkState.enabled;
                }
                boolean stillEnabled = checkState.enabled;
                ExperimentConfig secondFlagMap = config.getSnapshot().flagMap;
                if (secondFlagMap == null) {
                    secondFlagMap = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag candidate = (ExperimentFlag) secondFlagMap.getEntries().get(45372834L);
                if (candidate != null) {
                    secondFlag = candidate;
                }
                // Example: both flags on switches to the second theme id; the first on and the
                // second missing keeps the default.
                if (secondFlag != null && secondFlag.valueCase == 1 && (Boolean) secondFlag.value) {
                    mode = 2132085030;
                }
            }
        }
        Context contextThemeWrapper = new ContextThemeWrapper(context, mode);
        // Cloning the inflater with the themed context applies the chosen theme to this layout
        // only. attachToRoot is false because onCreateView returns the view for the fragment to
        // attach.
        this.playerView = inflater.cloneInContext(contextThemeWrapper).inflate(this.getLayoutResId(), parent, false);
        // A click anywhere on the player root runs ExpandOnClickListener.
        this.playerView.setOnClickListener(this.clickListener);
        this.innerView = this.playerView.findViewById(R.id.watch_player_root);
        // Both lookups need the layout from getLayoutResId to contain these ids; a missing
        // watch_player_root makes the second lookup throw NullPointerException.
        this.controlsContainer = (EventInterceptLayout) this.innerView.findViewById(2131430082);
    }

    protected int getLayoutResId() {
        // Subclasses can override this to inflate a different layout; inflateView uses whatever it
        // returns.
        return R.layout.player_layout_widescreen;
    }

    public final void attachPlayerView() {
        // Requires inflateView to have set playerView.
        FrameLayout layout = this.playerView.findViewById(R.id.overlay_container);
        this.overlayContainer = layout;
        // The overlay view is added only to an empty container, so calling this again does not add
        // it twice.
        if (this.overlayContainer.getChildCount() == 0) {
            this.overlayChild = this.playerOverlay.getOverlayView();
            this.overlayContainer.addView(this.overlayChild);
        }
        // overlayView refers to the container, not to the overlay child.
        this.overlayView = this.overlayContainer;
    }

    protected void setPlayerState(PlayerMode state, boolean force) {
        throw null;
    }

    @Override
    public final Rect getBounds() {
        // Returns the overlay child's global visible rect in screen coordinates, or null while
        // there is no overlay child.
        Optional optional = Optional.ofNullable(this.overlayChild);
        if (true == optional.isPresent()) {
            View view = (View) optional.get();
            Rect rect = new Rect();
            view.getGlobalVisibleRect(rect);
            optional = Optional.ofNullable(rect);
        }
        return (Rect) optional.orElse(null);
    }

    @Override
    public final void expand() {
        // With a session present, any showing overlay panel is hidden and the mode is forced to
        // NONE; the playback host is reset in every case.
        if (this.playerSession != null) {
            if (this.overlayPanel.isShowing()) {
                this.overlayPanel.hide();
            }
            setPlayerState(PlayerMode.NONE, true);
        }
        this.playbackHost.reset();
    }

    @Override
    public final View getSelectedTabView() {
        return this.overlayChild;
    }

    @Override
    public final View getNavBarView() {
        return this.getView();
    }

    @Override
    public final void setVisibilityAnimated(boolean fullscreen, int flags) {
        // The fullscreen state and UI flags are stored first. Only in MAXIMIZED or FULLSCREEN is
        // the player then set to MAXIMIZED without force and onMaximized called.
        this.isFullscreen = fullscreen;
        this.systemUiVisibility = flags;

        PlayerModeState state = this.playerModeState;
        if (state.mode == PlayerMode.MAXIMIZED || state.mode == PlayerMode.FULLSCREEN) {
            this.setPlayerState(PlayerMode.MAXIMIZED, false);
            this.onMaximized();
        }
    }

    @Override
    protected final boolean isPipAllowed() {
        return false;
    }

    @Override
    public final void refreshTabs() {
        // Unforced reset to NONE.
        this.setPlayerState(PlayerMode.NONE, false);
    }

    @Override
    public final void selectDefaultTab() {
        // TV layouts with fullscreen support open straight into FULLSCREEN; all others open
        // MAXIMIZED, both forced.
        if (viewUtils.context.getResources().getBoolean(R.bool.unplugged_tv_ui) && fullscreenSupport.isSupported()) {
            this.setPlayerState(PlayerMode.FULLSCREEN, true);
        } else {
            this.setPlayerState(PlayerMode.MAXIMIZED, true);
        }
    }

    @Override
    public final void scrollToTop() {
        // Scrolling to the top is mapped to a forced minimize of the player.
        this.setPlayerState(PlayerMode.MINIMIZED, true);
    }

    @Override
    public final EventLogger getEventLogger() {
        // Fetches the controller from the provider on each call rather than caching it.
        InteractionLoggingController controller = (InteractionLoggingController) ((InteractionLoggerProvider) this.loggerProvider).delegate.get();
        Duration differential = ConfigProvider4.delay;
        EventLogger eventLogger = controller.getLogger();
        return eventLogger;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        AudioManager audioManager = (AudioManager) context.getSystemService("audio");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters: attachPlayerView reads playerView, which inflateView sets.
        this.inflateView(inflater, container);
        this.attachPlayerView();
        return this.playerView;
    }

    protected abstract void updateViewState();

    @Override
    public final void onDestroy() {
        // Bindings are cleared before the player is released, then the state task's pending state
        // is emptied.
        this.playbackDisposables.clear();
        if (this.player != null) {
            this.player.release();
        }
        OptionalStateTask stateTask = this.stateTask;
        DisposableHandle disposable = stateTask.disposable;
        stateTask.pendingState = Optional.empty();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Subtitle subscriptions are cleared and the presenter is unregistered before the PiP
        // registrations from onActivityCreated are removed.
        this.subtitlePresenter.subscriptions.clear();
        this.subtitlePresenter.registry.unregister(this.subtitlePresenter);
        this.pipPresenter.removePipModeListener(this.stateChangeListener);
        this.pipPresenter.removeFragmentRef(this.watchFragmentRef);
        // A null player is only logged as a warning, and teardown continues.
        if (this.player == null) {
            ECatcherLog.log(ECatcherLog$Level.WARNING, ECatcherLog$Category.unplugged, "ControlsOverlay was null in onDestroyView.");
        }
        super.onDestroyView();
    }

    @Override
    public final void onStart() {
        super.onStart();

        // Empty only on the first start or after onStop or onDestroy has cleared it.
        if (this.playbackDisposables.size() == 0) {
            this.playbackDisposables.add(this.bind(this.sessionInput));
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        StopHelper stopHelper = this.stopHelper;
        ClientSettingsStore settingsStore = stopHelper.settings;
        PlayerResponseModel playerResponse = this.playerResponse;
        int backgroundMode = settingsStore.getBackgroundPlaybackMode();
        AudioManager audioManager = stopHelper.audioManager;
        // An output counts when a wired headset or a Bluetooth SCO or A2DP route is on; a missing
        // AudioManager counts as none.
        boolean hasOutput = audioManager != null && (audioManager.isWiredHeadsetOn() || audioManager.isBluetoothScoOn() || audioManager.isBluetoothA2dpOn());
        // Background playback applies in mode 1, or in mode 2 with an output present, when the
        // response's playability supports it. In that case the method returns without clearing if
        // the player is absent or not playing. In every other case the bindings are cleared unless
        // PiP is active. Example: mode 2 with no headset clears the bindings outside PiP.
        if (((backgroundMode == 1) || (backgroundMode == 2 && hasOutput)) && playerResponse != null && PlayerFlags.supportsBackgroundPlayback(playerResponse.getPlayability())) {
            PlayerReady playerReady = stopHelper.fragment.playerHolder.player;
            if (playerReady == null || !playerReady.isPlaying()) {
                return;
            }
        }
        if (!stopHelper.pip.isActive()) {
            this.playbackDisposables.clear();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        WatchFragmentInjector injector = this.injector;
        // Shows or hides the controls as the panel posture changes.
        AccessibilityEventListener listener = new AccessibilityEventListener(this, view);
        ((PanelLifecycle) injector.panelLifecycleProvider.get()).addPostureListener(listener);
        if (injector.featureConfig.isEnabled()) {
            ControlsVisibilityHelper helper = (ControlsVisibilityHelper) injector.controlsHelperProvider.get();
            WatchPanelHost host = injector.panelHost;
            host.setControlsHelper(helper);
            // The helper is stored on the injector and added to the host's listener set only when
            // it is non-null, because instanceof is false for null.
            if (helper instanceof ControlsVisibilityHelper) {
                ControlsVisibilityHelper helper2 = helper;
                injector.controlsHelper = helper2;
                host.getListenerSet().listeners.add(helper2);
            }
        }
        PostureCallback callback = injector.panelHost.getPostureCallback();
        PostureListener postureListener = injector.postureListener;
        ((PostureTracker) callback).listeners.add(postureListener);
        // Events from the state holder's subject are mapped by EventCollector, filtered by
        // ScreenEventsObserver's predicate and delivered to InjectorObserver, with errors going to
        // InjectorErrorHandler.
        bwjr subject = injector.stateHolder.subject;
        EventCollector collector1 = new EventCollector();
        MappedObservable observable1 = new MappedObservable(subject, collector1);
        Scheduler3 scheduler1 = ErrorReporter6.assemblyHook;
        ScreenEventsObserver observer1 = new ScreenEventsObserver();
        FilteredObservable filtered = new FilteredObservable(observable1, observer1);
        Scheduler3 scheduler2 = ErrorReporter6.assemblyHook;
        InjectorObserver injectorObserver = new InjectorObserver(injector);
        InjectorErrorHandler injectorErrorHandler = new InjectorErrorHandler();
        Action5 action5 = bvnb.c;
        CallbackObserver callbackObserver = new CallbackObserver(injectorObserver, injectorErrorHandler, action5);
        // NullPointerException passes through unchanged, fatal throwables are rethrown, and any
        // other throwable is reported, then wrapped as the cause of a new NullPointerException.
        try {
            SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
            Predicate2 predicate = filtered.predicate;
            FilterObserver filterObserver = new FilterObserver(callbackObserver, predicate);
            filtered.source.subscribe(filterObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            ErrorReporter6.onError(t);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(t);
            throw nullPointerException;
        }
        // Stored only after subscribe returns, so a failed subscribe leaves the injector's earlier
        // subscription in place.
        injector.subscription = callbackObserver;
    }

    @Override
    public final void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // updateViewState runs before the ready callback is refreshed; without a runAfterLayout
        // call the refresh is skipped.
        this.updateViewState();
        ModelHolderRunnable runnable = (ModelHolderRunnable) this.readyCallback;
        if (runnable != null) {
            runnable.holder.refresh();
        }
    }

    /**
     * Releases the player when the activity finishes with the watch layout present (MainActivity
     * calls it through NavBarHost), as onDestroy does; a null player is skipped.
     */
    @Override
    public final void release() {
        if (this.player != null) {
            this.player.release();
        }
    }
}
