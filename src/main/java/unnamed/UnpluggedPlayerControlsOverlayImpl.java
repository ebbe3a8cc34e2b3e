/*
 * Drives the on-video playback controls overlay. It inflates the controls layout and keeps a
 * snapshot of the current item (video id, content type, progress, live window) and the player
 * state. It turns taps, double taps, clicks and key presses into play, pause, seek, queue
 * navigation and overflow-menu actions on the player controller. updateControls alone decides
 * which views are visible, and it runs again whenever state, style, content type, casting,
 * suppression or pinning changes. Auto-hide goes through the Handler: scheduleHide posts message
 * 1, handleMessage starts the fade-out, and onAnimationEnd of that fade calls hideControls. The
 * controller arrives later through setPlayerController and must be set before seek, play and key
 * handling, which use it directly.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.apps.youtube.unplugged.features.main.MainActivity;
import com.google.android.apps.youtube.unplugged.player.overlay.controls.impl.UnpluggedPlayerControlsOverlayView;
import com.google.android.apps.youtube.unplugged.player.timebar.UnpluggedTimeBar;
import com.google.android.apps.youtube.unplugged.widget.ExpandedTouchImageView;
import com.google.android.apps.youtube.unplugged.widget.TextBadgeView;
import com.google.android.libraries.youtube.common.ui.YouTubeTextView;
import com.google.android.libraries.youtube.innertube.model.media.VideoQuality;
import com.google.android.libraries.youtube.player.features.overlay.overflow.ui.DefaultOverflowOverlay;
import com.google.android.libraries.youtube.player.features.overlay.timebar.TimeBar;
import com.google.android.libraries.youtube.player.features.overlay.timebar.TimelineMarker;

import j$.time.Duration;
import j$.util.Map$_EL;
import j$.util.Objects;
import j$.util.Optional;
import j$.util.stream.Stream;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;

public final class UnpluggedPlayerControlsOverlayImpl implements View.OnClickListener, Animation.AnimationListener, Handler.Callback,
        ControlsOverlay, PlayerOverlay, OverflowHandlerListener, SubtitleListener, DoubleTapSeekListener, PlayerControlsOverlay {
    public static final int DEFAULT_FLAGS;
    /** Another name of DEFAULT_FLAGS (0), read by callbacks that load this class first. */
    public static final int ZERO;
    private static final batd LOGGER;
    /**
     * How close to the start counts as a restart. For live content this is measured from the
     * program start, for on-demand content from the seekable start; within it, playPrevious moves
     * to the previous item instead of rewinding in place. Copied from
     * ControlsTimings.RESTART_THRESHOLD_MS.
     */
    private static final long RESTART_THRESHOLD_MS;
    /**
     * Taken from ControlsTimings.SEEK_STEP_MS. In playPrevious the seekable range must reach more
     * than this far before the live program's start for a move to the previous program to happen.
     */
    private static final long MIN_JUMP_MS;
    /**
     * Used before any setConfig call and whenever setConfig receives null, so config is never
     * null; the static block builds it with controls allowed and no tap command.
     */
    private static final ControlsOverlayConfig DEFAULT_CONFIG;
    public OverlayStateListener stateListener;
    /**
     * The listener currently attached to the main time bar. setScrubListener removes the previous
     * one before adding the new one, so only one is registered at a time.
     */
    public TimeBarScrubListener scrubListener;
    /**
     * Set true by hideControls and by the end of the overflow fade-out, and false by
     * showControlsImmediately. Tap handling, message 1, fadeOutView and shouldHideControls all
     * branch on it.
     */
    public boolean controlsHidden;
    /**
     * Together with keepVisible this pins the controls. When both are true, message 1 does not
     * fade them, a single tap does not fade them, setFullscreen does not fade them, and
     * shouldHideControls skips its style, hidden and error checks.
     */
    public boolean closeButtonEnabled;
    /**
     * Written by showControlsImmediately from its argument, so taps that call showControls(true)
     * set it and plain requests clear it; it pins the controls only while closeButtonEnabled is
     * also true.
     */
    public boolean keepVisible;
    private String sourceId;
    /**
     * Set by cancelAnimations and cleared in onAnimationStart. Any end callback that arrives
     * between a cancel and the next animation start is ignored by onAnimationEnd, so a cleared
     * fade cannot hide the controls or mark them hidden.
     */
    private boolean animationsCancelled;
    /**
     * For live content only, updateNavigationButtons enables or disables the forward and next
     * buttons from this flag.
     */
    private boolean liveSeekEnabled;
    /**
     * While true the overlay view is invisible and updateControls does at most one thing: it shows
     * the compact time bar when not casting and seeking is allowed. Only updateSuppressed changes
     * it.
     */
    private boolean suppressed;
    /**
     * Read in the shown layout of updateControls: it drives both the custom view container and the
     * view looked up inside it.
     */
    private boolean customViewVisible;
    /**
     * Read only by updateControls. When the controls are shown in fullscreen, the title and the
     * side panel are hidden; when they are hidden in fullscreen, the compact time bar is hidden
     * too.
     */
    private boolean fullscreen;
    /**
     * Injected through setPlayerController. Every seek, play, pause, retry and captions path goes
     * through it, and hideControls and showControlsImmediately publish visibility events on it.
     */
    public UnpluggedPlayerController playerController;
    /**
     * Optional. When present, minimize and fullscreen clicks go to it instead of the player
     * commands, its presence makes the minimize button visible, and it is told onControlsHidden
     * from hideControls and message 1.
     */
    protected ControlsDelegate delegate;
    public PlaybackContext playbackContext;
    /**
     * The snapshot that all live and on-demand seek logic reads. A position of Long.MIN_VALUE
     * means unknown. A live window counts only when it is non-null and has positive start and end
     * seconds.
     */
    public final PlaybackNonceInfo playbackInfo = new PlaybackNonceInfo();
    public final bwkf visibilityChanges = new bwjr();
    /**
     * Given TRUE after each user seek: rewind, forward, double tap, previous, seekLiveBy,
     * seekLiveTo and seekToLiveHead.
     */
    public final bwkf seekInteractions = new bwjx();
    /**
     * Posted to the overlay view after showControls starts its fade-in; release removes it so it
     * cannot run after teardown.
     */
    private final Runnable controlsShownRunnable = new ControlsShownRunnable(this);
    /**
     * Holds the next, previous and end-screen commands of the current queue. It is EMPTY until
     * setQueueNavigation is called and again after reset, and a null next command keeps the next
     * button disabled for on-demand content.
     */
    private QueueNavigation queueNavigation = QueueNavigation.EMPTY;
    /**
     * When true, onSingleTap ignores every tap, including config tap commands; reset sets it back
     * to false.
     */
    private boolean touchDisabled = false;
    /**
     * Its controlsAllowed flag gates showControls and unsuppressing; hidePanel hides the bottom
     * panel; a tapCommand takes over single taps and may also run from showControls.
     */
    private ControlsOverlayConfig config = UnpluggedPlayerControlsOverlayImpl.DEFAULT_CONFIG;
    public boolean focusRestorePending = false;
    public final ViewTreeObserver.OnGlobalFocusChangeListener globalFocusListener = new GlobalFocusListener(this);
    private final Context context;
    public final PlayerViewState playerViewState;
    public final EndScreenOverlay endScreen;
    private final WatchNavigator watchNavigator;
    private final CastController castController;
    public final DeviceSettings deviceSettings;
    public final UiEnvironment uiEnvironment;
    private final PipParamsController pipController;
    public final LiveSessionTracker liveSessionTracker;
    private final CastButtonConfig castButtonConfig;
    private final DisplaySettings displaySettings;
    private final CommandRouter commandRouter;
    private final PlaybackQueue playbackQueue;
    private final IconResolver iconResolver;
    public final ControlsLayoutHelper layoutHelper;
    public final TrackSelectionController trackController;
    private final LifecycleOwnerSource lifecycleSource;
    private final PanelFactory panelFactory;
    public final ControlsConfig controlsConfig;
    public final PlaybackServices playbackServices;
    public final SubtitlesController subtitlesController;
    private final EventBusProvider eventBus;
    private final DoubleTapController doubleTapController;
    /**
     * Created with this object as its callback on the constructing thread's looper. Message 1 is
     * the auto-hide timer and message 2 asks for a refresh through updateControls(3).
     */
    public final Handler handler;
    /**
     * The current control style. setStyle maps LEGACY_FULL to FULL before storing, so that value
     * is never kept. It decides which buttons and bars show, which overflow handler is attached,
     * and whether double taps seek.
     */
    private ControlsStyle style;
    /**
     * Starts as NEW and not buffering. setPlayerState replaces it only when the new state differs,
     * while showError writes it directly.
     */
    protected PlayerState playerState;
    /**
     * One callbacks object shared by the overflow menu and by the quality, audio-track and
     * playback-speed binders.
     */
    private final OverflowCallbacks overflowCallbacks;
    public final ResolvedThemeColors themeColors;
    /**
     * Set from the action button renderer. When true it hides the navigation buttons, title,
     * compact bar and custom container, blocks double-tap seeks, and makes seekToLiveHead take its
     * target from an experiment flag instead of the session.
     */
    private boolean seekingDisabled;
    /**
     * The params for the action button's panel command. An empty value hides the button, and a
     * click on the button then does nothing.
     */
    private String actionButtonParams;
    /**
     * The visual element used when logging the action button's impressions, hides and clicks.
     */
    private final VisualElement actionButtonVe;
    private final InteractionLogger interactionLogger;
    public final View.OnLayoutChangeListener layoutChangeListener;
    public final UnpluggedPlayerControlsOverlayView overlayView;
    public final ControlsViews controls;
    // The player control views looked up from the overlay (time text, time bar, menu sheet...).
    public final PlayerControlsViews controlsViews;
    protected final ControlsAnimations animations;
    /**
     * The views that showControls fades in, fadeOutControls fades out and cancelAnimations clears.
     * The main time bar is handled separately, with its own persistence rules.
     */
    private final List fadeViews;
    /**
     * Shared with the scrub listener: setScrubListener hands it to each new listener.
     */
    private final SeekPreviewController seekPreview;
    /**
     * Owns the main, compact, secondary and overlay time bars and their four models; setStyle,
     * setContentType, setTimelineMarkers and setPlayerState push changes into all of them.
     */
    public final UnpluggedTimeBarController timeBarController;
    /**
     * Starts as an OverflowMenuModel that only holds menu state. The first overflow click inflates
     * the real overlay, copies that state into it, and stores the overlay here and in all four
     * binders.
     */
    public OverflowMenu overflowMenu;
    /**
     * Its listener is either this overlay or null; setStyle, attachOverflowHandler and
     * detachOverflowHandler switch it.
     */
    private final OverflowHandler overflowHandler;
    /**
     * Each menu binder holds a menu reference and a listener, and every listener is
     * overflowCallbacks; onClick repoints all four binders when the overlay replaces the model.
     */
    public final QualityOverflowMenuBinder qualityMenuBinder;
    public final AudioTrackMenuBinder audioTrackMenuBinder;
    /**
     * Host for the bottom panel container; the side host below works the same way. reset unbinds
     * their panels and disposes their subscriptions.
     */
    private final OverlayPanelHost bottomPanelHost;
    private final OverlayPanelHost sidePanelHost;
    public final PlaybackSpeedMenuBinder playbackSpeedMenuBinder;
    public final OverflowMenuBinder menuBinder;
    /**
     * Recomputed from actionButtonParams each time the shown layout is applied, and cleared after
     * a click; it gates the impression and hide logging.
     */
    private boolean actionButtonVisible;
    /**
     * Shares a reference with doubleTapController, which holds this overlay in its overlay field.
     */
    public final DoubleTapOverlay doubleTapOverlay;

    static {
        DEFAULT_FLAGS = 0;
        ZERO = DEFAULT_FLAGS;
        LOGGER = batd.c();
        RESTART_THRESHOLD_MS = ControlsTimings.RESTART_THRESHOLD_MS;
        MIN_JUMP_MS = ControlsTimings.SEEK_STEP_MS;
        // The default config hides no panel, locks nothing, shows the title, has no tap command,
        // allows controls and has priority 15.
        ControlsOverlayConfigBuilder builder = new ControlsOverlayConfigBuilder();
        builder.hidePanel = false;
        builder.lockControls = false;
        builder.hideTitle = false;
        builder.tapCommand = null;
        builder.controlsAllowed = true;
        builder.priority = 15;
        DEFAULT_CONFIG = builder.build();
    }

    /**
     * Wires the overlay in a fixed order. It inflates the layout and installs icons, collects the
     * control views, and builds the seek preview, time bars and scrub listener. It then sets up
     * the overflow menu and its binders, attaches the panel hosts, subscribes to the lifecycle and
     * registers with cast. Finally it starts hidden and builds the double-tap overlay from
     * experiment flags. The player controller and delegate are not set yet, so the hideControls
     * call here publishes no event.
     */
    public UnpluggedPlayerControlsOverlayImpl(Context context, EndScreenOverlay endScreen, PlayerViewState playerViewState,
            SeekPreviewConfig seekPreviewConfig, ThumbnailLoader thumbnailLoader, WatchNavigator watchNavigator,
            CastController castController, DeviceSettings deviceSettings, UiEnvironment uiEnvironment, PipParamsController pipController,
            LiveSessionTracker liveSessionTracker, StoryboardProvider storyboardProvider, CastButtonConfig castButtonConfig,
            DisplaySettings displaySettings, CommandRouter commandRouter, PlaybackQueue playbackQueue, IconResolver iconResolver,
            ControlsLayoutHelper layoutHelper, TrackSelectionController trackController, LifecycleOwnerSource lifecycleSource,
            PanelFactory panelFactory, Provider provider, ControlsConfig controlsConfig, PlaybackServices playbackServices,
            SubtitlesController subtitlesController, EventBusProvider eventBus, DoubleTapController doubleTapController,
            ExperimentFlags experimentFlags, AnimationViewFactory animationViewFactory) {
        this.context = context;
        // A null view state fails here with a NullPointerException, before anything else is built.
        playerViewState.getClass();
        this.playerViewState = playerViewState;
        this.endScreen = endScreen;
        this.watchNavigator = watchNavigator;
        this.castController = castController;
        this.deviceSettings = deviceSettings;
        this.uiEnvironment = uiEnvironment;
        this.pipController = pipController;
        this.liveSessionTracker = liveSessionTracker;
        this.castButtonConfig = castButtonConfig;
        this.displaySettings = displaySettings;
        this.commandRouter = commandRouter;
        this.playbackQueue = playbackQueue;
        this.iconResolver = iconResolver;
        this.layoutHelper = layoutHelper;
        this.trackController = trackController;
        this.lifecycleSource = lifecycleSource;
        this.panelFactory = panelFactory;
        this.controlsConfig = controlsConfig;
        this.playbackServices = playbackServices;
        this.subtitlesController = subtitlesController;
        this.eventBus = eventBus;
        this.doubleTapController = doubleTapController;
        handler = new Handler(this);
        style = ControlsStyle.DEFAULT;
        PlaybackStatusCode newState = PlaybackStatusCode.NEW;
        this.playerState = new PlayerState(newState, false);
        overflowCallbacks = new OverflowCallbacks(this);
        this.themeColors = ThemeResolver.resolve(context, ThemeResolver.DEFAULT_THEME);
        seekingDisabled = false;
        actionButtonParams = "";
        // Builds the action button's visual element: a proto whose veType is set to the id of the
        // type looked up here, with its presence bit raised.
        VisualElementType veType = VisualElementTypes.of(213514);
        ClientVisualElementProtoBuilder veBuilder = (ClientVisualElementProtoBuilder) ClientVisualElementProto.DEFAULT_INSTANCE.createBuilder();
        int veId = veType.id;
        veBuilder.copyOnWrite();
        ClientVisualElementProto instance = (ClientVisualElementProto) veBuilder.instance;
        instance.bitField0 |= 2;
        instance.veType = veId;
        ClientVisualElementProto veProto = (ClientVisualElementProto) veBuilder.build();
        actionButtonVe = new ClientVisualElement(veProto, null);
        // The provider must be a LoggerProvider; its delegate supplies the factory for the action
        // button's interaction logger, and a null logger fails at the getClass check.
        InteractionLoggerFactory loggerFactory = (InteractionLoggerFactory) ((LoggerProvider) provider).delegate.get();
        Duration timeout = LoggerConstants.DEFAULT_TIMEOUT;
        InteractionLogger logger = loggerFactory.create();
        logger.getClass();
        interactionLogger = logger;
        layoutChangeListener = new ControlsLayoutChangeListener(this);
        LayoutInflater inflater = LayoutInflater.from(context);
        deviceSettings.isTelevision();
        // The inflated root must be the overlay view type. The key handler, attach listener and
        // touch handler set right after it all route back into this object.
        this.overlayView = (UnpluggedPlayerControlsOverlayView) inflater.inflate(2131624839, null);
        this.overlayView.keyHandler = new OverlayKeyHandler(this);
        this.overlayView.addOnAttachStateChangeListener(new OverlayAttachListener(this));
        this.overlayView.touchHandler = new ShowControlsAction(this);
        // Each icon slot is looked up by id and skipped when the layout lacks it, so layouts
        // without some buttons still inflate. The image comes from the icon resolver for the named
        // icon type.
        ImageView fullscreenIconView = (ImageView) this.overlayView.findViewById(2131428482);
        IconType fullscreenIcon = IconType.SCREEN_FULLSCREEN;
        if (fullscreenIconView != null) {
            fullscreenIconView.setImageResource(iconResolver.getIconRes(fullscreenIcon));
        }
        ImageView previousIconView = (ImageView) this.overlayView.findViewById(2131429275);
        IconType previousIcon = IconType.SKIP_PREVIOUS;
        if (previousIconView != null) {
            previousIconView.setImageResource(iconResolver.getIconRes(previousIcon));
        }
        ImageView rewindIconView = (ImageView) this.overlayView.findViewById(2131429269);
        IconType rewindIcon = IconType.SKIP_BACK_15;
        if (rewindIconView != null) {
            rewindIconView.setImageResource(iconResolver.getIconRes(rewindIcon));
        }
        ImageView playIconView = (ImageView) this.overlayView.findViewById(2131429272);
        IconType playIcon = IconType.PLAY_ARROW;
        if (playIconView != null) {
            playIconView.setImageResource(iconResolver.getIconRes(playIcon));
        }
        ImageView forwardIconView = (ImageView) this.overlayView.findViewById(2131429270);
        IconType forwardIcon = IconType.SKIP_FORWARD_15;
        if (forwardIconView != null) {
            forwardIconView.setImageResource(iconResolver.getIconRes(forwardIcon));
        }
        ImageView nextIconView = (ImageView) this.overlayView.findViewById(2131429274);
        IconType nextIcon = IconType.SKIP_NEXT;
        if (nextIconView != null) {
            nextIconView.setImageResource(iconResolver.getIconRes(nextIcon));
        }
        ImageView expandIconView = (ImageView) this.overlayView.findViewById(2131429267);
        IconType expandIcon = IconType.EXPAND_MORE;
        if (expandIconView != null) {
            expandIconView.setImageResource(iconResolver.getIconRes(expandIcon));
        }
        ImageView backIconView = (ImageView) this.overlayView.findViewById(2131427600);
        IconType backIcon = IconType.ARROW_BACK;
        if (backIconView != null) {
            backIconView.setImageResource(iconResolver.getIconRes(backIcon));
        }
        ImageView moreIconView = (ImageView) this.overlayView.findViewById(2131429284);
        IconType moreIcon = IconType.MORE_VERT;
        if (moreIconView != null) {
            moreIconView.setImageResource(iconResolver.getIconRes(moreIcon));
        }
        ImageView closeIconView = (ImageView) this.overlayView.findViewById(2131429266);
        IconType closeIcon = IconType.CLOSE;
        if (closeIconView != null) {
            closeIconView.setImageResource(iconResolver.getIconRes(closeIcon));
        }
        // Both view holders read the same inflated view; the rest of this class works through the
        // controls holder.
        controls = new ControlsViews(this.overlayView);
        controlsViews = new PlayerControlsViews(this.overlayView);
        // With clipping off, children may draw outside their parent's bounds and padding.
        this.overlayView.setClipToPadding(false);
        this.overlayView.setClipChildren(false);
        animations = new ControlsAnimations(this);
        // The fade list holds 15 views. The title text and main time bar are not in it, and the
        // overflow menu animates on its own.
        View[] fadeCandidates = {controls.actionButton, controls.minimizeButton, controls.headerView, controls.overflowButton,
                controls.closeButton, controls.customViewContainer, controls.previousButton, controls.rewindButton,
                controls.playPauseButton, controls.forwardButton, controls.nextButton, controls.sidePanelContainer,
                controls.fullscreenButton, controls.gradientView, controls.bottomPanelContainer};
        ArrayList list = new ArrayList<>(21);
        Collections.addAll(list, fadeCandidates);
        fadeViews = list;
        deviceSettings.isTelevision();
        // The seek preview draws into the seek overlay inside the container and follows both the
        // main and the compact time bar.
        seekPreview = new SeekPreviewController(controls.seekOverlay, controls.container, storyboardProvider, controls.timeBar,
                controls.compactTimeBar, seekPreviewConfig, thumbnailLoader);
        timeBarController = new UnpluggedTimeBarController(context, controls.timeBar, controls.compactTimeBar, deviceSettings);
        // Attaching the first scrub listener also wires the live badge next to the time bar.
        setScrubListener(new TimeBarScrubListener(this));
        deviceSettings.isTelevision();
        // The same focus setup runs on each of the 10 buttons; the overlay view gets its own focus
        // listener right after.
        Stream.of(new View[]{controls.playPauseButton, controls.previousButton, controls.rewindButton, controls.forwardButton,
                controls.nextButton, controls.closeButton, controls.minimizeButton, controls.actionButton,
                controls.fullscreenButton, controls.overflowButton}).forEach(new FocusableControlSetup(this));
        this.overlayView.setOnFocusChangeListener(new OverlayFocusListener(this));
        (this.overflowMenu = new OverflowMenuModel()).setCallbacks(overflowCallbacks);
        // The menu model gets its callbacks on the line above and its style here; onClick later
        // copies both onto the inflated overlay.
        this.overflowMenu.setStyle(style);
        overflowHandler = new OverflowHandler(context);
        this.overflowMenu.setHandler(overflowHandler);
        // The quality, audio and speed binders each take this menu and the shared callbacks, and
        // register those callbacks on the menu as their own listener type.
        qualityMenuBinder = new QualityOverflowMenuBinder();
        OverflowMenu qualityMenu = this.overflowMenu;
        qualityMenuBinder.menu = qualityMenu;
        qualityMenuBinder.listener = overflowCallbacks;
        qualityMenu.setQualityListener((QualityListener) qualityMenuBinder.listener);
        // The audio binder also needs the playback queue and the track controller; reset later
        // reads its dialog host.
        audioTrackMenuBinder = new AudioTrackMenuBinder(playbackQueue, trackController);
        // The two hosts differ only in the number passed. Each container is attached below, but a
        // panel is inflated into it only when the host already holds one.
        bottomPanelHost = new OverlayPanelHost(lifecycleSource, panelFactory, 8);
        sidePanelHost = new OverlayPanelHost(lifecycleSource, panelFactory, 7);
        FrameLayout bottomContainer = controls.bottomPanelContainer;
        // A FrameLayout is always a ViewGroup, so a non-null container passes; a null container
        // fails instanceof and leaves the host without a container.
        if (bottomContainer instanceof ViewGroup) {
            bottomPanelHost.container = bottomContainer;
            OverlayPanel panel = bottomPanelHost.panel;
            if (panel != null) {
                bottomPanelHost.panel = panel;
                ViewGroup container = bottomPanelHost.container;
                if (container != null) {
                    // The container's old children are removed before the panel inflates and its
                    // root view is added, so the container holds only that root.
                    container.removeAllViews();
                    panel.inflate();
                    ViewGroup attachedContainer = bottomPanelHost.container;
                    attachedContainer.getClass();
                    attachedContainer.addView(panel.rootView);
                }
            }
        }
        FrameLayout sideContainer = controls.sidePanelContainer;
        if (sideContainer instanceof ViewGroup) {
            sidePanelHost.container = sideContainer;
            OverlayPanel panel = sidePanelHost.panel;
            if (panel != null) {
                sidePanelHost.panel = panel;
                ViewGroup container = sidePanelHost.container;
                if (container != null) {
                    container.removeAllViews();
                    panel.inflate();
                    ViewGroup attachedContainer = sidePanelHost.container;
                    attachedContainer.getClass();
                    attachedContainer.addView(panel.rootView);
                }
            }
        }
        OverflowMenu audioMenu = this.overflowMenu;
        audioTrackMenuBinder.menu = audioMenu;
        audioTrackMenuBinder.listener = overflowCallbacks;
        audioMenu.setAudioTrackListener((AudioTrackListener) audioTrackMenuBinder.listener);
        playbackSpeedMenuBinder = new PlaybackSpeedMenuBinder();
        OverflowMenu speedMenu = this.overflowMenu;
        playbackSpeedMenuBinder.menu = speedMenu;
        playbackSpeedMenuBinder.listener = overflowCallbacks;
        speedMenu.setPlaybackSpeedListener((PlaybackSpeedListener) playbackSpeedMenuBinder.listener);
        menuBinder = new OverflowMenuBinder();
        menuBinder.menu = this.overflowMenu;
        // Subscribes to the lifecycle events of lifecycleSource, filtered to the CREATED state and
        // observed on bvnd.a; LifecycleCreatedHandler runs for each CREATED event that passes.
        LifecycleCreatedHandler createdHandler = new LifecycleCreatedHandler(this);
        LifecycleState createdState = LifecycleState.CREATED;
        LifecycleEventSource eventSource = new LifecycleEventSource(lifecycleSource);
        bvyp lifecycleEvents = new bvyp(eventSource);
        Scheduler3 assemblyHook = ErrorReporter6.l;
        LifecycleStateFilter stateFilter = new LifecycleStateFilter(createdState);
        bwaq filteredEvents = new bwaq(lifecycleEvents, stateFilter);
        Scheduler3 filterHook = ErrorReporter6.l;
        bvlu scheduler = bvnd.a;
        bvza observedEvents = new bvza(filteredEvents, scheduler);
        Scheduler3 observeHook = ErrorReporter6.l;
        LifecycleCreatedObserver observer = new LifecycleCreatedObserver(createdHandler);
        // A NullPointerException passes through unchanged. Any other failure is first checked by
        // Exceptions.throwIfFatal, then reported to ErrorReporter6.onError, then rethrown as a
        // NullPointerException whose cause is the original failure.
        try {
            bvlt subscribeHook = ErrorReporter6.t;
            bvlu observeScheduler = observedEvents.b;
            bvyz subscriber = new bvyz(observer, observeScheduler);
            observedEvents.a.i(subscriber);
        } catch (NullPointerException npe) {
            throw npe;
        } catch (Throwable failure) {
            Exceptions.throwIfFatal(failure);
            ErrorReporter6.onError(failure);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(failure);
            throw wrapped;
        }
        // Registers this overlay for cast events and the cast button; release undoes both with the
        // same button config.
        castController.addListener(this);
        castController.registerButton(controls.castButton, castButtonConfig);
        // When the cast controller supplies a remote indicator drawable, it is tinted with a theme
        // color and handed to the cast button.
        Drawable drawable = castController.getRemoteIndicator(context);
        if (drawable != null) {
            drawable.setColorFilter(ThemeAttributes.resolveColor(context, 2130971115), PorterDuff.Mode.SRC_ATOP);
            CastMediaRouteButton castButton = controls.castButton;
            castButton.h = 0;
            castButton.b(drawable);
        }
        // Starts hidden. With no controller or delegate yet, this only applies the hidden layout.
        hideControls(3);
        deviceSettings.isTelevision();
        this.overlayView.setContentDescription("Player");
        actionButtonVisible = false;
        // The double-tap overlay is built around a view stub; the stub's inflate listener is
        // installed before the overlay can inflate it.
        ViewStub stub = (ViewStub) this.overlayView.findViewById(2131429380);
        stub.setOnInflateListener(new DoubleTapStubInflateListener());
        DoubleTapOverlay overlay = new DoubleTapOverlay(this.overlayView, stub, this, doubleTapController.seekHandler);
        if (experimentFlags.version + 174 >= 0) {
            boolean loaded = Flags.state.loaded;
        }
        // The double-tap animation depends on a boolean experiment flag. A missing flag source, a
        // missing flag or a non-boolean value leaves it off. Only when it is on does the overlay
        // enable animation, read the extended-animation flag (false when absent or not boolean)
        // and create its animation view.
        FlagLoadState flagState = Flags.state;
        boolean flagsLoaded = flagState.loaded;
        FlagSource flagSource = experimentFlags.source;
        if (flagSource != null) {
            ExperimentConfig flags = flagSource.getConfig().flagMap;
            if (flags == null) {
                flags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            flags.getClass();
            ExperimentFlag animationFlag = (ExperimentFlag) flags.flags.get(45687862L);
            if (animationFlag == null) {
                animationFlag = null;
            }
            if (animationFlag != null && animationFlag.valueCase == 1 && (Boolean) animationFlag.value) {
                overlay.animationEnabled = true;
                if (experimentFlags.version + 208 >= 0) {
                    boolean loaded = flagState.loaded;
                }
                boolean loaded = flagState.loaded;
                FlagSource extendedFlagSource = experimentFlags.source;
                boolean booleanValue;
                if (extendedFlagSource != null) {
                    ExperimentConfig extendedFlags = extendedFlagSource.getConfig().flagMap;
                    if (extendedFlags == null) {
                        extendedFlags = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    extendedFlags.getClass();
                    ExperimentFlag extendedFlag = (ExperimentFlag) extendedFlags.flags.get(45719147L);
                    if (extendedFlag == null) {
                        extendedFlag = null;
                    }
                    if (extendedFlag != null && extendedFlag.valueCase == 1) {
                        booleanValue = (Boolean) extendedFlag.value;
                    } else {
                        booleanValue = false;
                    }
                } else {
                    booleanValue = false;
                }
                overlay.extendedAnimationEnabled = booleanValue;
                DoubleTapAnimationListener animationListener = new DoubleTapAnimationListener(this);
                // The animation view is created at most once, from the factory, inside the overlay
                // container, with callbacks back to the overlay and to this object.
                if (overlay.animationView == null) {
                    View overlayContainer = overlay.container;
                    DoubleTapAnimationCallback callback = new DoubleTapAnimationCallback(overlay);
                    overlay.animationView = animationViewFactory.create((FrameLayout) overlayContainer, callback, animationListener);
                }
            }
        }
        // The controller and the overlay now reference each other, and the controller's attach
        // listener hangs on the overlay container.
        doubleTapOverlay = overlay;
        doubleTapController.overlay = doubleTapOverlay;
        DoubleTapAttachListener attachListener = new DoubleTapAttachListener(doubleTapController);
        doubleTapOverlay.container.addOnAttachStateChangeListener(attachListener);
        if (experimentFlags.version + 174 >= 0) {
            boolean loaded = flagState.loaded;
        }
        // The same animation flag is read again to enable animation on the controller, independent
        // of the overlay setting above.
        boolean controllerFlagsLoaded = flagState.loaded;
        FlagSource controllerFlagSource = experimentFlags.source;
        if (controllerFlagSource != null) {
            ExperimentConfig flags = controllerFlagSource.getConfig().flagMap;
            if (flags == null) {
                flags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            flags.getClass();
            ExperimentFlag animationFlag = (ExperimentFlag) flags.flags.get(45687862L);
            if (animationFlag == null) {
                animationFlag = null;
            }
            if (animationFlag != null && animationFlag.valueCase == 1 && (Boolean) animationFlag.value) {
                doubleTapController.animationEnabled = true;
            }
        }
    }

    /**
     * Seeks back by REWIND_STEP_MS. Live content with a valid window goes through seekLiveBy.
     * Otherwise a relative player seek is sent after SeekMath.clampRelative, and a clamped offset
     * of 0 sends no seek. The pending auto-hide is dropped first and re-armed after
     * SEEK_HIDE_DELAY_MS unless casting, so repeated presses keep the controls up.
     */
    private final void rewind() {
        Handler handler = this.handler;
        handler.removeMessages(1);
        long offset = ControlsTimings.REWIND_STEP_MS;
        if (!seekLiveBy(offset)) {
            UnpluggedPlayerController controller = this.playerController;
            controller.seekState.pendingSeek = Optional.empty();
            PlayerService player = controller.player;
            PlayerCommands commands = controller.relativeCommands;
            // The clamped value is the offset actually sent; when it is 0, neither the log entry
            // nor the seek notification happens.
            long clamped = SeekMath.clampRelative(player, offset);
            if (clamped != 0L) {
                ControlLogger uiLogger = commands.uiLogger;
                SeekSource seekSource = SeekSource.SEEK_SOURCE_UNKNOWN;
                uiLogger.log(ControlEvent.PLAYER_CONTROL_SEEK_RELATIVE);
                commands.seekNotifier.notifySeek();
                ((PlaybackControls) commands.playbackControls.get()).seekBy(clamped, seekSource);
            }
        }
        // Unlike scheduleHide, this arms the hide timer whatever the playback state is.
        if (!castController.isCasting()) {
            handler.sendMessageDelayed(Message.obtain(handler, 1), ControlsTimings.SEEK_HIDE_DELAY_MS);
        }
        seekInteractions.b(Boolean.TRUE);
    }

    /**
     * Mirrors rewind with FORWARD_STEP_MS: the same live routing through seekLiveBy, the same
     * clamping and the same hide-timer handling.
     */
    private final void fastForward() {
        Handler handler = this.handler;
        handler.removeMessages(1);
        long offset = ControlsTimings.FORWARD_STEP_MS;
        if (!seekLiveBy(offset)) {
            UnpluggedPlayerController controller = this.playerController;
            controller.seekState.pendingSeek = Optional.empty();
            PlayerService player = controller.player;
            PlayerCommands commands = controller.relativeCommands;
            long clamped = SeekMath.clampRelative(player, offset);
            if (clamped != 0L) {
                ControlLogger uiLogger = commands.uiLogger;
                SeekSource seekSource = SeekSource.SEEK_SOURCE_UNKNOWN;
                uiLogger.log(ControlEvent.PLAYER_CONTROL_SEEK_RELATIVE);
                commands.seekNotifier.notifySeek();
                ((PlaybackControls) commands.playbackControls.get()).seekBy(clamped, seekSource);
            }
        }
        if (!castController.isCasting()) {
            handler.sendMessageDelayed(Message.obtain(handler, 1), ControlsTimings.SEEK_HIDE_DELAY_MS);
        }
        seekInteractions.b(Boolean.TRUE);
    }

    /**
     * Acts on the stored player state. ENDED replays, PLAYING pauses, PAUSED plays, and any other
     * state does nothing.
     */
    private final void togglePlayPause() {
        PlaybackStatusCode state = playerState.state;
        if (state == PlaybackStatusCode.ENDED) {
            this.playerController.replay();
        } else if (state == PlaybackStatusCode.PLAYING) {
            UnpluggedPlayerController controller = this.playerController;
            // Pausing also clears any pending seek and publishes a PlayPauseEventImpl built with
            // both flags false on the event bus.
            controller.commands.pause();
            controller.seekState.pendingSeek = Optional.empty();
            EventBusProvider eventBus = this.eventBus;
            PlayPauseEventImpl pauseEvent = new PlayPauseEventImpl(false, false);
            eventBus.publisherFor(PlayPauseEvent.class).publish(pauseEvent);
        } else if (state == PlaybackStatusCode.PAUSED) {
            this.playerController.play();
        }
    }

    /**
     * Decides what next does. A next command carrying a panel endpoint extension replaces the jump
     * wherever a jump would happen. Live content with a valid window leaves the program when the
     * seekable end is outside the window, and otherwise jumps to the live head if not already
     * there. On-demand content with a known position seeks to the seekable end. Every remaining
     * case runs the panel command if one exists.
     */
    private final void playNext() {
        Command nextCommand = queueNavigation.nextCommand;
        int hasPanelEndpoint;
        if (nextCommand != null) {
            GeneratedMessageLite.GeneratedExtension extension = GeneratedMessageLite.checkIsLite(PanelEndpointExtension.endpoint);
            // The extension check throws IllegalArgumentException when the extension does not
            // belong to the command's message type.
            if (extension.getContainingTypeDefaultInstance() != nextCommand.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            if (nextCommand.hasExtension(extension)) {
                hasPanelEndpoint = 1;
            } else {
                hasPanelEndpoint = 0;
            }
        } else {
            hasPanelEndpoint = 0;
        }
        PlaybackNonceInfo info = this.playbackInfo;
        String videoId = info.videoId;
        LiveProgress liveProgress;
        LiveWindow liveWindow;
        // The live path needs a video id other than the empty string that reset stores (a null id
        // passes), LIVE content, a known live position and a window with positive start and end.
        if ((videoId == null || !videoId.equals("")) && info.contentType == ContentType.LIVE
                && (liveProgress = info.liveProgress).positionMs != Long.MIN_VALUE && (liveWindow = info.liveWindow) != null
                && liveWindow.startTimeSeconds > 0L && liveWindow.endTimeSeconds > 0L) {
            // Example: a window from 1,000 s to 2,000 s gives bounds of 1,000,000 and 2,000,000
            // ms. A seekable end of 2,000,000 or of 900,000 takes this branch, while 1,500,000
            // falls to the live-head check.
            if (liveProgress.seekableEndMs >= TimeUnit.SECONDS.toMillis(info.liveWindow.endTimeSeconds)
                    || info.liveProgress.seekableEndMs < TimeUnit.SECONDS.toMillis(info.liveWindow.startTimeSeconds)) {
                if (hasPanelEndpoint == 0) {
                    WatchNavigator navigator = watchNavigator;
                    String targetVideoId = info.videoId;
                    LiveWindow window = info.liveWindow;
                    String sourceId = this.sourceId;
                    // Without an id or window nothing navigates, but the method still returns
                    // without trying the panel command.
                    if (targetVideoId != null && window != null) {
                        long endSeconds = window.endTimeSeconds;
                        TimeUnit unit = TimeUnit.MINUTES;
                        // Lands 60 seconds past the program end; the end is in seconds, so an end
                        // of 2,000 s gives 2,060,000 ms.
                        long toMillis = TimeUnit.SECONDS.toMillis(endSeconds + 60L);
                        NavigationOptionsBuilder options = new NavigationOptionsBuilder();
                        // The options replace the current watch entry, autoplay, keep no history
                        // and pass reason 7, together with the stored source id.
                        options.replace = true;
                        options.autoplay = true;
                        options.keepHistory = false;
                        options.reason = 7;
                        navigator.navigate(targetVideoId, toMillis, options.build(), sourceId);
                    }
                    return;
                }
                executeNavigationCommand(nextCommand);
                this.playerController.seekState.pendingSeek.isPresent();
                return;
            }
            LiveProgress currentProgress = info.liveProgress;
            // When already at the live head, or when seekToLiveHead returns false, control falls
            // through to the panel-command check at the end.
            if (!LiveEdge.isAtLiveHead(currentProgress.positionMs, currentProgress.seekableEndMs, info.contentType) && seekToLiveHead()) {
                return;
            }
        } else {
            PlaybackProgress progress = info.progress;
            if (progress.positionMs != Long.MIN_VALUE) {
                if (hasPanelEndpoint == 0) {
                    UnpluggedPlayerController controller = this.playerController;
                    // Jumps to the seekable end of on-demand content with an absolute seek.
                    long endMs = progress.seekableEndMs;
                    boolean locked = controller.locked;
                    PlayerCommands commands = controller.commands;
                    ControlLogger uiLogger = commands.uiLogger;
                    SeekSource seekSource = SeekSource.SEEK_SOURCE_UNKNOWN;
                    uiLogger.log(ControlEvent.PLAYER_CONTROL_SEEK_ABSOLUTE);
                    commands.seekNotifier.notifySeek();
                    ((PlaybackControls) commands.playbackControls.get()).seekTo(endMs, seekSource);
                    return;
                }
                executeNavigationCommand(nextCommand);
                this.playerController.seekState.pendingSeek.isPresent();
                return;
            }
        }
        if (hasPanelEndpoint == 0) {
            return;
        }
        executeNavigationCommand(nextCommand);
        this.playerController.seekState.pendingSeek.isPresent();
    }

    /**
     * Handles previous. For live content with a valid window, within RESTART_THRESHOLD_MS of the
     * program start it moves to the previous program or runs a panel command; further in, it seeks
     * back to the program start through seekLiveBy. For on-demand content with a known position,
     * near the seekable start a panel command runs, and otherwise it seeks to the seekable start.
     * Anything else runs the panel command if present.
     */
    private final void playPrevious() {
        Command previousCommand = queueNavigation.previousCommand;
        int hasPanelEndpoint;
        if (previousCommand != null) {
            GeneratedMessageLite.GeneratedExtension extension = GeneratedMessageLite.checkIsLite(PanelEndpointExtension.endpoint);
            if (extension.getContainingTypeDefaultInstance() != previousCommand.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            if (previousCommand.hasExtension(extension)) {
                hasPanelEndpoint = 1;
            } else {
                hasPanelEndpoint = 0;
            }
        } else {
            hasPanelEndpoint = 0;
        }
        PlaybackNonceInfo info = this.playbackInfo;
        String videoId = info.videoId;
        long position;
        LiveWindow liveWindow;
        if ((videoId == null || !videoId.equals("")) && info.contentType == ContentType.LIVE
                && (position = info.liveProgress.positionMs) != Long.MIN_VALUE && (liveWindow = info.liveWindow) != null
                && liveWindow.startTimeSeconds > 0L && liveWindow.endTimeSeconds > 0L) {
            // Example: a program start of 1,000 s and a position of 1,030,000 ms give sinceStart
            // 30,000. If that is at most RESTART_THRESHOLD_MS, the navigation branch runs;
            // otherwise seekLiveBy(-30,000) goes back to the start, clamped to the seekable range.
            long sinceStart = position - TimeUnit.SECONDS.toMillis(info.liveWindow.startTimeSeconds);
            if (sinceStart <= RESTART_THRESHOLD_MS) {
                if (hasPanelEndpoint == 0) {
                    // Navigation needs seekable content that starts earlier than the program by
                    // more than MIN_JUMP_MS; otherwise the press is consumed without any seek.
                    if (TimeUnit.SECONDS.toMillis(info.liveWindow.startTimeSeconds) - info.liveProgress.seekableStartMs > MIN_JUMP_MS) {
                        WatchNavigator navigator = watchNavigator;
                        String targetVideoId = info.videoId;
                        LiveWindow window = info.liveWindow;
                        String sourceId = this.sourceId;
                        if (targetVideoId != null && window != null) {
                            long startSeconds = window.startTimeSeconds;
                            TimeUnit unit = TimeUnit.MINUTES;
                            // Lands 60 seconds before the program start: a start of 1,000 s gives
                            // 940,000 ms.
                            long toMillis = TimeUnit.SECONDS.toMillis(startSeconds - 60L);
                            NavigationOptionsBuilder options = new NavigationOptionsBuilder();
                            options.replace = true;
                            options.autoplay = true;
                            options.keepHistory = false;
                            options.reason = 7;
                            navigator.navigate(targetVideoId, toMillis, options.build(), sourceId);
                        }
                        seekInteractions.b(Boolean.TRUE);
                    }
                    return;
                }
                executeNavigationCommand(previousCommand);
                return;
            }
            // A backward live seek that lands is reported as a seek interaction; if seekLiveBy
            // declines, the panel-command check at the end decides.
            if (seekLiveBy(-sinceStart)) {
                seekInteractions.b(Boolean.TRUE);
                return;
            }
        } else {
            PlaybackProgress progress = info.progress;
            long currentPosition = progress.positionMs;
            if (currentPosition != Long.MIN_VALUE) {
                long startMs = progress.seekableStartMs;
                // Without a panel command, an on-demand press always seeks to the seekable start,
                // even when the position is already near it.
                if (hasPanelEndpoint != 0 && currentPosition - startMs <= RESTART_THRESHOLD_MS) {
                    executeNavigationCommand(previousCommand);
                    return;
                }
                UnpluggedPlayerController controller = this.playerController;
                boolean locked = controller.locked;
                PlayerCommands commands = controller.commands;
                ControlLogger uiLogger = commands.uiLogger;
                SeekSource seekSource = SeekSource.SEEK_SOURCE_UNKNOWN;
                uiLogger.log(ControlEvent.PLAYER_CONTROL_SEEK_ABSOLUTE);
                commands.seekNotifier.notifySeek();
                ((PlaybackControls) commands.playbackControls.get()).seekTo(startMs, seekSource);
                seekInteractions.b(Boolean.TRUE);
                return;
            }
        }
        if (hasPanelEndpoint == 0) {
            return;
        }
        executeNavigationCommand(previousCommand);
    }

    /**
     * Fades the controls out quickly. Only when the double-tap seek handler is a LiveSeekHandler
     * does it then update the handler's boundary flag and play the tap animation. For live content
     * the distance grows with tapCount and is measured from an anchor fixed at the first tap. For
     * on-demand content each call uses the current position and one SEEK_STEP_MS.
     */
    private final void performDoubleTapSeek(MotionEvent event) {
        fadeOutControls(true);
        DoubleTapController doubleTap = this.doubleTapController;
        SeekHandler seekHandler = doubleTap.seekHandler;
        if (seekHandler instanceof LiveSeekHandler) {
            PlaybackNonceInfo info = this.playbackInfo;
            String videoId = info.videoId;
            long position;
            LiveWindow liveWindow;
            if ((videoId == null || !videoId.equals("")) && info.contentType == ContentType.LIVE
                    && (position = info.liveProgress.positionMs) != Long.MIN_VALUE && (liveWindow = info.liveWindow) != null
                    && liveWindow.startTimeSeconds > 0L && liveWindow.endTimeSeconds > 0L) {
                LiveSeekHandler liveHandler = (LiveSeekHandler) seekHandler;
                // An anchor of 0 means none is set, so the first tap stores the current position;
                // later calls reuse it until something resets it to 0.
                if (liveHandler.anchorPositionMs == 0L) {
                    liveHandler.anchorPositionMs = position;
                }
                // Example: with tapCount 3 the step is three times SEEK_STEP_MS, measured from the
                // anchor rather than from the moving position.
                long step = ControlsTimings.SEEK_STEP_MS * seekHandler.tapCount;
                long anchor = liveHandler.anchorPositionMs;
                LiveProgress liveProgress = info.liveProgress;
                updateSeekBoundary(liveHandler, event, anchor, liveProgress.seekableStartMs, liveProgress.seekableEndMs, step);
                doubleTap.animateTap(event, this.overlayView.getWidth());
            } else {
                PlaybackProgress progress = info.progress;
                long currentPosition = progress.positionMs;
                if (currentPosition != Long.MIN_VALUE) {
                    long startMs = progress.seekableStartMs;
                    long endMs = progress.seekableEndMs;
                    long step = ControlsTimings.SEEK_STEP_MS;
                    // The on-demand path works only with a known position; otherwise nothing is
                    // animated, but the seek interaction is still reported.
                    updateSeekBoundary((LiveSeekHandler) seekHandler, event, currentPosition, startMs, endMs, step);
                    doubleTap.animateTap(event, this.overlayView.getWidth());
                }
            }
            seekInteractions.b(Boolean.TRUE);
        }
    }

    /**
     * Warms up the player entry point component found from the application context, then routes
     * the command with no extra arguments.
     */
    private final void executeNavigationCommand(Command command) {
        ((PlayerEntryPoint) PlayerEntryPoint.class.cast(ComponentHolder.get(AppContexts.from(context.getApplicationContext())))).warmUp();
        commandRouter.executeWithArgs(command, null);
    }

    /**
     * Sets the handler's atBoundary flag for a double tap. The tap's x position, against the
     * measured width, picks the zone: zone 1 checks a forward step against maxPosition, zone 2
     * checks a backward step against minPosition, and any other zone leaves the flag untouched.
     */
    private final void updateSeekBoundary(LiveSeekHandler seekHandler, MotionEvent event, long positionMs, long startMs,
            long endMs, long stepMs) {
        // The bounds are the seekable range shifted by the rewind and forward step constants.
        long minPosition = startMs - ControlsTimings.REWIND_STEP_MS;
        long maxPosition = endMs - ControlsTimings.FORWARD_STEP_MS;
        int measuredWidth = overlayView.getMeasuredWidth();
        int zone = DoubleTapZones.zoneFor((int) event.getX(), measuredWidth);
        boolean atBoundary = true;
        if (zone == 1) {
            // Example: maxPosition 500,000, position 490,000 and step 15,000 give 505,000, which
            // is over the limit, so atBoundary becomes true; with a step of 5,000 it stays false.
            seekHandler.atBoundary = positionMs + stepMs <= maxPosition ? false : atBoundary;
        } else if (zone == 2) {
            long target = positionMs - stepMs;
            // The comparison yields -1, 0 or 1, and shifting its sign bit down leaves 1 only for
            // -1. So atBoundary is true only when the target is strictly below minPosition;
            // landing exactly on it counts as inside.
            seekHandler.atBoundary = ((target < minPosition ? -1 : target == minPosition ? 0 : 1) >>> 31 & 1) != 0;
        }
    }

    /**
     * A visible view gets the shared fade-out animation, and its end hides the controls through
     * onAnimationEnd. A hidden view starts no animation; in that case, with alwaysShowControls set
     * and the controls shown but not pinned, the controls are hidden at once.
     */
    private final void fadeOutView(View view) {
        if (view.getVisibility() == 0) {
            view.startAnimation(animations.fadeOut);
        } else if (style.alwaysShowControls && !controlsHidden && (!closeButtonEnabled || !keepVisible)) {
            hideControls(3);
        }
    }

    /**
     * Returns true in picture-in-picture and in the minimized or collapsed view modes. Otherwise,
     * pinned controls return false. Unpinned controls return true when the style's
     * alwaysShowControls flag is set, when they are marked hidden, or in either error state, and
     * false in every other case.
     */
    private final boolean shouldHideControls() {
        boolean inPip = pipController.isInPip();
        boolean hide = true;
        if (!inPip) {
            PlayerViewMode mode = playerViewState.mode;
            if (mode != PlayerViewMode.MINIMIZED && mode != PlayerViewMode.COLLAPSED) {
                if (!closeButtonEnabled || !keepVisible) {
                    if (style.alwaysShowControls || controlsHidden) {
                        return hide;
                    }
                    PlaybackStatusCode state = playerState.state;
                    if (state == PlaybackStatusCode.RECOVERABLE_ERROR || state == PlaybackStatusCode.UNRECOVERABLE_ERROR) {
                        return hide;
                    }
                }
                hide = false;
            }
        }
        return hide;
    }

    /**
     * Reapplies every control's visibility from current state. reason 2 comes from opening the
     * overflow menu: it turns the spinner off and, while casting, the header and buttons. reason 1
     * comes from the close button and forces the hidden or casting layout. Every other caller
     * passes 3. After the common play/pause, error and spinner updates, exactly one of three
     * layouts applies: shown, casting or hidden.
     */
    private final void updateControls(int reason) {
        boolean suppressed = this.suppressed;
        Integer defaultIcon = 0;
        // When suppressed and either casting or seeking is disabled, nothing at all changes.
        if (suppressed) {
            if (!castController.isCasting() && !seekingDisabled) {
                timeBarController.compactTimeBar.setVisibility(0);
                return;
            }
        } else {
            // A pending refresh message is dropped, since this call does the same work now.
            this.handler.removeMessages(2);
            PlaybackStatusCode state = this.playerState.state;
            PlaybackStatusCode paused = PlaybackStatusCode.PAUSED;
            // The play/pause icon and description follow the state: PAUSED shows play, PLAYING
            // shows pause, and every other state shows replay. An icon missing from the resolver's
            // map falls back to resource 0.
            if (state == paused) {
                ControlsViews controls = this.controls;
                Context context = this.context;
                ImageView playPause = controls.playPauseButton;
                playPause.setContentDescription(context.getText(2132017229));
                IconResolver iconResolver = this.iconResolver;
                IconType icon = IconType.PLAY_ARROW;
                playPause.setImageResource((Integer) Map$_EL.getOrDefault(iconResolver.icons, icon, defaultIcon));
            } else {
                PlaybackStatusCode playing = PlaybackStatusCode.PLAYING;
                ControlsViews controls = this.controls;
                if (state == playing) {
                    Context context = this.context;
                    ImageView playPause = controls.playPauseButton;
                    playPause.setContentDescription(context.getText(2132017228));
                    IconResolver iconResolver = this.iconResolver;
                    IconType icon = IconType.PAUSE_FILLED;
                    playPause.setImageResource((Integer) Map$_EL.getOrDefault(iconResolver.icons, icon, defaultIcon));
                } else {
                    Context context = this.context;
                    ImageView playPause = controls.playPauseButton;
                    playPause.setContentDescription(context.getText(2132017249));
                    IconResolver iconResolver = this.iconResolver;
                    IconType icon = IconType.REPLAY;
                    playPause.setImageResource((Integer) Map$_EL.getOrDefault(iconResolver.icons, icon, defaultIcon));
                }
            }
            ControlsViews controls = this.controls;
            View errorView = controls.errorText;
            PlaybackStatusCode currentState = this.playerState.state;
            // The error text is visible only in the two error states and gone otherwise.
            int showError = currentState != PlaybackStatusCode.RECOVERABLE_ERROR && currentState != PlaybackStatusCode.UNRECOVERABLE_ERROR ? 0 : 1;
            int gone = 8;
            if (errorView != null) {
                errorView.setVisibility(1 != showError ? 8 : 0);
            }
            boolean overflowOpening;
            if (reason != 2) {
                overflowOpening = false;
            } else {
                overflowOpening = true;
            }
            int showSpinner;
            if (reason != 2) {
                PlayerState playerState = this.playerState;
                // The spinner shows while buffering or in the NEW state, except while the overflow
                // menu is opening.
                if (playerState.buffering || playerState.state == PlaybackStatusCode.NEW) {
                    showSpinner = 1;
                } else {
                    showSpinner = 0;
                }
            } else {
                showSpinner = 0;
            }
            ProgressBar spinner = controls.loadingSpinner;
            if (spinner != null) {
                spinner.setVisibility(1 != showSpinner ? 8 : 0);
            }
            // hide may be true while controlsHidden is false, for example in picture-in-picture,
            // and then the casting or hidden layout applies.
            boolean hide = shouldHideControls();
            int playPauseVisibility = 4;
            // The shown layout applies when the controls should not hide and the close button did
            // not ask for hiding.
            if (!hide && reason != 1) {
                UnpluggedTimeBarController timeBars = timeBarController;
                UnpluggedTimeBar mainTimeBar = timeBars.mainTimeBar;
                UnpluggedTimeBar compactTimeBar = timeBars.compactTimeBar;
                ControlsStyle barStyle = timeBars.style;
                ControlsStyle minimal = ControlsStyle.MINIMAL;
                int minimalStyle;
                // minimalStyle is 1 for the MINIMAL and MINIMAL_LIVE bar styles. Those keep the
                // main bar invisible and use the compact bar instead; other styles show the main
                // bar as their style says.
                if (barStyle != minimal && barStyle != ControlsStyle.MINIMAL_LIVE) {
                    minimalStyle = 0;
                } else {
                    minimalStyle = 1;
                }
                DeviceSettings deviceSettings = this.deviceSettings;
                deviceSettings.isTelevision();
                // The action button is shown exactly when its params are non-empty, and this value
                // also gates the impression logged below.
                actionButtonVisible = !actionButtonParams.isEmpty();
                if (minimalStyle == 0) {
                    boolean showTimeBar = timeBars.style.showTimeBar;
                    if (mainTimeBar != null) {
                        mainTimeBar.setVisibility(true == showTimeBar ? 0 : gone);
                    }
                } else {
                    mainTimeBar.setVisibility(4);
                }
                UnpluggedPlayerControlsOverlayView overlayView = this.overlayView;
                // The overlay joins the accessibility tree (1) while shown; the hidden layout
                // takes it out with 2.
                overlayView.setImportantForAccessibility(1);
                ImageView playPause = controls.playPauseButton;
                PlayerState playerState = this.playerState;
                PlaybackStatusCode playbackState = playerState.state;
                PlaybackStatusCode playing = PlaybackStatusCode.PLAYING;
                boolean customViewDefault;
                // Play/pause is visible (0) only in PLAYING, PAUSED or ENDED, when not buffering
                // and the style shows it; otherwise it stays invisible (4). customViewDefault is
                // false on every path.
                playPauseState: {
                    if (playbackState != playing && playbackState != paused) {
                        customViewDefault = false;
                        if (playbackState != PlaybackStatusCode.ENDED) {
                            break playPauseState;
                        }
                    } else {
                        customViewDefault = false;
                    }
                    if (!playerState.buffering && this.style.showPlayPause) {
                        playPauseVisibility = 0;
                    }
                }
                playPause.setVisibility(playPauseVisibility);
                // The navigation buttons' enabled state is refreshed first, and the menu is
                // dismissed each time this layout is applied.
                updateNavigationButtons();
                overflowMenu.dismiss();
                ControlsStyle style = this.style;
                // The navigation buttons hide for minimal styles and when seeking is disabled.
                boolean navigationHidden = style == minimal || style == ControlsStyle.MINIMAL_LIVE || seekingDisabled;
                // Builds one stream of (view, visible) entries in this order and applies them all
                // at the end with ViewVisibilityEntryConsumer. The overlay, container, header and
                // gradient are always visible.
                Stream stream = Stream.empty();
                bayf pairs1 = new bayf(stream, new bayd(), new baye(), stream);
                Boolean visible = Boolean.TRUE;
                Stream stream1 = Stream.of(new AbstractMap.SimpleImmutableEntry(overlayView, visible));
                bayf pairs2 = new bayf(stream1, new bayd(), new baye(), stream1);
                Stream stream2 = Stream.concat(pairs1.a, pairs2.a);
                bayf pairs3 = new bayf(stream2, new bayd(), new baye(), stream2);
                ConstraintLayout container = controls.container;
                Stream stream3 = Stream.of(new AbstractMap.SimpleImmutableEntry(container, visible));
                bayf pairs4 = new bayf(stream3, new bayd(), new baye(), stream3);
                Stream stream4 = Stream.concat(pairs3.a, pairs4.a);
                bayf pairs5 = new bayf(stream4, new bayd(), new baye(), stream4);
                View actionButton = controls.actionButton;
                Boolean showActionButton = actionButtonVisible;
                Stream stream5 = Stream.of(new AbstractMap.SimpleImmutableEntry(actionButton, showActionButton));
                bayf pairs6 = new bayf(stream5, new bayd(), new baye(), stream5);
                Stream stream6 = Stream.concat(pairs5.a, pairs6.a);
                bayf pairs7 = new bayf(stream6, new bayd(), new baye(), stream6);
                ExpandedTouchImageView minimizeButton = controls.minimizeButton;
                Boolean showMinimize = this.delegate != null;
                Stream stream7 = Stream.of(new AbstractMap.SimpleImmutableEntry(minimizeButton, showMinimize));
                bayf pairs8 = new bayf(stream7, new bayd(), new baye(), stream7);
                Stream stream8 = Stream.concat(pairs7.a, pairs8.a);
                bayf pairs9 = new bayf(stream8, new bayd(), new baye(), stream8);
                View headerView = controls.headerView;
                Stream stream9 = Stream.of(new AbstractMap.SimpleImmutableEntry(headerView, visible));
                bayf pairs10 = new bayf(stream9, new bayd(), new baye(), stream9);
                Stream stream10 = Stream.concat(pairs9.a, pairs10.a);
                bayf pairs11 = new bayf(stream10, new bayd(), new baye(), stream10);
                View overflowButton = controls.overflowButton;
                PlaybackStatusCode overflowState = this.playerState.state;
                // The overflow button shows only in PLAYING, PAUSED or ENDED.
                Boolean showOverflow = overflowState == playing || overflowState == paused || overflowState == PlaybackStatusCode.ENDED;
                Stream stream11 = Stream.of(new AbstractMap.SimpleImmutableEntry(overflowButton, showOverflow));
                bayf pairs12 = new bayf(stream11, new bayd(), new baye(), stream11);
                Stream stream12 = Stream.concat(pairs11.a, pairs12.a);
                bayf pairs13 = new bayf(stream12, new bayd(), new baye(), stream12);
                ImageView closeButton = controls.closeButton;
                // The close button needs the flag and no active cast session.
                Boolean showClose = closeButtonEnabled && !castController.isCasting();
                Stream stream13 = Stream.of(new AbstractMap.SimpleImmutableEntry(closeButton, showClose));
                bayf pairs14 = new bayf(stream13, new bayd(), new baye(), stream13);
                Stream stream14 = Stream.concat(pairs13.a, pairs14.a);
                bayf pairs15 = new bayf(stream14, new bayd(), new baye(), stream14);
                ImageView previousButton = controls.previousButton;
                Boolean showNavigation = !navigationHidden;
                Stream stream15 = Stream.of(new AbstractMap.SimpleImmutableEntry(previousButton, showNavigation));
                bayf pairs16 = new bayf(stream15, new bayd(), new baye(), stream15);
                Stream stream16 = Stream.concat(pairs15.a, pairs16.a);
                bayf pairs17 = new bayf(stream16, new bayd(), new baye(), stream16);
                ImageView rewindButton = controls.rewindButton;
                Stream stream17 = Stream.of(new AbstractMap.SimpleImmutableEntry(rewindButton, showNavigation));
                bayf pairs18 = new bayf(stream17, new bayd(), new baye(), stream17);
                Stream stream18 = Stream.concat(pairs17.a, pairs18.a);
                bayf pairs19 = new bayf(stream18, new bayd(), new baye(), stream18);
                ImageView forwardButton = controls.forwardButton;
                Stream stream19 = Stream.of(new AbstractMap.SimpleImmutableEntry(forwardButton, showNavigation));
                bayf pairs20 = new bayf(stream19, new bayd(), new baye(), stream19);
                Stream stream20 = Stream.concat(pairs19.a, pairs20.a);
                bayf pairs21 = new bayf(stream20, new bayd(), new baye(), stream20);
                ImageView nextButton = controls.nextButton;
                Stream stream21 = Stream.of(new AbstractMap.SimpleImmutableEntry(nextButton, showNavigation));
                bayf pairs22 = new bayf(stream21, new bayd(), new baye(), stream21);
                Stream stream22 = Stream.concat(pairs21.a, pairs22.a);
                bayf pairs23 = new bayf(stream22, new bayd(), new baye(), stream22);
                YouTubeTextView titleText = controls.titleText;
                // The title hides for minimal bar styles, in fullscreen, and when seeking is
                // disabled.
                Boolean showTitle = minimalStyle == 0 && !fullscreen && !seekingDisabled;
                Stream stream23 = Stream.of(new AbstractMap.SimpleImmutableEntry(titleText, showTitle));
                bayf pairs24 = new bayf(stream23, new bayd(), new baye(), stream23);
                Stream stream24 = Stream.concat(pairs23.a, pairs24.a);
                bayf pairs25 = new bayf(stream24, new bayd(), new baye(), stream24);
                // The compact bar shows only for minimal bar styles with seeking allowed.
                Boolean showCompactTimeBar = minimalStyle != 0 && !seekingDisabled;
                Stream stream25 = Stream.of(new AbstractMap.SimpleImmutableEntry(compactTimeBar, showCompactTimeBar));
                bayf pairs26 = new bayf(stream25, new bayd(), new baye(), stream25);
                Stream stream26 = Stream.concat(pairs25.a, pairs26.a);
                bayf pairs27 = new bayf(stream26, new bayd(), new baye(), stream26);
                DisplaySettings displaySettings = this.displaySettings;
                FrameLayout sidePanel = controls.sidePanelContainer;
                // The side panel hides when the boolean resource is true or in fullscreen.
                Boolean showSidePanel = !displaySettings.context.getResources().getBoolean(2131034138) && !fullscreen;
                Stream stream27 = Stream.of(new AbstractMap.SimpleImmutableEntry(sidePanel, showSidePanel));
                bayf pairs28 = new bayf(stream27, new bayd(), new baye(), stream27);
                Stream stream28 = Stream.concat(pairs27.a, pairs28.a);
                bayf pairs29 = new bayf(stream28, new bayd(), new baye(), stream28);
                CastController castController = this.castController;
                ExpandedTouchImageView fullscreenButton = controls.fullscreenButton;
                // The fullscreen button hides while casting.
                Boolean showFullscreen = !castController.isCasting();
                Stream stream29 = Stream.of(new AbstractMap.SimpleImmutableEntry(fullscreenButton, showFullscreen));
                bayf pairs30 = new bayf(stream29, new bayd(), new baye(), stream29);
                Stream stream30 = Stream.concat(pairs29.a, pairs30.a);
                bayf pairs31 = new bayf(stream30, new bayd(), new baye(), stream30);
                FrameLayout customViewContainer = controls.customViewContainer;
                // The container shows when the custom view is requested and seeking is allowed;
                // otherwise it takes customViewDefault, which is false.
                Boolean showCustomViewContainer = customViewVisible && !seekingDisabled ? true : customViewDefault;
                Stream stream31 = Stream.of(new AbstractMap.SimpleImmutableEntry(customViewContainer, showCustomViewContainer));
                bayf pairs32 = new bayf(stream31, new bayd(), new baye(), stream31);
                Stream stream32 = Stream.concat(pairs31.a, pairs32.a);
                bayf pairs33 = new bayf(stream32, new bayd(), new baye(), stream32);
                // The view inside the container is looked up by id each time, and its entry
                // follows customViewVisible alone.
                View customView = customViewContainer.findViewById(2131428913);
                Boolean showCustomView = customViewVisible;
                Stream stream33 = Stream.of(new AbstractMap.SimpleImmutableEntry(customView, showCustomView));
                bayf pairs34 = new bayf(stream33, new bayd(), new baye(), stream33);
                Stream stream34 = Stream.concat(pairs33.a, pairs34.a);
                bayf pairs35 = new bayf(stream34, new bayd(), new baye(), stream34);
                View gradientView = controls.gradientView;
                Stream stream35 = Stream.of(new AbstractMap.SimpleImmutableEntry(gradientView, visible));
                bayf pairs36 = new bayf(stream35, new bayd(), new baye(), stream35);
                Stream stream36 = Stream.concat(pairs35.a, pairs36.a);
                bayf pairs37 = new bayf(stream36, new bayd(), new baye(), stream36);
                FrameLayout bottomPanel = controls.bottomPanelContainer;
                // The bottom panel hides when the config asks for it.
                Boolean showBottomPanel = !config.hidePanel();
                Stream stream37 = Stream.of(new AbstractMap.SimpleImmutableEntry(bottomPanel, showBottomPanel));
                bayf pairs38 = new bayf(stream37, new bayd(), new baye(), stream37);
                Stream stream38 = Stream.concat(pairs37.a, pairs38.a);
                new bayf(stream38, new bayd(), new baye(), stream38).b.forEach(new ViewVisibilityEntryConsumer());
                InteractionLogger interactionLogger = this.interactionLogger;
                // An impression is logged every time the shown layout is applied with the action
                // button visible, so repeated refreshes log again.
                if (interactionLogger != null && actionButtonVisible) {
                    interactionLogger.logImpression(actionButtonVe);
                }
                TimeBarModel compactModel = (TimeBarModel) compactTimeBar.model;
                // A live compact bar is marked live-enabled while the controls show; the hidden
                // layout turns this off again.
                if (compactModel instanceof LiveTimeBarState) {
                    ((LiveTimeBarState) compactModel).liveEnabled = true;
                }
                deviceSettings.isTelevision();
                return;
            }
            CastController castController = this.castController;
            // The casting layout applies while a cast session is active: the controls stay up even
            // when they would otherwise hide, with the fullscreen button and custom container
            // always off.
            if (castController.isCasting()) {
                overflowMenu.dismiss();
                // Play/pause is visible unless the overflow menu is opening or the spinner shows;
                // in those cases it keeps the invisible default of 4.
                int castPlayPauseVisibility = reason != 2 && spinner.getVisibility() != 0 ? 0 : playPauseVisibility;
                controls.playPauseButton.setVisibility(castPlayPauseVisibility);
                ControlsStyle style;
                boolean showNavigation;
                // While the overflow menu opens, the navigation buttons, title, main bar, header,
                // minimize, overflow, close and action button all turn off.
                if (!overflowOpening && (style = this.style) != ControlsStyle.MINIMAL && style != ControlsStyle.MINIMAL_LIVE && !seekingDisabled) {
                    showNavigation = true;
                } else {
                    showNavigation = false;
                }
                UnpluggedTimeBarController timeBars = timeBarController;
                ControlsStyle barStyle = timeBars.style;
                ControlsStyle minimal = ControlsStyle.MINIMAL;
                boolean showCompactTimeBar;
                // The compact bar shows only for minimal bar styles with seeking allowed; the main
                // bar shows only for non-minimal bar styles with seeking allowed and no overflow
                // opening.
                if (barStyle != minimal && barStyle != ControlsStyle.MINIMAL_LIVE) {
                    this.deviceSettings.isTelevision();
                    showCompactTimeBar = false;
                } else if (!seekingDisabled) {
                    showCompactTimeBar = true;
                } else {
                    showCompactTimeBar = false;
                }
                boolean showMainTimeBar;
                if (!overflowOpening) {
                    ControlsStyle currentBarStyle = timeBars.style;
                    if (currentBarStyle != minimal && currentBarStyle != ControlsStyle.MINIMAL_LIVE) {
                        this.deviceSettings.isTelevision();
                        if (!seekingDisabled) {
                            showMainTimeBar = true;
                        } else {
                            showMainTimeBar = false;
                        }
                    } else {
                        showMainTimeBar = false;
                    }
                } else {
                    showMainTimeBar = false;
                }
                Stream stream = Stream.empty();
                bayf pairs1 = new bayf(stream, new bayd(), new baye(), stream);
                View actionButton = controls.actionButton;
                Boolean showActionButton = !overflowOpening && actionButtonVisible;
                Stream stream1 = Stream.of(new AbstractMap.SimpleImmutableEntry(actionButton, showActionButton));
                bayf pairs2 = new bayf(stream1, new bayd(), new baye(), stream1);
                Stream stream2 = Stream.concat(pairs1.a, pairs2.a);
                bayf pairs3 = new bayf(stream2, new bayd(), new baye(), stream2);
                ExpandedTouchImageView minimizeButton = controls.minimizeButton;
                Boolean showMinimize = !overflowOpening && this.delegate != null;
                Stream stream3 = Stream.of(new AbstractMap.SimpleImmutableEntry(minimizeButton, showMinimize));
                bayf pairs4 = new bayf(stream3, new bayd(), new baye(), stream3);
                Stream stream4 = Stream.concat(pairs3.a, pairs4.a);
                bayf pairs5 = new bayf(stream4, new bayd(), new baye(), stream4);
                View headerView = controls.headerView;
                Boolean showHeader = !overflowOpening;
                Stream stream5 = Stream.of(new AbstractMap.SimpleImmutableEntry(headerView, showHeader));
                bayf pairs6 = new bayf(stream5, new bayd(), new baye(), stream5);
                Stream stream6 = Stream.concat(pairs5.a, pairs6.a);
                bayf pairs7 = new bayf(stream6, new bayd(), new baye(), stream6);
                View overflowButton = controls.overflowButton;
                boolean overflowAvailable;
                if (!overflowOpening) {
                    PlaybackStatusCode overflowState = this.playerState.state;
                    if (overflowState == PlaybackStatusCode.PLAYING || overflowState == paused || overflowState == PlaybackStatusCode.ENDED) {
                        overflowAvailable = true;
                    } else {
                        overflowAvailable = false;
                    }
                } else {
                    overflowAvailable = false;
                }
                Boolean showOverflow = overflowAvailable;
                Stream stream7 = Stream.of(new AbstractMap.SimpleImmutableEntry(overflowButton, showOverflow));
                bayf pairs8 = new bayf(stream7, new bayd(), new baye(), stream7);
                Stream stream8 = Stream.concat(pairs7.a, pairs8.a);
                bayf pairs9 = new bayf(stream8, new bayd(), new baye(), stream8);
                ImageView closeButton = controls.closeButton;
                Boolean showClose = !overflowOpening && closeButtonEnabled && !castController.isCasting();
                Stream stream9 = Stream.of(new AbstractMap.SimpleImmutableEntry(closeButton, showClose));
                bayf pairs10 = new bayf(stream9, new bayd(), new baye(), stream9);
                Stream stream10 = Stream.concat(pairs9.a, pairs10.a);
                bayf pairs11 = new bayf(stream10, new bayd(), new baye(), stream10);
                ImageView previousButton = controls.previousButton;
                Boolean navigationVisible = showNavigation;
                Stream stream11 = Stream.of(new AbstractMap.SimpleImmutableEntry(previousButton, navigationVisible));
                bayf pairs12 = new bayf(stream11, new bayd(), new baye(), stream11);
                Stream stream12 = Stream.concat(pairs11.a, pairs12.a);
                bayf pairs13 = new bayf(stream12, new bayd(), new baye(), stream12);
                ImageView rewindButton = controls.rewindButton;
                Stream stream13 = Stream.of(new AbstractMap.SimpleImmutableEntry(rewindButton, navigationVisible));
                bayf pairs14 = new bayf(stream13, new bayd(), new baye(), stream13);
                Stream stream14 = Stream.concat(pairs13.a, pairs14.a);
                bayf pairs15 = new bayf(stream14, new bayd(), new baye(), stream14);
                ImageView forwardButton = controls.forwardButton;
                Stream stream15 = Stream.of(new AbstractMap.SimpleImmutableEntry(forwardButton, navigationVisible));
                bayf pairs16 = new bayf(stream15, new bayd(), new baye(), stream15);
                Stream stream16 = Stream.concat(pairs15.a, pairs16.a);
                bayf pairs17 = new bayf(stream16, new bayd(), new baye(), stream16);
                ImageView nextButton = controls.nextButton;
                Stream stream17 = Stream.of(new AbstractMap.SimpleImmutableEntry(nextButton, navigationVisible));
                bayf pairs18 = new bayf(stream17, new bayd(), new baye(), stream17);
                Stream stream18 = Stream.concat(pairs17.a, pairs18.a);
                bayf pairs19 = new bayf(stream18, new bayd(), new baye(), stream18);
                YouTubeTextView titleText = controls.titleText;
                Stream stream19 = Stream.of(new AbstractMap.SimpleImmutableEntry(titleText, navigationVisible));
                bayf pairs20 = new bayf(stream19, new bayd(), new baye(), stream19);
                Stream stream20 = Stream.concat(pairs19.a, pairs20.a);
                bayf pairs21 = new bayf(stream20, new bayd(), new baye(), stream20);
                UnpluggedTimeBar timeBar = controls.timeBar;
                Boolean mainTimeBarVisible = showMainTimeBar;
                Stream stream21 = Stream.of(new AbstractMap.SimpleImmutableEntry(timeBar, mainTimeBarVisible));
                bayf pairs22 = new bayf(stream21, new bayd(), new baye(), stream21);
                Stream stream22 = Stream.concat(pairs21.a, pairs22.a);
                bayf pairs23 = new bayf(stream22, new bayd(), new baye(), stream22);
                UnpluggedTimeBar compactTimeBar = timeBars.compactTimeBar;
                Boolean compactTimeBarVisible = showCompactTimeBar;
                Stream stream23 = Stream.of(new AbstractMap.SimpleImmutableEntry(compactTimeBar, compactTimeBarVisible));
                bayf pairs24 = new bayf(stream23, new bayd(), new baye(), stream23);
                Stream stream24 = Stream.concat(pairs23.a, pairs24.a);
                bayf pairs25 = new bayf(stream24, new bayd(), new baye(), stream24);
                ExpandedTouchImageView fullscreenButton = controls.fullscreenButton;
                Boolean hidden = Boolean.FALSE;
                Stream stream25 = Stream.of(new AbstractMap.SimpleImmutableEntry(fullscreenButton, hidden));
                bayf pairs26 = new bayf(stream25, new bayd(), new baye(), stream25);
                Stream stream26 = Stream.concat(pairs25.a, pairs26.a);
                bayf pairs27 = new bayf(stream26, new bayd(), new baye(), stream26);
                FrameLayout customViewContainer = controls.customViewContainer;
                Stream stream27 = Stream.of(new AbstractMap.SimpleImmutableEntry(customViewContainer, hidden));
                bayf pairs28 = new bayf(stream27, new bayd(), new baye(), stream27);
                Stream stream28 = Stream.concat(pairs27.a, pairs28.a);
                new bayf(stream28, new bayd(), new baye(), stream28).b.forEach(new ViewVisibilityEntryConsumer());
                this.deviceSettings.isTelevision();
                return;
            }
            // The hidden layout. Only a persistent main time bar may stay, and only in PLAYING,
            // PAUSED or ENDED with seeking allowed; minimal styles keep it invisible (4).
            UnpluggedTimeBarController timeBars = timeBarController;
            ControlsStyle barStyle = timeBars.style;
            if (barStyle != ControlsStyle.MINIMAL && barStyle != ControlsStyle.MINIMAL_LIVE) {
                View mainTimeBar = timeBars.mainTimeBar;
                int showMainTimeBar;
                if (timeBars.style.persistentTimeBar) {
                    PlaybackStatusCode playbackState = this.playerState.state;
                    if ((playbackState == PlaybackStatusCode.PLAYING || playbackState == paused || playbackState == PlaybackStatusCode.ENDED) && !seekingDisabled) {
                        showMainTimeBar = 1;
                    } else {
                        showMainTimeBar = 0;
                    }
                } else {
                    showMainTimeBar = 0;
                }
                if (mainTimeBar != null) {
                    mainTimeBar.setVisibility(1 != showMainTimeBar ? 8 : 0);
                }
            } else {
                timeBars.mainTimeBar.setVisibility(4);
            }
            // The overlay leaves the accessibility tree (2) while hidden.
            this.overlayView.setImportantForAccessibility(2);
            overflowMenu.dismiss();
            // All 17 entries are hidden with HideViewConsumer, including the custom view found
            // inside its container and the title, which the fade list does not cover.
            View[] hiddenViews = new View[17];
            hiddenViews[0] = controls.actionButton;
            hiddenViews[1] = controls.minimizeButton;
            hiddenViews[2] = controls.headerView;
            hiddenViews[3] = controls.overflowButton;
            hiddenViews[4] = controls.closeButton;
            hiddenViews[5] = controls.previousButton;
            hiddenViews[6] = controls.rewindButton;
            hiddenViews[7] = controls.playPauseButton;
            hiddenViews[8] = controls.forwardButton;
            hiddenViews[9] = controls.nextButton;
            hiddenViews[10] = controls.titleText;
            hiddenViews[11] = controls.sidePanelContainer;
            hiddenViews[12] = controls.fullscreenButton;
            FrameLayout customViewContainer = controls.customViewContainer;
            hiddenViews[13] = customViewContainer;
            hiddenViews[14] = customViewContainer.findViewById(2131428913);
            hiddenViews[15] = controls.gradientView;
            hiddenViews[16] = controls.bottomPanelContainer;
            Stream.of(hiddenViews).forEach(new HideViewConsumer());
            InteractionLogger interactionLogger = this.interactionLogger;
            // The action button is logged as hidden only when it was marked visible.
            if (interactionLogger != null && actionButtonVisible) {
                interactionLogger.logHidden(actionButtonVe, null);
            }
            UnpluggedTimeBar compactTimeBar = timeBars.compactTimeBar;
            // The compact bar stays visible under hidden controls unless in fullscreen or seeking
            // is disabled.
            int showCompactTimeBar = !fullscreen && !seekingDisabled ? 1 : 0;
            if (compactTimeBar != null) {
                compactTimeBar.setVisibility(1 == showCompactTimeBar ? 0 : gone);
            }
            TimeBarModel compactModel = (TimeBarModel) compactTimeBar.model;
            if (compactModel instanceof LiveTimeBarState) {
                ((LiveTimeBarState) compactModel).liveEnabled = false;
            }
        }
    }

    @Override
    public final void setConfig(ControlsOverlayConfig newConfig) {
        config = (ControlsOverlayConfig) Optional.ofNullable(newConfig).orElse(DEFAULT_CONFIG);
    }

    @Override
    public final void setVideoId(String videoId) {
        // A null id throws NullPointerException here, before the snapshot changes.
        videoId.getClass();
        this.playbackInfo.videoId = videoId;
    }

    @Override
    public final void setLiveWindow(LiveWindow liveWindow) {
        playbackInfo.liveWindow = liveWindow;
    }

    @Override
    public final void setContentType(ContentType contentType) {
        PlaybackNonceInfo info = this.playbackInfo;
        // Only a change does anything: the type goes to the time bar controller and its four
        // models, then the controls refresh.
        if (info.contentType != contentType) {
            contentType.getClass();
            info.contentType = contentType;
            UnpluggedTimeBarController timeBars = timeBarController;
            timeBars.contentType = contentType;
            timeBars.mainModel.contentType = contentType;
            timeBars.compactModel.contentType = contentType;
            timeBars.secondaryModel.contentType = contentType;
            timeBars.overlayModel.contentType = contentType;
            updateControls(3);
        }
    }

    @Override
    public final void setProgress(PlaybackProgress progress) {
        playbackInfo.setProgress(progress);
    }

    @Override
    public final void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    @Override
    public final void requestShowControls() {
        // These requests do not pin: keepVisible is false, so auto-hide still applies.
        showControls(false);
    }

    @Override
    public final void setCustomViewVisible(boolean customViewVisible) {
        this.customViewVisible = customViewVisible;
        // The new flag takes effect at once through a full refresh.
        updateControls(3);
    }

    @Override
    public final void fadeOutControls(boolean quick) {
        // Sets the shared fade-out duration, quick or normal, before starting it. The main time
        // bar fades only when it is not persistent or the bar style is minimal. Each view in the
        // fade list fades, and the overflow menu animates out with the same animation object.
        ControlsAnimations animations = this.animations;
        Animation fadeOut = animations.fadeOut;
        fadeOut.setDuration(quick ? animations.quickFadeDurationMs : animations.fadeDurationMs);
        UnpluggedTimeBarController timeBars = timeBarController;
        ControlsStyle barStyle = timeBars.style;
        if (!barStyle.persistentTimeBar || barStyle == ControlsStyle.MINIMAL || barStyle == ControlsStyle.MINIMAL_LIVE) {
            fadeOutView(timeBars.mainTimeBar);
            deviceSettings.isTelevision();
        }
        for (View view : (List<View>) fadeViews) {
            fadeOutView(view);
        }
        overflowMenu.animateOut(fadeOut);
    }

    @Override
    public final boolean isControlsHidden() {
        return controlsHidden;
    }

    @Override
    public final UnpluggedPlayerController getPlayerController() {
        return playerController;
    }

    @Override
    public final void refreshLayout() {
        deviceSettings.isTelevision();
    }

    /**
     * Raises the cancelled flag before clearing each animation and drops the pending auto-hide, so
     * neither a cleared fade nor message 1 hides the controls afterwards.
     */
    public final void cancelAnimations() {
        animationsCancelled = true;
        handler.removeMessages(1);
        timeBarController.mainTimeBar.clearAnimation();
        for (View view : (List<View>) fadeViews) {
            view.clearAnimation();
        }
    }

    /** Stops the pending auto-hide (message 1), so the controls stay up until hidden otherwise. */
    public final void cancelAutoHide() {
        this.handler.removeMessages(1);
    }

    /**
     * Arms auto-hide only while playing or buffering, and only when no hide is pending, so
     * repeated calls do not push the timer back. On API 29 and up, the delay is the accessibility
     * manager's recommended timeout for HIDE_DELAY_MS with the given content flags, which can be
     * longer under the user's accessibility settings; older versions use HIDE_DELAY_MS.
     */
    public final void scheduleHide() {
        PlayerState playerState = this.playerState;
        if (playerState.state == PlaybackStatusCode.PLAYING || playerState.buffering) {
            Handler handler = this.handler;
            if (!handler.hasMessages(1)) {
                Context context = this.context;
                handler.sendEmptyMessageDelayed(1,
                        Build.VERSION.SDK_INT >= 29
                        ? ((AccessibilityManager) context.getSystemService("accessibility"))
                        .getRecommendedTimeoutMillis((int) ControlsTimings.HIDE_DELAY_MS, 6) : ControlsTimings.HIDE_DELAY_MS);
            }
        }
    }

    /**
     * Swaps the main time bar's scrub listener and gives the new one the seek preview, this
     * overlay and the time bar. When the layout has a live badge container with a badge view
     * inside, the container's clicks go to LiveBadgeClickListener and the time bar gets a badge
     * with a label from a string resource, style 1 and a fixed background drawable.
     */
    public final void setScrubListener(TimeBarScrubListener listener) {
        TimeBarScrubListener previous = scrubListener;
        if (previous != null) {
            this.controls.timeBar.scrubListeners.listeners.remove(previous);
        }
        scrubListener = listener;
        listener.seekPreview = seekPreview;
        listener.overlay = this;
        ControlsViews controls = this.controls;
        UnpluggedTimeBar timeBar = controls.timeBar;
        timeBar.scrubListeners.listeners.add(listener);
        scrubListener.timeBar = timeBar;
        FrameLayout badgeContainer = controls.liveBadgeContainer;
        if (badgeContainer != null) {
            TextBadgeView badgeView = (TextBadgeView) badgeContainer.findViewById(2131427630);
            if (badgeView != null) {
                badgeContainer.setOnClickListener(new LiveBadgeClickListener(timeBar));
                timeBar.badgeContainer = badgeContainer;
                timeBar.badge = badgeView;
                TextBadgeView badge = timeBar.badge;
                BadgeRendererBuilder badgeBuilder = (BadgeRendererBuilder) BadgeRenderer.DEFAULT_INSTANCE.createBuilder();
                String string = timeBar.getResources().getString(2132017852);
                CharSequence empty = FormattedText.EMPTY;
                FormattedStringBuilder textBuilder = (FormattedStringBuilder) FormattedString.DEFAULT_INSTANCE.createBuilder();
                // A null resource string becomes empty label text.
                String text = string == null ? "" : string;
                textBuilder.copyOnWrite();
                FormattedString textInstance = (FormattedString) textBuilder.instance;
                textInstance.bitField0 |= 1;
                textInstance.simpleText = text;
                FormattedString label = (FormattedString) textBuilder.build();
                badgeBuilder.copyOnWrite();
                BadgeRenderer labeledBadge = (BadgeRenderer) badgeBuilder.instance;
                label.getClass();
                labeledBadge.label = label;
                labeledBadge.bitField0 |= 1;
                badgeBuilder.copyOnWrite();
                BadgeRenderer styledBadge = (BadgeRenderer) badgeBuilder.instance;
                styledBadge.style = 1;
                styledBadge.bitField0 |= 2;
                badge.setBadge((BadgeRenderer) badgeBuilder.build());
                TextBadgeView backgroundBadge = timeBar.badge;
                backgroundBadge.badgeState.backgroundRes = 2131231396;
                backgroundBadge.setBackground(backgroundBadge.getContext().getDrawable(2131231396));
                BadgeState badgeState = timeBar.badge.badgeState;
            }
        }
    }

    /**
     * Shows the controls without fade-in. It stores keepVisible, stops animations and the pending
     * hide, marks the controls shown, and applies the layout. It then publishes a visible event
     * when a controller exists and re-arms auto-hide.
     */
    public final void showControlsImmediately(boolean keepVisible) {
        this.keepVisible = keepVisible;
        cancelAnimations();
        controlsHidden = false;
        updateControls(3);
        UnpluggedPlayerController controller = this.playerController;
        if (controller != null) {
            // The event is posted on the controller's bus and also dispatched through its
            // SyncEventDispatcher; the dispatcher Optional must be present or get() throws.
            ControlsVisibilityEvent visibilityEvent = new ControlsVisibilityEvent(true);
            EventPublisher publisher = controller.visibilityEvents;
            publisher.bus.post(visibilityEvent);
            Optional dispatcher = publisher.dispatcher;
            EventWrapper wrapper = new EventWrapper(visibilityEvent);
            dispatcher.isPresent();
            Object target = dispatcher.get();
            Object payload = wrapper.event;
            Object tag = SyncEventDispatcher.DEFAULT_TAG;
            payload.getClass().getSimpleName();
            ((SyncEventDispatcher) target).prepare(payload);
            Runnable runnable = TaskWrapper.wrap(new DispatchTask((SyncEventDispatcher) target, tag, payload));
            ((SyncEventDispatcher) target).dispatch(runnable, false);
        }
        scheduleHide();
    }

    /**
     * Shows the controls with fade-in unless the config forbids controls. The tap-command check
     * after it runs in both cases, so a tap command with the overlay tap extension runs even when
     * controls are not allowed.
     */
    public final void showControls(boolean keepVisible) {
        if (config.controlsAllowed()) {
            showControlsImmediately(keepVisible);
            UnpluggedTimeBarController timeBars = timeBarController;
            ControlsStyle barStyle = timeBars.style;
            // The main bar fades in only when it is visible, not persistent and not minimal.
            if (!barStyle.persistentTimeBar && barStyle != ControlsStyle.MINIMAL && barStyle != ControlsStyle.MINIMAL_LIVE) {
                View mainTimeBar = timeBars.mainTimeBar;
                if (mainTimeBar.getVisibility() == 0) {
                    mainTimeBar.startAnimation(animations.fadeIn);
                }
                deviceSettings.isTelevision();
            }
            for (View view : (List<View>) fadeViews) {
                if (view.getVisibility() == 0) {
                    view.startAnimation(animations.fadeIn);
                }
            }
            overlayView.post(controlsShownRunnable);
        }
        // A tap command runs here only when it carries the overlay tap extension; the extension
        // check throws if that extension targets another message type.
        if (config.tapCommand() != null) {
            Command tapCommand = config.tapCommand();
            GeneratedMessageLite.GeneratedExtension extension = GeneratedMessageLite.checkIsLite(OverlayTapExtension.endpoint);
            if (extension.getContainingTypeDefaultInstance() != tapCommand.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            if (tapCommand.hasExtension(extension)) {
                commandRouter.execute(config.tapCommand());
            }
        }
    }

    /**
     * Makes a relative live seek within the overlap of the program window and the seekable range.
     * Returns false for an empty id, non-live content, an unknown position or an invalid window,
     * so rewind and fastForward fall back to a plain seek. Returns true whenever these checks
     * pass, even if the offset clamps to 0 and no seek is sent.
     */
    public final boolean seekLiveBy(long offsetMs) {
        PlaybackNonceInfo info = this.playbackInfo;
        String videoId = info.videoId;
        if ((videoId == null || !videoId.equals("")) && info.contentType == ContentType.LIVE && info.liveProgress.positionMs != Long.MIN_VALUE) {
            LiveWindow window = info.liveWindow;
            if (window != null && window.startTimeSeconds > 0L && window.endTimeSeconds > 0L) {
                seekInteractions.b(Boolean.TRUE);
                UnpluggedPlayerController controller = this.playerController;
                LiveWindow liveWindow = info.liveWindow;
                LiveProgress liveProgress = info.liveProgress;
                // Example: a window of 1,000 s to 2,000 s with a seekable range of 1,200,000 to
                // 1,900,000 ms gives lowerBound 1,200,000 and upperBound 1,900,000; from a
                // position of 1,850,000, an offset of +100,000 shrinks to +50,000.
                long lowerBound = Math.max(TimeUnit.SECONDS.toMillis(liveWindow.startTimeSeconds), liveProgress.seekableStartMs);
                long upperBound = Math.min(TimeUnit.SECONDS.toMillis(liveWindow.endTimeSeconds), liveProgress.seekableEndMs);
                long clampedPosition = Math.min(upperBound, Math.max(lowerBound, liveProgress.positionMs));
                if (offsetMs > 0L) {
                    offsetMs = Math.max(0L, Math.min(offsetMs, upperBound - clampedPosition));
                } else if (offsetMs < 0L) {
                    // Backward offsets stop at lowerBound the same way: from 1,850,000 with
                    // lowerBound 1,200,000, an offset of -1,000,000 becomes -650,000.
                    offsetMs = Math.min(0L, Math.max(offsetMs, -(clampedPosition - lowerBound)));
                }
                controller.seekState.pendingSeek = Optional.empty();
                PlayerService player = controller.player;
                PlayerCommands commands = controller.relativeCommands;
                // The result is the offset actually sent; 0 sends nothing and leaves the stored
                // progress unchanged.
                long applied = SeekMath.clampRelative(player, offsetMs);
                if (applied != 0L) {
                    ControlLogger uiLogger = commands.uiLogger;
                    SeekSource seekSource = SeekSource.SEEK_SOURCE_UNKNOWN;
                    uiLogger.log(ControlEvent.PLAYER_CONTROL_SEEK_RELATIVE);
                    commands.seekNotifier.notifySeek();
                    ((PlaybackControls) commands.playbackControls.get()).seekBy(applied, seekSource);
                } else {
                    applied = 0L;
                }
                // The stored player time and position move by the applied offset, and the new
                // times go to the controller's progress listener with the stored window bounds.
                if (applied != 0L) {
                    long playerTime = liveProgress.playerTimeMs += applied;
                    long position = liveProgress.positionMs += applied;
                    controller.progressListener.updateTimes(playerTime, position, liveProgress.windowStartMs, liveProgress.windowEndMs, 0L);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Stops animations and the pending hide, marks the controls hidden and applies the layout for
     * reason. When a controller exists, it publishes a hidden event the same way
     * showControlsImmediately publishes its visible one. The delegate hears onControlsHidden last,
     * with or without a controller.
     */
    public final void hideControls(int reason) {
        cancelAnimations();
        controlsHidden = true;
        updateControls(reason);
        UnpluggedPlayerController controller = this.playerController;
        if (controller != null) {
            ControlsVisibilityEvent visibilityEvent = new ControlsVisibilityEvent(false);
            EventPublisher publisher = controller.visibilityEvents;
            publisher.bus.post(visibilityEvent);
            EventWrapper wrapper = new EventWrapper(visibilityEvent);
            Optional dispatcher = publisher.dispatcher;
            dispatcher.isPresent();
            Object target = dispatcher.get();
            Object payload = wrapper.event;
            Object tag = SyncEventDispatcher.DEFAULT_TAG;
            payload.getClass().getSimpleName();
            ((SyncEventDispatcher) target).prepare(payload);
            Runnable runnable = TaskWrapper.wrap(new DispatchTask((SyncEventDispatcher) target, tag, payload));
            ((SyncEventDispatcher) target).dispatch(runnable, false);
            // The host activity is resolved through the controller's activity scope; a null
            // activity throws IllegalStateException, so hiding with a controller set needs a live
            // host activity.
            Activity hostActivity = (Activity) ((OptionalHolder2) ((ForwardingActivityProvider) ((ActivityComponentHolder) ((ActivityScope) controller.activityScope).component).activityProvider).a).value;
            if (hostActivity == null) {
                throw new IllegalStateException("Attempted use of the activity when it is null");
            }
            // The activity must unwrap to MainActivity; its miniplayer controller is looked up
            // only when the activity is not destroyed.
            MainActivity activity = (MainActivity) ActivityUnwrapper.unwrap(hostActivity, MainActivity.class);
            activity.getClass();
            Optional optional = Optional.ofNullable(!activity.isDestroyed() ? activity.getActivityComponent().miniplayerController : null);
            if (true == optional.isPresent()) {
                MiniplayerController miniplayerController = (MiniplayerController) optional.get();
            }
        }
        ControlsDelegate delegate = this.delegate;
        if (delegate != null) {
            delegate.onControlsHidden();
        }
    }

    @Override
    public final void onSubtitleStart(SubtitleEvent event) {}

    @Override
    public final void onSubtitleClear(SubtitleEvent event) {
        controls.subtitleText.setText("");
    }

    @Override
    public final void onDoubleTap(MotionEvent event) {
        // Double taps seek only when the end screen is not visible, the style is not passive, the
        // player is in neither error state, and seeking is allowed.
        if (endScreen.getVisibility() != 0 && !ControlsStyle.isPassive(style)) {
            PlaybackStatusCode state = playerState.state;
            if (state != PlaybackStatusCode.RECOVERABLE_ERROR && state != PlaybackStatusCode.UNRECOVERABLE_ERROR && !seekingDisabled) {
                performDoubleTapSeek(event);
            }
        }
    }

    @Override
    public final boolean canHandleDoubleTap(MotionEvent event) {
        // Claims a double tap only while the controller is not already active, the player is
        // neither minimized nor collapsed, and the tap's x position falls in a nonzero zone of the
        // overlay width.
        boolean active = doubleTapController.active;
        boolean canHandle = false;
        if (!active) {
            PlayerViewMode mode = playerViewState.mode;
            if (mode != PlayerViewMode.MINIMIZED && mode != PlayerViewMode.COLLAPSED
                    && DoubleTapZones.zoneFor((int) event.getX(), this.overlayView.getWidth()) != 0) {
                canHandle = true;
            }
        }
        return canHandle;
    }

    @Override
    public final void showSubtitleTracksError() {
        ((basz) ((basz) LOGGER.d())
                .j("com/google/android/apps/youtube/unplugged/player/overlay/controls/impl/UnpluggedPlayerControlsOverlayImpl",
                "showSubtitleTracksError", 1254, "UnpluggedPlayerControlsOverlayImpl.java"))
                .q("Unable to fetch subtitles/captions.");
        // After logging, a short toast appears through the application context, but only when a
        // context exists.
        Context context = this.context;
        if (context != null) {
            Toast.makeText(context.getApplicationContext(), 2132018234, 0).show();
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // mediaKey is 0 only for system keys outside 85 to 91 and other than 79, 130, 126 and 127;
        // every non-system key and those system keys count as 1. It matters only for the retry
        // check below.
        boolean system = event.isSystem();
        boolean handled = true;
        int mediaKey;
        if (system && keyCode != 79 && keyCode != 130 && keyCode != 126 && keyCode != 127) {
            switch (keyCode) {
                case 85:
                case 86:
                case 87:
                case 88:
                case 89:
                case 90:
                case 91:
                    mediaKey = 1;
                    break;
                default:
                    mediaKey = 0;
                    break;
            }
        } else {
            mediaKey = 1;
        }
        UnpluggedPlayerControlsOverlayView overlayView = this.overlayView;
        // Key 61 on the focused overlay pins the controls (close button enabled, keepVisible true)
        // and is consumed; when they are already shown and pinned, it falls through like any other
        // key.
        if (overlayView.isFocused() && keyCode == 61) {
            if (controlsHidden || !closeButtonEnabled || !keepVisible) {
                setCloseButtonEnabled(true);
                showControlsImmediately(true);
                return true;
            }
            keyCode = 61;
        }
        // In a recoverable error, any counted key other than 19 to 22 retries playback instead of
        // doing its usual action.
        if (playerState.state == PlaybackStatusCode.RECOVERABLE_ERROR && mediaKey != 0 && keyCode != 20 && keyCode != 21 && keyCode != 22 && keyCode != 19) {
            UnpluggedPlayerController controller = this.playerController;
            boolean locked = controller.locked;
            PlayerCommands commands = controller.commands;
            commands.uiLogger.log(ControlEvent.PLAYER_CONTROL_RETRY);
            ((ErrorRecovery) commands.errorRecovery.get()).retry();
            return true;
        }
        // Keys 21 and 22 rewind and fast-forward only while the main time bar has focus. They are
        // consumed even when the matching button is disabled; without that focus they go to the
        // view.
        if (keyCode != 21) {
            if (keyCode != 22) {
                // 62 and 85 toggle play and pause, 175 toggles captions on the player service's
                // executor, 87 and 88 go next and previous, 126 plays and 127 pauses with the same
                // event as togglePlayPause.
                if (keyCode == 62) {
                    togglePlayPause();
                    return handled;
                }
                if (keyCode == 85) {
                    togglePlayPause();
                    return handled;
                }
                if (keyCode == 175) {
                    UnpluggedPlayerController controller = this.playerController;
                    boolean locked = controller.locked;
                    PlayerService playerService = controller.playerService;
                    CaptionsToggleTask toggleTask = new CaptionsToggleTask(controller);
                    playerService.executor.post(toggleTask);
                    return handled;
                }
                if (keyCode == 87) {
                    playNext();
                    return handled;
                }
                if (keyCode == 88) {
                    playPrevious();
                    return handled;
                }
                if (keyCode == 126) {
                    this.playerController.play();
                    return handled;
                }
                if (keyCode == 127) {
                    UnpluggedPlayerController controller = this.playerController;
                    controller.commands.pause();
                    controller.seekState.pendingSeek = Optional.empty();
                    EventBusProvider eventBus = this.eventBus;
                    PlayPauseEventImpl pauseEvent = new PlayPauseEventImpl(false, false);
                    eventBus.publisherFor(PlayPauseEvent.class).publish(pauseEvent);
                    return handled;
                }
            } else {
                ControlsViews controls = this.controls;
                if (controls.timeBar.isFocused()) {
                    if (controls.forwardButton.isEnabled()) {
                        fastForward();
                    }
                    return handled;
                }
            }
        } else {
            ControlsViews controls = this.controls;
            if (controls.timeBar.isFocused()) {
                if (controls.rewindButton.isEnabled()) {
                    rewind();
                }
                return handled;
            }
        }
        // Every other key, including 21 and 22 without time bar focus, goes to the overlay view's
        // own handling.
        handled = overlayView.onKeyDown(keyCode, event);
        return handled;
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        return overlayView.onKeyUp(keyCode, event);
    }

    @Override
    public final void setPlayerController(UnpluggedPlayerController controller) {
        playerController = (UnpluggedPlayerController) controller;
    }

    @Override
    public final void requestHideControls() {
        hideControls(3);
    }

    @Override
    public final void reset() {
        // Returns the overlay to its empty state. It dismisses the audio dialog, tears down both
        // panels, and resets the menu and style. It then clears queue navigation and the playback
        // snapshot, turns touch back on, and greys out next and forward.
        AudioDialogHost dialogHost = (AudioDialogHost) audioTrackMenuBinder.dialogHost;
        OverlayDialog dialog = dialogHost.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        dialogHost.dialog = null;
        // Each panel loses its views, its binder is bound to null, its subscription is disposed,
        // and the host forgets it.
        OverlayPanelHost bottomPanelHost = this.bottomPanelHost;
        OverlayPanel bottomPanel = bottomPanelHost.panel;
        if (bottomPanel != null) {
            bottomPanel.rootView.removeAllViews();
            bottomPanel.binder.bind(null);
            ViewSubscription subscription = bottomPanel.subscription;
            if (subscription != null) {
                subscription.dispose();
            }
            bottomPanel.subscription = null;
            bottomPanelHost.panel = null;
        }
        OverlayPanelHost sidePanelHost = this.sidePanelHost;
        OverlayPanel sidePanel = sidePanelHost.panel;
        if (sidePanel != null) {
            sidePanel.rootView.removeAllViews();
            sidePanel.binder.bind(null);
            ViewSubscription subscription = sidePanel.subscription;
            if (subscription != null) {
                subscription.dispose();
            }
            sidePanel.subscription = null;
            sidePanelHost.panel = null;
        }
        overflowMenu.reset();
        // setStyle also refreshes the layout and re-arms auto-hide.
        setStyle(ControlsStyle.DEFAULT);
        queueNavigation = QueueNavigation.EMPTY;
        PlaybackNonceInfo info = this.playbackInfo;
        // An empty id and UNKNOWN type make every live check fail, and Long.MIN_VALUE progress
        // values mean an unknown position, so the seek paths fall through until new data arrives.
        info.videoId = "";
        info.contentType = ContentType.UNKNOWN;
        info.setProgress(new PlaybackProgress(Long.MIN_VALUE, Long.MIN_VALUE, Long.MIN_VALUE, Long.MIN_VALUE, false));
        LiveWindow defaultWindow = LiveWindow.DEFAULT_INSTANCE;
        defaultWindow.getClass();
        info.liveWindow = defaultWindow;
        touchDisabled = false;
        ControlsViews controls = this.controls;
        // Next and forward stay disabled at alpha 0.4 until updateNavigationButtons or
        // setQueueNavigation enables them.
        ImageView nextButton = controls.nextButton;
        nextButton.setEnabled(false);
        nextButton.setAlpha(0.4F);
        ImageView forwardButton = controls.forwardButton;
        forwardButton.setEnabled(false);
        forwardButton.setAlpha(0.4F);
    }

    @Override
    public final void resetTimeBars() {
        // Resets all four models, then pushes times with 0 everywhere except -1 in the second
        // argument.
        UnpluggedTimeBarController timeBars = timeBarController;
        timeBars.mainModel.reset();
        timeBars.compactModel.reset();
        timeBars.secondaryModel.reset();
        timeBars.overlayModel.reset();
        timeBars.updateTimes(0L, -1L, 0L, 0L, 0L);
    }

    @Override
    public final void setPlayerState(PlayerState playerState) {
        // An equal state changes nothing, but auto-hide is still re-armed at the end.
        if (!this.playerState.equals(playerState)) {
            this.playerState = playerState;
            updateControls(3);
            int endScreenHidden;
            if (this.endScreen.getVisibility() != 0) {
                endScreenHidden = 1;
            } else {
                endScreenHidden = 0;
            }
            PlaybackStatusCode state = playerState.state;
            if (state != PlaybackStatusCode.NEW) {
                // Pausing brings the controls up, unpinned, when the end screen is hidden and
                // shouldHideControls allows it.
                if (state == PlaybackStatusCode.PAUSED) {
                    if (endScreenHidden != 0 && !shouldHideControls()) {
                        showControlsImmediately(false);
                    }
                } else {
                    PlaybackStatusCode ended = PlaybackStatusCode.ENDED;
                    if (state == ended) {
                        UnpluggedTimeBarController timeBars = timeBarController;
                        if (state == ended) {
                            UnpluggedTimeBar mainTimeBar = timeBars.mainTimeBar;
                            // On end, the scrub position of every bar returns to 0, but only when
                            // the main bar covers a nonzero time range; afterwards the controls
                            // show if the end screen is hidden.
                            if (mainTimeBar.model.endTimeMs() - mainTimeBar.model.startTimeMs() != 0L) {
                                timeBars.mainModel.scrubPositionMs = 0L;
                                if (mainTimeBar != null) {
                                    mainTimeBar.refresh();
                                }
                                TimeBarModel compactModel = timeBars.compactModel;
                                TimeBar compactTimeBar = timeBars.compactTimeBar;
                                compactModel.scrubPositionMs = 0L;
                                if (compactTimeBar != null) {
                                    compactTimeBar.refresh();
                                }
                                TimeBarModel secondaryModel = timeBars.secondaryModel;
                                TimeBar secondaryTimeBar = timeBars.secondaryTimeBar;
                                secondaryModel.scrubPositionMs = 0L;
                                if (secondaryTimeBar != null) {
                                    secondaryTimeBar.refresh();
                                }
                                TimeBarModel overlayModel = timeBars.overlayModel;
                                TimeBar overlayTimeBar = timeBars.overlayTimeBar;
                                overlayModel.scrubPositionMs = 0L;
                                if (overlayTimeBar != null) {
                                    overlayTimeBar.refresh();
                                }
                            }
                        }
                        if (endScreenHidden != 0) {
                            showControlsImmediately(false);
                        }
                    }
                }
            }
        }
        scheduleHide();
    }

    @Override
    public final void showErrorRenderer(ErrorRenderer renderer, boolean recoverable) {
        // A renderer without a message uses the default formatted string instance.
        FormattedString message = renderer.message;
        showError(FormattedText.toCharSequence(message == null ? FormattedString.DEFAULT_INSTANCE : message, null, null, null).toString(), recoverable);
    }

    @Override
    public final void showError(String message, boolean recoverable) {
        // The error state is written directly, bypassing setPlayerState's change check. The
        // controls then show with the message, and scheduleHide arms nothing because the state is
        // neither playing nor buffering.
        playerState = recoverable ? new PlayerState(PlaybackStatusCode.RECOVERABLE_ERROR, false) : new PlayerState(PlaybackStatusCode.UNRECOVERABLE_ERROR, false);
        controls.errorText.setText(message);
        showControlsImmediately(false);
    }

    @Override
    public final void setFullscreen(boolean fullscreen) {
        // While playing with the controls shown and unpinned, the controls fade out quickly.
        if (playerState.state == PlaybackStatusCode.PLAYING && !controlsHidden && (!closeButtonEnabled || !keepVisible)) {
            cancelAnimations();
            fadeOutControls(true);
        }
        Context context = this.context;
        // In fullscreen the button shows the SCREEN_DEFAULT icon; otherwise it shows
        // SCREEN_FULLSCREEN.
        Drawable drawable = fullscreen ? context.getDrawable(iconResolver.getIconRes(IconType.SCREEN_DEFAULT))
                : context.getDrawable(iconResolver.getIconRes(IconType.SCREEN_FULLSCREEN));
        controls.fullscreenButton.setImageDrawable(drawable);
        // The layout is not refreshed here; the flag takes effect at the next updateControls.
        this.fullscreen = fullscreen;
    }

    @Override
    public final void setTitle(CharSequence title) {}

    @Override
    public final void setTimeBarEnabled(boolean enabled) {
        // The main and compact bars are used directly; the secondary bar is skipped when absent.
        UnpluggedTimeBarController timeBars = timeBarController;
        timeBars.mainTimeBar.setEnabled(enabled);
        timeBars.compactTimeBar.setEnabled(enabled);
        UnpluggedTimeBar secondaryTimeBar = timeBars.secondaryTimeBar;
        if (secondaryTimeBar != null) {
            secondaryTimeBar.setEnabled(enabled);
        }
    }

    @Override
    public final void setCloseButtonEnabled(boolean enabled) {
        // Only a change does anything. The close button's visibility is set at once and stays gone
        // while casting. Enabling then shows the controls with fade-in, and disabling refreshes
        // the layout.
        if (closeButtonEnabled != enabled) {
            closeButtonEnabled = enabled;
            View closeButton = controls.closeButton;
            int showClose = enabled && !castController.isCasting() ? 1 : 0;
            if (closeButton != null) {
                closeButton.setVisibility(1 != showClose ? 8 : 0);
            }
            if (closeButtonEnabled) {
                showControls(false);
            } else {
                updateControls(3);
            }
        }
    }

    @Override
    public final void setStyle(ControlsStyle style) {
        // LEGACY_FULL is stored as FULL.
        ControlsStyle legacyFull = ControlsStyle.LEGACY_FULL;
        if (legacyFull.equals(style)) {
            style = ControlsStyle.FULL;
        }
        this.style = style;
        UnpluggedTimeBarController timeBars = timeBarController;
        String name = timeBars.style.name;
        ControlsStyle barStyle;
        // The time bars take the new style unless they currently use FULL, FULL_LIVE, FULL_REMOTE
        // or LEGACY_FULL and the new style is passive; then they keep their full style. Example:
        // bars in FULL_LIVE and a passive style arriving leave the bars in FULL_LIVE.
        if (!Objects.equals(name, ControlsStyle.FULL_LIVE.name) && !Objects.equals(name, ControlsStyle.FULL_REMOTE.name) && !Objects.equals(name, legacyFull.name)
                && !Objects.equals(name, ControlsStyle.FULL.name) || !ControlsStyle.isPassive(style)) {
            barStyle = style;
        } else {
            barStyle = timeBars.style;
        }
        timeBars.style = barStyle;
        // The chosen bar style is applied to each of the four bars with its model, then the bars'
        // visibility is updated.
        timeBars.applyStyle(barStyle, timeBars.mainTimeBar, timeBars.mainModel);
        timeBars.applyStyle(barStyle, timeBars.compactTimeBar, timeBars.compactModel);
        timeBars.applyStyle(barStyle, timeBars.overlayTimeBar, timeBars.overlayModel);
        timeBars.applyStyle(barStyle, timeBars.secondaryTimeBar, timeBars.secondaryModel);
        timeBars.updateVisibility();
        ControlsStyle currentStyle = this.style;
        // For non-minimal styles the overflow handler reports to this overlay once a playback
        // context is set; minimal styles detach it. A non-minimal style without a context leaves
        // the listener as it was.
        if (currentStyle != ControlsStyle.MINIMAL && currentStyle != ControlsStyle.MINIMAL_LIVE) {
            if (playbackContext != null) {
                overflowHandler.listener = this;
            }
        } else {
            overflowHandler.listener = null;
        }
        // The layout refreshes with the new style before the menu gets it, and auto-hide is
        // re-armed last.
        updateControls(3);
        this.overflowMenu.setStyle(style);
        scheduleHide();
    }

    @Override
    public final void setTimelineMarkers(Map markers) {
        // Filters markers by content. AD_MARKER entries are dropped with an error log when the
        // main model is live with a live window, and LIVE_AD_MARKER entries are dropped otherwise.
        // The same filtered map then goes to all four models, and each bar that exists is
        // refreshed.
        Map filteredMarkers = new EnumMap<>(MarkerType.class);
        Iterator iterator = markers.keySet().iterator();
        UnpluggedTimeBarController timeBars;
        while (true) {
            timeBars = timeBarController;
            if (!iterator.hasNext()) {
                break;
            }
            MarkerType markerType = (MarkerType) iterator.next();
            if (markerType == MarkerType.AD_MARKER) {
                TimeBarModel mainModel = timeBars.mainModel;
                if (mainModel.contentType == ContentType.LIVE && mainModel.liveWindow != null) {
                    ((basz) ((basz) UnpluggedTimeBarController.LOGGER.e())
                            .j("com/google/android/apps/youtube/unplugged/player/timebar/UnpluggedTimeBarController",
                            "setTimelineMarkers", 231, "UnpluggedTimeBarController.java"))
                            .q("Received non-live ad markers to display on UPG during live broadcast");
                    continue;
                }
            }
            if (markerType == MarkerType.LIVE_AD_MARKER) {
                TimeBarModel mainModel = timeBars.mainModel;
                if (mainModel.contentType != ContentType.LIVE || mainModel.liveWindow == null) {
                    ((basz) ((basz) UnpluggedTimeBarController.LOGGER.e())
                            .j("com/google/android/apps/youtube/unplugged/player/timebar/UnpluggedTimeBarController",
                            "setTimelineMarkers", 235, "UnpluggedTimeBarController.java"))
                            .q("Received live ad markers to display on UPG during non-live broadcast");
                    continue;
                }
            }
            filteredMarkers.put(markerType, (TimelineMarker[]) markers.get(markerType));
        }
        TimeBarModel mainModel = timeBars.mainModel;
        TimeBar mainTimeBar = timeBars.mainTimeBar;
        mainModel.markers = filteredMarkers;
        if (mainTimeBar != null) {
            mainTimeBar.refresh();
        }
        TimeBarModel compactModel = timeBars.compactModel;
        TimeBar compactTimeBar = timeBars.compactTimeBar;
        compactModel.markers = filteredMarkers;
        if (compactTimeBar != null) {
            compactTimeBar.refresh();
        }
        TimeBarModel overlayModel = timeBars.overlayModel;
        TimeBar overlayTimeBar = timeBars.overlayTimeBar;
        overlayModel.markers = filteredMarkers;
        if (overlayTimeBar != null) {
            overlayTimeBar.refresh();
        }
        TimeBarModel secondaryModel = timeBars.secondaryModel;
        TimeBar secondaryTimeBar = timeBars.secondaryTimeBar;
        secondaryModel.markers = filteredMarkers;
        if (secondaryTimeBar != null) {
            secondaryTimeBar.refresh();
        }
    }

    @Override
    public final void onProgressUpdate(long positionMs, long durationMs, long bufferedMs, long startMs, long endMs) {}

    @Override
    public final void forceShowControls() {
        showControlsImmediately(false);
    }

    @Override
    public final void onSubtitleText(SubtitleEvent event) {
        String text = event.getCue().getText();
        controls.subtitleText.setText(text);
    }

    @Override
    public final boolean seekToLiveHead() {
        // Live content with a known position always returns true, even when no live head was found
        // and the target stays 0; otherwise it returns false without seeking.
        PlaybackNonceInfo info = this.playbackInfo;
        boolean seeked;
        if (info.contentType == ContentType.LIVE && info.liveProgress.positionMs != Long.MIN_VALUE) {
            seekInteractions.b(Boolean.TRUE);
            UnpluggedPlayerController controller = this.playerController;
            LiveProgress liveProgress = info.liveProgress;
            boolean seekingDisabled = this.seekingDisabled;
            ExperimentFlag liveHeadFlag = null;
            LiveInfo liveInfo = null;
            long target = 0L;
            // With seeking disabled, the target comes from a long-valued experiment flag and stays
            // 0 when the flag is missing or not a long; otherwise it comes from the session's live
            // info.
            if (seekingDisabled) {
                ClientFlags flags = controller.flagsHolder.flags;
                if (flags.version + 9 >= 0) {
                    boolean loaded = Flags.state.loaded;
                }
                boolean loaded = Flags.state.loaded;
                FlagSource flagSource = flags.source;
                if (flagSource != null) {
                    ExperimentConfig flagMap = flagSource.getConfig().flagMap;
                    if (flagMap == null) {
                        flagMap = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    flagMap.getClass();
                    ExperimentFlag value = (ExperimentFlag) flagMap.flags.get(45382718L);
                    if (value != null) {
                        liveHeadFlag = value;
                    }
                    if (liveHeadFlag != null && liveHeadFlag.valueCase == 2) {
                        target = (Long) liveHeadFlag.value;
                    }
                }
            } else {
                VideoSession session = controller.player.sessionHolder.session;
                if (session != null) {
                    liveInfo = session.getLiveInfo();
                }
                if (liveInfo != null) {
                    target = liveInfo.getLiveHeadMs();
                }
            }
            controller.seekState.pendingSeek = Optional.empty();
            boolean locked = controller.locked;
            PlayerCommands commands = controller.commands;
            ControlLogger uiLogger = commands.uiLogger;
            SeekSource seekSource = SeekSource.SEEK_SOURCE_UNKNOWN;
            uiLogger.log(ControlEvent.PLAYER_CONTROL_SEEK_ABSOLUTE);
            commands.seekNotifier.notifySeek();
            ((PlaybackControls) commands.playbackControls.get()).seekTo(target, seekSource);
            long playerTime = liveProgress.playerTimeMs;
            // Example: playerTimeMs 50,000, positionMs 1,800,000 and target 80,000 give delta
            // 30,000, so the stored player time becomes 80,000 and the position 1,830,000.
            long delta = target - playerTime;
            long newPlayerTime = liveProgress.playerTimeMs = playerTime + delta;
            long newPosition = liveProgress.positionMs += delta;
            controller.progressListener.updateTimes(newPlayerTime, newPosition, liveProgress.windowStartMs, liveProgress.windowEndMs, 0L);
            seeked = true;
        } else {
            seeked = false;
        }
        return seeked;
    }

    @Override
    public final boolean seekLiveTo(long positionMs) {
        // Passes the stored live progress and target to the controller. Unlike seekLiveBy, it
        // checks neither the video id nor the window.
        PlaybackNonceInfo info = this.playbackInfo;
        boolean seeked;
        if (info.contentType == ContentType.LIVE && info.liveProgress.positionMs != Long.MIN_VALUE) {
            seekInteractions.b(Boolean.TRUE);
            playerController.seekLive(info.liveProgress, positionMs);
            seeked = true;
        } else {
            seeked = false;
        }
        return seeked;
    }

    @Override
    public final void seekToProgramStart() {
        // Moves to the start of the live program, with the same id, type, position and window
        // checks as seekLiveBy. When the seekable range begins at or after the program start, it
        // seeks absolutely to windowStartMs. Otherwise it seeks relatively by the distance from
        // the position back to the program start, clamped by SeekMath. Both paths update the
        // stored progress.
        PlaybackNonceInfo info = this.playbackInfo;
        String videoId = info.videoId;
        if ((videoId == null || !videoId.equals("")) && info.contentType == ContentType.LIVE) {
            LiveProgress liveProgress = info.liveProgress;
            if (liveProgress.positionMs != Long.MIN_VALUE) {
                LiveWindow window = info.liveWindow;
                if (window != null && window.startTimeSeconds > 0L && window.endTimeSeconds > 0L) {
                    UnpluggedPlayerController controller = this.playerController;
                    long programStartMs = TimeUnit.SECONDS.toMillis(window.startTimeSeconds);
                    if (liveProgress.seekableStartMs >= programStartMs) {
                        long target = liveProgress.windowStartMs;
                        controller.seekState.pendingSeek = Optional.empty();
                        boolean locked = controller.locked;
                        PlayerCommands commands = controller.commands;
                        ControlLogger uiLogger = commands.uiLogger;
                        SeekSource seekSource = SeekSource.SEEK_SOURCE_UNKNOWN;
                        uiLogger.log(ControlEvent.PLAYER_CONTROL_SEEK_ABSOLUTE);
                        commands.seekNotifier.notifySeek();
                        ((PlaybackControls) commands.playbackControls.get()).seekTo(target, seekSource);
                        long playerTime = liveProgress.playerTimeMs;
                        long delta = target - playerTime;
                        long newPlayerTime = liveProgress.playerTimeMs = playerTime + delta;
                        long newPosition = liveProgress.positionMs += delta;
                        controller.progressListener.updateTimes(newPlayerTime, newPosition, liveProgress.windowStartMs, liveProgress.windowEndMs, 0L);
                    } else {
                        // Example: a program start of 1,000 s (1,000,000 ms) and a position of
                        // 1,300,000 give an offset of -300,000.
                        long offset = programStartMs - liveProgress.positionMs;
                        controller.seekState.pendingSeek = Optional.empty();
                        PlayerService player = controller.player;
                        PlayerCommands commands = controller.relativeCommands;
                        long applied = SeekMath.clampRelative(player, offset);
                        if (applied != 0L) {
                            ControlLogger uiLogger = commands.uiLogger;
                            SeekSource seekSource = SeekSource.SEEK_SOURCE_UNKNOWN;
                            uiLogger.log(ControlEvent.PLAYER_CONTROL_SEEK_RELATIVE);
                            commands.seekNotifier.notifySeek();
                            ((PlaybackControls) commands.playbackControls.get()).seekBy(applied, seekSource);
                        } else {
                            applied = 0L;
                        }
                        if (applied != 0L) {
                            long newPlayerTime = liveProgress.playerTimeMs += applied;
                            long newPosition = liveProgress.positionMs += applied;
                            controller.progressListener.updateTimes(newPlayerTime, newPosition, liveProgress.windowStartMs, liveProgress.windowEndMs, 0L);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final boolean handleMessage(Message message) {
        // Message 1 fades out the controls when they are shown and unpinned; when they are already
        // hidden or pinned, only the delegate is told. Message 2 refreshes the layout. Any other
        // message returns false.
        int what = message.what;
        boolean handled = false;
        if (what == 1) {
            if (!controlsHidden && (!closeButtonEnabled || !keepVisible)) {
                fadeOutControls(false);
            } else {
                ControlsDelegate delegate = this.delegate;
                if (delegate != null) {
                    delegate.onControlsHidden();
                }
            }
        } else {
            if (message.what != 2) {
                return handled;
            }
            updateControls(3);
        }
        return true;
    }

    @Override
    public final View getView() {
        return overlayView;
    }

    @Override
    public final void detachOverflowHandler() {
        overflowHandler.listener = null;
    }

    @Override
    public final void disableNavigationButtons() {
        // Disabled buttons are dimmed to alpha 0.4; enableNavigationButtons restores 1.0.
        ControlsViews controls = this.controls;
        ImageView previousButton = controls.previousButton;
        previousButton.setEnabled(false);
        previousButton.setAlpha(0.4F);
        ImageView nextButton = controls.nextButton;
        nextButton.setEnabled(false);
        nextButton.setAlpha(0.4F);
        ImageView rewindButton = controls.rewindButton;
        rewindButton.setEnabled(false);
        rewindButton.setAlpha(0.4F);
        ImageView forwardButton = controls.forwardButton;
        forwardButton.setEnabled(false);
        forwardButton.setAlpha(0.4F);
    }

    @Override
    public final void attachOverflowHandler() {
        overflowHandler.listener = this;
    }

    @Override
    public final void updateNavigationButtons() {
        // For on-demand content, forward and next are disabled unless playing or paused. When
        // playing or paused, forward is enabled and next is enabled only when a next command
        // exists; otherwise next keeps its current state. Previous and rewind are never touched
        // here.
        if (this.playbackInfo.contentType != ContentType.LIVE) {
            PlaybackStatusCode state = playerState.state;
            if (state != PlaybackStatusCode.PAUSED && state != PlaybackStatusCode.PLAYING) {
                ControlsViews controls = this.controls;
                ImageView forwardButton = controls.forwardButton;
                forwardButton.setEnabled(false);
                forwardButton.setAlpha(0.4F);
                ImageView nextButton = controls.nextButton;
                nextButton.setEnabled(false);
                nextButton.setAlpha(0.4F);
            } else {
                ControlsViews controls = this.controls;
                ImageView forwardButton = controls.forwardButton;
                forwardButton.setEnabled(true);
                forwardButton.setAlpha(1.0F);
                if (queueNavigation.nextCommand != null) {
                    ImageView nextButton = controls.nextButton;
                    nextButton.setEnabled(true);
                    nextButton.setAlpha(1.0F);
                }
            }
        } else {
            // For live content, both buttons follow liveSeekEnabled, then a next command enables
            // next regardless.
            boolean liveSeekEnabled = this.liveSeekEnabled;
            ControlsViews controls = this.controls;
            if (liveSeekEnabled) {
                ImageView forwardButton = controls.forwardButton;
                forwardButton.setEnabled(true);
                forwardButton.setAlpha(1.0F);
                ImageView nextButton = controls.nextButton;
                nextButton.setEnabled(true);
                nextButton.setAlpha(1.0F);
            } else {
                ImageView forwardButton = controls.forwardButton;
                forwardButton.setEnabled(false);
                forwardButton.setAlpha(0.4F);
                ImageView nextButton = controls.nextButton;
                nextButton.setEnabled(false);
                nextButton.setAlpha(0.4F);
            }
            if (queueNavigation.nextCommand != null) {
                ImageView nextButton = this.controls.nextButton;
                nextButton.setEnabled(true);
                nextButton.setAlpha(1.0F);
            }
        }
    }

    @Override
    public final void setLiveSeekEnabled(boolean liveSeekEnabled) {
        this.liveSeekEnabled = liveSeekEnabled;
    }

    @Override
    public final void enableNavigationButtons() {
        ControlsViews controls = this.controls;
        ImageView previousButton = controls.previousButton;
        previousButton.setEnabled(true);
        previousButton.setAlpha(1.0F);
        ImageView nextButton = controls.nextButton;
        nextButton.setEnabled(true);
        nextButton.setAlpha(1.0F);
        ImageView rewindButton = controls.rewindButton;
        rewindButton.setEnabled(true);
        rewindButton.setAlpha(1.0F);
        ImageView forwardButton = controls.forwardButton;
        forwardButton.setEnabled(true);
        forwardButton.setAlpha(1.0F);
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // The fade-out end completes an auto or tap hide. The overflow fade-out end only marks the
        // controls hidden, since hideControls(2) already ran when the menu opened.
        if (!animationsCancelled) {
            ControlsAnimations animations = this.animations;
            if (animation == animations.fadeOut) {
                hideControls(3);
            } else if (animation == animations.overflowFadeOut) {
                controlsHidden = true;
            }
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {}

    @Override
    public final void onAnimationStart(Animation animation) {
        animationsCancelled = false;
    }

    @Override
    public final void onClick(View view) {
        // Clicks do nothing until a controller is set.
        UnpluggedPlayerController controller = this.playerController;
        if (controller != null) {
            ControlsViews controls = this.controls;
            // Minimize and fullscreen go to the delegate when there is one; without one they log
            // and set fullscreen off or on through the player commands.
            if (view == controls.minimizeButton) {
                ControlsDelegate delegate = this.delegate;
                if (delegate != null) {
                    delegate.onMinimize();
                    return;
                }
                PlayerCommands commands = controller.commands;
                commands.uiLogger.log(ControlEvent.PLAYER_CONTROL_TOGGLE_FULLSCREEN);
                ((PlaybackControls) commands.playbackControls.get()).setFullscreen(false);
                return;
            }
            if (view == controls.fullscreenButton) {
                ControlsDelegate delegate = this.delegate;
                if (delegate != null) {
                    delegate.onFullscreen();
                    return;
                }
                PlayerCommands commands = controller.commands;
                commands.uiLogger.log(ControlEvent.PLAYER_CONTROL_TOGGLE_FULLSCREEN);
                ((PlaybackControls) commands.playbackControls.get()).setFullscreen(true);
                return;
            }
            if (view == controls.overflowButton) {
                // Swap the placeholder menu model for the inflated overflow overlay on first use.
                if (this.overflowMenu instanceof OverflowMenuModel) {
                    // Inflates the overflow overlay into the overlay view. The five items become
                    // focusable and accessible, and their traversal-after ids chain them in a
                    // fixed order.
                    Context context = this.context;
                    UnpluggedPlayerControlsOverlayView overlayView = this.overlayView;
                    LayoutInflater.from(context).inflate(2131624133, overlayView);
                    DefaultOverflowOverlay overlay = (DefaultOverflowOverlay) overlayView.findViewById(2131429177);
                    OverflowCallbacks callbacks = this.overflowCallbacks;
                    View firstItem = overlay.findViewById(2131427797);
                    View secondItem = overlay.findViewById(2131427581);
                    View thirdItem = overlay.findViewById(2131429966);
                    View fourthItem = overlay.findViewById(2131429298);
                    View fifthItem = overlay.findViewById(2131429373);
                    firstItem.setFocusable(true);
                    secondItem.setFocusable(true);
                    thirdItem.setFocusable(true);
                    fourthItem.setFocusable(true);
                    fifthItem.setFocusable(true);
                    firstItem.setImportantForAccessibility(1);
                    secondItem.setImportantForAccessibility(1);
                    thirdItem.setImportantForAccessibility(1);
                    fourthItem.setImportantForAccessibility(1);
                    fifthItem.setImportantForAccessibility(1);
                    firstItem.setAccessibilityTraversalAfter(2131429966);
                    secondItem.setAccessibilityTraversalAfter(2131429298);
                    thirdItem.setAccessibilityTraversalAfter(2131429284);
                    fourthItem.setAccessibilityTraversalAfter(2131429373);
                    fifthItem.setAccessibilityTraversalAfter(2131427797);
                    // Of the five items, only the one found by this id gets a click listener here.
                    overlay.findViewById(2131429373).setOnClickListener(new OverflowItemClickListener(this, callbacks));
                    // State gathered while the model stood in is copied onto the overlay, and each
                    // group of setters is followed by the overlay's refresh calls.
                    OverflowMenuModel model = (OverflowMenuModel) this.overflowMenu;
                    overlay.listener = model.listener;
                    overlay.style = model.style;
                    overlay.audioTrackListener = model.audioTrackListener;
                    overlay.playbackSpeedListener = model.playbackSpeedListener;
                    overlay.setCaptionsEnabled(model.captionsEnabled);
                    overlay.setCaptionsAvailable(model.captionsAvailable);
                    boolean showQualityButton = model.showQualityButton;
                    if (overlay.showQualityButton != showQualityButton) {
                        overlay.showQualityButton = showQualityButton;
                        overlay.updateButtons();
                    }
                    boolean showAudioButton = model.showAudioButton;
                    if (overlay.showAudioButton != showAudioButton) {
                        overlay.showAudioButton = showAudioButton;
                        overlay.updateButtons();
                    }
                    overlay.playbackSpeed = model.playbackSpeed;
                    overlay.updateMenu();
                    VideoQuality[] qualities = model.qualities;
                    int selectedQuality = model.selectedQuality;
                    overlay.qualities = qualities;
                    overlay.selectedQuality = selectedQuality;
                    overlay.qualityMenuEnabled = model.qualityMenuEnabled;
                    overlay.updateButtons();
                    overlay.updateMenu();
                    overlay.updateSelection();
                    AudioTrackOption[] audioTracks = model.audioTracks;
                    int selectedAudioTrack = model.selectedAudioTrack;
                    overlay.audioTracks = audioTracks;
                    overlay.selectedAudioTrack = selectedAudioTrack;
                    overlay.updateButtons();
                    overlay.updateMenu();
                    overlay.updateSelection();
                    // From here on, this field and all binders point at the overlay, so this block
                    // does not run again.
                    this.overflowMenu = overlay;
                    qualityMenuBinder.menu = overlay;
                    audioTrackMenuBinder.menu = overlay;
                    playbackSpeedMenuBinder.menu = overlay;
                    menuBinder.menu = overlay;
                }
                // The controls hide with reason 2 before the menu shows, and the container fades
                // with the overflow fade-out, whose end marks the controls hidden.
                hideControls(2);
                this.overflowMenu.show();
                ControlsAnimations animations = this.animations;
                controls.container.startAnimation(animations.overflowFadeOut);
                return;
            }
            if (view == controls.forwardButton) {
                fastForward();
                return;
            }
            if (view == controls.rewindButton) {
                rewind();
                return;
            }
            if (view == controls.nextButton) {
                playNext();
                return;
            }
            if (view == controls.previousButton) {
                playPrevious();
                return;
            }
            if (view == controls.playPauseButton) {
                togglePlayPause();
                return;
            }
            if (view == controls.closeButton) {
                // Close hides with reason 1, which forces the hidden or casting layout even when
                // the controls would otherwise stay.
                hideControls(1);
                return;
            }
            // Builds a command with a panel endpoint that carries the params and a type-1
            // reference to the current video, then routes it. The click is logged and the button
            // marked not visible until the next shown layout. Nothing happens with empty params or
            // an empty video id.
            if (view == controls.actionButton && !this.actionButtonParams.isEmpty()) {
                PlaybackNonceInfo info = this.playbackInfo;
                String videoId = info.videoId;
                if (videoId == null || !videoId.equals("")) {
                    CommandRouter router = commandRouter;
                    CommandBuilder commandBuilder = (CommandBuilder) Command.defaultInstance.createBuilder();
                    GeneratedMessageLite.GeneratedExtension endpointExtension = PanelEndpointExtension.endpoint;
                    PanelEndpointBuilder endpointBuilder = (PanelEndpointBuilder) PanelEndpoint.DEFAULT_INSTANCE.createBuilder();
                    String params = this.actionButtonParams;
                    endpointBuilder.copyOnWrite();
                    PanelEndpoint paramsInstance = (PanelEndpoint) endpointBuilder.instance;
                    params.getClass();
                    paramsInstance.bitField0 |= 1;
                    paramsInstance.params = params;
                    VideoReferenceBuilder referenceBuilder = (VideoReferenceBuilder) VideoReference.DEFAULT_INSTANCE.createBuilder();
                    String targetVideoId = info.videoId;
                    referenceBuilder.copyOnWrite();
                    VideoReference idInstance = (VideoReference) referenceBuilder.instance;
                    targetVideoId.getClass();
                    idInstance.bitField0 |= 1;
                    idInstance.videoId = targetVideoId;
                    referenceBuilder.copyOnWrite();
                    VideoReference typeInstance = (VideoReference) referenceBuilder.instance;
                    typeInstance.type = 1;
                    typeInstance.bitField0 |= 2;
                    endpointBuilder.copyOnWrite();
                    PanelEndpoint referenceInstance = (PanelEndpoint) endpointBuilder.instance;
                    VideoReference videoReference = (VideoReference) referenceBuilder.build();
                    videoReference.getClass();
                    referenceInstance.videoReference = videoReference;
                    referenceInstance.bitField1 |= 0x4000;
                    PanelEndpoint endpoint = (PanelEndpoint) endpointBuilder.build();
                    GeneratedMessageLite.GeneratedExtension extension = GeneratedMessageLite.checkIsLite(endpointExtension);
                    if (extension.getContainingTypeDefaultInstance() != commandBuilder.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    commandBuilder.copyOnWrite();
                    commandBuilder.setExtension(extension, endpoint);
                    router.execute((Command) commandBuilder.build());
                    InteractionLogger interactionLogger = this.interactionLogger;
                    if (interactionLogger != null) {
                        actionButtonVisible = false;
                        interactionLogger.logIndexedEvent(3, actionButtonVe, null);
                    }
                }
            }
        }
    }

    @Override
    public final void onPlayPauseEvent(PlayPauseEvent event) {
        // Jumps to the live head only for events that report playing and ask to jump to live.
        if (event.isPlaying() && event.shouldJumpToLive()) {
            seekToLiveHead();
        }
    }

    @Override
    public final void onSingleTap(MotionEvent event) {
        // Tap order: disabled touch ignores the tap, a config tap command wins, and an active
        // double-tap series keeps seeking. Otherwise only the up action (1) counts: a recoverable
        // error retries, hidden controls show with keepVisible true unless alwaysShowControls is
        // set, and shown unpinned controls fade out quickly.
        if (!touchDisabled) {
            if (config.tapCommand() != null) {
                commandRouter.execute(config.tapCommand());
            } else {
                DoubleTapController doubleTap = this.doubleTapController;
                if (doubleTap != null && doubleTap.active) {
                    performDoubleTapSeek(event);
                } else if (event.getActionMasked() == 1) {
                    // A retry needs a controller; without one, the tap falls through to the show
                    // and hide logic.
                    if (playerState.state == PlaybackStatusCode.RECOVERABLE_ERROR) {
                        UnpluggedPlayerController controller = this.playerController;
                        if (controller != null) {
                            PlayerCommands commands = controller.commands;
                            commands.uiLogger.log(ControlEvent.PLAYER_CONTROL_RETRY);
                            ((ErrorRecovery) commands.errorRecovery.get()).retry();
                            return;
                        }
                    }
                    if (controlsHidden) {
                        if (!style.alwaysShowControls) {
                            showControls(true);
                        }
                    } else if (!closeButtonEnabled || !keepVisible) {
                        cancelAnimations();
                        fadeOutControls(true);
                    }
                }
            }
        }
    }

    @Override
    public final void release() {
        // Undoes the constructor's cast registration and removes the pending shown runnable.
        CastController castController = this.castController;
        castController.removeListener(this);
        castController.unregisterButton(controls.castButton, castButtonConfig);
        overlayView.removeCallbacks(controlsShownRunnable);
    }

    @Override
    public final void setActionButton(ActionButtonRenderer renderer) {
        // Bit 2 of the renderer's bitField0 turns seeking off, and the params decide whether the
        // action button shows. Nothing refreshes here, so both take effect at the next
        // updateControls.
        seekingDisabled = (renderer.bitField0 & 2) != 0;
        actionButtonParams = renderer.params;
    }

    @Override
    public final void setQueueNavigation(QueueNavigation queueNavigation) {
        // For on-demand content, next follows whether a next command exists, and the end screen
        // takes the end-screen command when there is one. Live content defers to
        // updateNavigationButtons.
        this.queueNavigation = queueNavigation;
        if (playbackInfo.contentType != ContentType.LIVE) {
            Command nextCommand = queueNavigation.nextCommand;
            ControlsViews controls = this.controls;
            if (nextCommand == null) {
                ImageView nextButton = controls.nextButton;
                nextButton.setEnabled(false);
                nextButton.setAlpha(0.4F);
            } else {
                ImageView nextButton = controls.nextButton;
                nextButton.setEnabled(true);
                nextButton.setAlpha(1.0F);
            }
            Command endScreenCommand = queueNavigation.endScreenCommand;
            if (endScreenCommand != null) {
                this.endScreen.command = endScreenCommand;
            }
        } else {
            updateNavigationButtons();
        }
    }

    @Override
    public final void setPlaybackContext(PlaybackContext playbackContext) {
        this.playbackContext = playbackContext;
    }

    @Override
    public final void setSuppressed(boolean suppressed) {
        updateSuppressed(suppressed, false);
    }

    @Override
    public final void updateSuppressed(boolean suppressed, boolean onlyIfChanged) {
        // With onlyIfChanged false it always acts. Suppressing makes the overlay invisible (4).
        // Unsuppressing happens only if the config allows controls, otherwise the overlay stays
        // suppressed; the layout refreshes either way.
        if (!onlyIfChanged || this.suppressed != suppressed) {
            if (suppressed) {
                overlayView.setVisibility(4);
                this.suppressed = true;
            } else if (config.controlsAllowed()) {
                overlayView.setVisibility(0);
                this.suppressed = false;
            }
            updateControls(3);
        }
    }

    @Override
    public final void setCustomView(View view) {
        // Replaces whatever the container held with the new view, which starts gone (8);
        // updateControls sets the container's visibility later from customViewVisible.
        FrameLayout customViewContainer = controls.customViewContainer;
        customViewContainer.removeAllViews();
        customViewContainer.addView(view);
        view.setVisibility(8);
    }

    @Override
    public final void setTouchDisabled(boolean touchDisabled) {
        this.touchDisabled = touchDisabled;
    }

    @Override
    public final void setDelegate(ControlsDelegate delegate) {
        this.delegate = delegate;
    }
}
