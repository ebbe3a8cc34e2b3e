/*
 * Holds every collaborator the activity graph injects, along with the activity's per-lifecycle
 * state, so the activity can reach them through one object. Deferred work goes through
 * runWhenReady, which runs a task at once if viewsReady is true and otherwise stores it in
 * pendingRunnable. showPendingContent later runs the stored task, but only while isResumed is true
 * and the views exist. While paused, it records the request in pendingShow for the resume path to
 * replay. The flags and the pending slot are plain fields that the activity and the peer's
 * runnables read and write directly. This class never synchronizes them, so callers are expected
 * to stay on one thread.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.lifecycle.DefaultLifecycleObserver;

import com.google.android.apps.youtube.unplugged.features.main.MainActivity;
import com.google.android.apps.youtube.unplugged.mdx.tvsignin.MdxTvFoundForSignInListener;
import com.google.android.libraries.youtube.net.image.ImageClient;
import com.google.android.libraries.youtube.innertube.model.BrowseResponseModel;
import com.google.common.collect.ImmutableSet;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

/**
 * The main activity's peer: MainActivity creates it through PeerProvider in onCreate and runs most
 * of onCreate/onStart/onResume/onPause/onStop/onDestroy through its fields. Work that needs the
 * watch layout and both content views waits in pendingRunnable until they exist.
 */
public final class MainActivityPeer {

    /**
     * Static, so it is created once when the class loads and every peer instance shares it.
     */
    public static final batd logger = batd.c();
    /** Tag of the dialog the peer shows (DataLoadedCallback); onCreate dismisses a leftover one. */
    public static final String dialogTag = RecyclerViewDialogFragment.TAG;

    // Read by the activity and the peer's runnables and observers.
    public final MainActivity activity;
    /**
     * Set to the same object as activity by the constructor, typed as a plain Activity for callers
     * that need only the platform type.
     */
    public final Activity activity2;
    /**
     * No constructor argument sets it; it stays null until a caller assigns it.
     */
    public MainActivity hostActivity;
    /**
     * Many final fields below have names unrelated to the type they hold; for example, router
     * holds the ThemeLifecycleObserver argument. Each is assigned exactly once from one
     * constructor argument, so trace a field through the constructor rather than through its name.
     */
    public final ThemeLifecycleObserver router;
    public final ToastQueueController focusStack;
    public final SpanStore preferences;
    public final ToolbarDependencies viewModelStore;
    public final OptionalStateTask themeController;
    public final SystemBarTinter toolbarController;
    public final EndpointProvider innertubeRequests;
    public final MultiStackFragmentManager watchBarController;
    public final StackAdapter fragmentHolder;
    public final EventBus eventDispatcher;
    public final AdInfoCache clickDispatcher;
    public final LocationCardListener snackbarController;
    public final ScreenStateListener keyboardHelper;
    public final SettingsNavigator fragmentSwitcher;
    public final ActivityPresenterContract dialogRouter;
    public final PagerController contentLoader;
    public final PrimordialController primordialController;
    public final ActivityScope activityScope;
    public final TooltipStepController actionBarBinder;
    public final PlayerModeState accessibilityManager;
    public final ClientSettingsStore resourceLookup;
    public final ToastPresenterHost deviceInfo;
    public final InjectProvider memoryJankLoggerProvider;
    /**
     * Declared as a raw Class, but the constructor only ever stores its Class<SettingsFragment>
     * argument here.
     */
    public final Class activityClass;
    /**
     * The container ViewGroup passed in by the graph, stored unchanged.
     */
    public final ViewGroup rootContainer;
    public final SpoilerModeAnimator networkState;
    public final Scheduler2 viewportState;

    // Built here.
    public final Rect tempRect = new Rect();
    /**
     * Built by a field initializer, which runs before the constructor body. Any field that
     * FragmentHolder2 reads from this reference during its own construction is therefore still
     * null.
     */
    public final FragmentHolder2 sessionListener = new FragmentHolder2(this);
    /** Observers subscribed in onResume; onPause clears them. */
    public final DisposableBag fadeState = new DisposableBag();
    /** Observers subscribed in onStart; onStop clears them. */
    public final DisposableBag slideState = new DisposableBag();

    // Set by the activity or by the peer's callers.
    public EventBusRegistrar listenerRegistry;
    /**
     * Public and non-final with no initializer; callers set it after construction and it is null
     * until then.
     */
    public MdxTvFoundForSignInListener mdxSignInListener;
    public BackCallbackHolder uiState;
    /**
     * Holds at most one task. A second runWhenReady call made while the views are still missing
     * replaces the first task, and the replaced task is then never run.
     */
    public Runnable pendingRunnable;
    /**
     * showPendingContent sets it to true on every call made while resumed, even when no task is
     * waiting. This class never sets it back to false.
     */
    public boolean hasPendingRunnable;
    /**
     * Only set here, by a showPendingContent call that finds the peer not resumed. Clearing it and
     * calling showPendingContent again is left to the resume path.
     */
    public boolean pendingShow;
    /**
     * Only read by this class. While it stays false, every showPendingContent call just sets
     * pendingShow and returns, so the activity has to keep it in step with its own resume and
     * pause.
     */
    public boolean isResumed;
    public boolean stoppedInPip;
    public boolean isFirstLoad;
    /**
     * Starts at 0 and is changed only by callers.
     */
    public int lastOrientation;

    // Read by the activity; no constructor argument gives them a value.
    public AccessibilityEventBuffer accessibilityController;
    public ActivityResultCallbacks activityResultCallbacks;
    public GooglePlayServicesHelper analyticsLogger;
    public CommandRouterHolder appState;
    public Releasable2 backgroundController;
    public TvSignInController clock;
    public CommandResolver commandRouter;
    public DefaultLifecycleObserver compatibilityManager;
    public Object configFlags;
    public ImageClient contextProvider;
    public DeepLinkUriHandler deepLinkHandler;
    public ActivityObserverHolder displayInfo;
    public Provider entityFactoryProvider;
    public Application.ActivityLifecycleCallbacks eventLogger;
    public ComponentRegistry eventRegistry;
    public ConfigurationSync featureFlags;
    public ExperimentOverrideHolder feedbackController;
    public FlagValues flagValues;
    public CurrentValueHolder fragmentRouter;
    public IntentLauncher intentLauncher;
    public ClientLifecycle lifecycleObserver;
    public InjectProvider localNetworkPermissionProvider;
    public InjectProvider mainThreadProvider;
    public MdxSessionMonitor mdxSession;
    public InjectProvider mediaSessionProvider;
    public NetworkUpdateSource networkMonitor;
    public InjectProvider notificationsProvider;
    public PageModel pageModel;
    public InjectProvider permissionRequester;
    public NavBarAttachListener persistentNavController;
    /**
     * One of the three conditions viewsReady checks. Until it is assigned, runWhenReady parks
     * every task instead of running it.
     */
    public PlaybackView placeholderView;
    public PlaybackUiControl playbackController;
    public Object resourceProvider;
    public SessionLifecycleHolder scheduler;
    public ClientLifecycle sessionTracker;
    public Object sourceTracker;
    public FlagValues startFlags;
    public ExecutorService taskScheduler;
    public Clearable traceState;
    public Object uiController;
    public BaseEndpointHandler uiModeState;
    /**
     * Besides gating viewsReady, this view is the target of updateAccessibility, which does
     * nothing while the field is still null.
     */
    public ViewFlipper viewFlipper;
    public TooltipStepBuilder visibilityTracker;
    public NavBarHost watchFragment;

    // Constructor arguments no caller reads.
    public final ExecutionScope executionScope;
    public final AccountErrorReporter errorReporter;
    public final NetEventLogger netEventLogger;
    public final EventTracker eventTracker;
    public final NavigationHelper navigationHelper;
    public final PlayerProvider playerProvider;
    public final ClientProvider clientProvider;
    public final ActivityHolder2 activityHolder;
    public final ScreenEventListenerRegistry listenerRegistry5;
    public final InteractionLoggingController interactionLoggingController;
    public final ImageLoader imageLoader;
    public final GFeedbackLogger gFeedbackLogger;
    public final CsiParamsHolder csiParamsHolder;
    public final ScreenNavigator screenNavigator;
    public final SessionController2 sessionController2;
    public final ClientDataProvider clientDataProvider;
    public final ClientConfig2 viewTracker2;
    public final LoggingState loggingState;
    public final SubscriptionHolder subscriptionHolder;
    public final ActivityBinder activityBinder;
    public final SpoilerEventListener spoilerEventListener;
    public final ImmutableSet notifiers;
    public final ResponseCache responseCache;
    public final NotificationDependencies2 notificationDependencies;
    public final PendingUriRequest pendingUriRequest;
    public final ConnectionHolder connectionHolder;
    public final LocationCard locationCard;
    public final TvSignInCallbacks tvSignInCallbacks;
    public final FlagState flagState;
    public final DialogContext dialogContext;
    public final ViewUtils viewUtils;
    public final BillingFragmentHost billingFragmentHost;
    public final InjectProvider pipControllerSource;
    public final InjectProvider landingNotifier;
    public final TooltipController tooltipController;
    public final ChimeSyncClient chimeSyncClient;
    public final BackgroundTask task;
    public final OverlayController overlayController;
    public final PagerViewModelFactory pagerViewModelFactory;
    public final SubjectHolder subjectHolder;
    public final LoggingContextHolder loggingContext;
    public final SignInFlowController signInFlowController;
    public final LifecycleHelper lifecycleHelper;
    public final InjectProvider primaryPeerDependency;
    public final InjectProvider peerConfig;
    public final InjectProvider secondaryPeerDependency;
    public final PlayerConfigPair playerConfigPair;
    public final RuntimeConfig runtimeConfig3;
    public final ClientHolder2 clientHolder2;
    public final KeyMaterialHolder keyMaterialHolder;
    public final UnpluggedDataSource unpluggedDataSource;
    public final BackPressHandler2 backPressHandler;
    public final HandoffSession handoffSession;
    public final SharedViewHolder sharedViewHolder;
    public final InjectProvider displayConfig;
    public final ThemedActivityContexts themedActivityContexts;
    public final ThemeViewHolderHolder themeViewHolderHolder;
    public final InjectProvider peerDependency;
    public final InjectProvider toastPresenterHostSource;
    public final ModelHolder modelHolder;

    /** Argument order is the one ActivityComponent2.mainActivityPeer() passes. */
    public MainActivityPeer(MainActivity mainActivity, ExecutionScope executionScope,
            AccountErrorReporter errorReporter, NetEventLogger netEventLogger,
            ThemeLifecycleObserver themeLifecycleObserver, ToastQueueController toastQueueController,
            EventTracker eventTracker, NavigationHelper navigationHelper, SpanStore spanStore,
            ToolbarDependencies toolbarDependencies, OptionalStateTask optionalStateTask,
            SystemBarTinter systemBarTinter, PlayerProvider playerProvider, ClientProvider clientProvider,
            EndpointProvider endpointProvider, MultiStackFragmentManager multiStackFragmentManager,
            StackAdapter stackAdapter, ActivityHolder2 activityHolder, ScreenEventListenerRegistry listenerRegistry5,
            InteractionLoggingController interactionLoggingController, ImageLoader imageLoader,
            EventBus eventBus, GFeedbackLogger gFeedbackLogger, CsiParamsHolder csiParamsHolder,
            ScreenNavigator screenNavigator, SessionController2 sessionController2,
            ClientDataProvider clientDataProvider, ClientConfig2 viewTracker2, LoggingState loggingState,
            AdInfoCache adInfoCache, SubscriptionHolder subscriptionHolder, ActivityBinder activityBinder,
            SpoilerEventListener spoilerEventListener, ImmutableSet notifiers, ResponseCache responseCache,
            NotificationDependencies2 notificationDependencies, PendingUriRequest pendingUriRequest,
            ConnectionHolder connectionHolder, LocationCardListener locationCardListener,
            LocationCard locationCard, ScreenStateListener screenStateListener,
            TvSignInCallbacks tvSignInCallbacks, SettingsNavigator navigator,
            ActivityPresenterContract activityPresenterContract, FlagState flagState,
            PagerController pagerController, DialogContext dialogContext,
            PrimordialController primordialController, ViewUtils viewUtils,
            BillingFragmentHost billingFragmentHost, InjectProvider pipControllerSource,
            InjectProvider landingNotifier, ActivityScope window, TooltipController tooltipController,
            TooltipStepController tooltipStepController, ChimeSyncClient chimeSyncClient,
            PlayerModeState playerModeState, BackgroundTask task, ClientSettingsStore clientSettingsStore,
            ToastPresenterHost toastPresenterHost, OverlayController overlayController,
            PagerViewModelFactory pagerViewModelFactory, SubjectHolder subjectHolder,
            LoggingContextHolder loggingContext, SignInFlowController signInFlowController,
            LifecycleHelper lifecycleHelper, InjectProvider primaryPeerDependency,
            InjectProvider peerConfig, InjectProvider secondaryPeerDependency,
            PlayerConfigPair playerConfigPair, RuntimeConfig runtimeConfig3, ClientHolder2 clientHolder2,
            KeyMaterialHolder keyMaterialHolder, UnpluggedDataSource unpluggedDataSource,
            InjectProvider pageModel, BackPressHandler2 backPressHandler, HandoffSession handoffSession,
            Class<SettingsFragment> settingsFragmentClass, ViewGroup container,
            SpoilerModeAnimator spoilerModeAnimator, SharedViewHolder sharedViewHolder,
            Scheduler2 scheduler2, InjectProvider displayConfig,
            ThemedActivityContexts themedActivityContexts, ThemeViewHolderHolder themeViewHolderHolder,
            InjectProvider peerDependency, InjectProvider toastPresenterHostSource,
            ModelHolder modelHolder) {
        // activity and activity2 end up referring to the same MainActivity instance.
        this.activity = mainActivity;
        this.activity2 = mainActivity;
        this.executionScope = executionScope;
        this.errorReporter = errorReporter;
        this.netEventLogger = netEventLogger;
        // The field name differs from the argument type here and in many assignments below, but
        // each pairing is one field to one argument.
        this.router = themeLifecycleObserver;
        this.focusStack = toastQueueController;
        this.eventTracker = eventTracker;
        this.navigationHelper = navigationHelper;
        this.preferences = spanStore;
        this.viewModelStore = toolbarDependencies;
        this.themeController = optionalStateTask;
        this.toolbarController = systemBarTinter;
        this.playerProvider = playerProvider;
        this.clientProvider = clientProvider;
        this.innertubeRequests = endpointProvider;
        this.watchBarController = multiStackFragmentManager;
        this.fragmentHolder = stackAdapter;
        this.activityHolder = activityHolder;
        this.listenerRegistry5 = listenerRegistry5;
        this.interactionLoggingController = interactionLoggingController;
        this.imageLoader = imageLoader;
        this.eventDispatcher = eventBus;
        this.gFeedbackLogger = gFeedbackLogger;
        this.csiParamsHolder = csiParamsHolder;
        this.screenNavigator = screenNavigator;
        this.sessionController2 = sessionController2;
        this.clientDataProvider = clientDataProvider;
        this.viewTracker2 = viewTracker2;
        this.loggingState = loggingState;
        this.clickDispatcher = adInfoCache;
        this.subscriptionHolder = subscriptionHolder;
        this.activityBinder = activityBinder;
        this.spoilerEventListener = spoilerEventListener;
        this.notifiers = notifiers;
        this.responseCache = responseCache;
        this.notificationDependencies = notificationDependencies;
        this.pendingUriRequest = pendingUriRequest;
        this.connectionHolder = connectionHolder;
        this.snackbarController = locationCardListener;
        this.locationCard = locationCard;
        this.keyboardHelper = screenStateListener;
        this.tvSignInCallbacks = tvSignInCallbacks;
        this.fragmentSwitcher = navigator;
        this.dialogRouter = activityPresenterContract;
        this.flagState = flagState;
        this.contentLoader = pagerController;
        this.dialogContext = dialogContext;
        this.primordialController = primordialController;
        this.viewUtils = viewUtils;
        this.billingFragmentHost = billingFragmentHost;
        this.pipControllerSource = pipControllerSource;
        this.landingNotifier = landingNotifier;
        // The argument named window is stored as activityScope.
        this.activityScope = window;
        this.tooltipController = tooltipController;
        this.actionBarBinder = tooltipStepController;
        this.chimeSyncClient = chimeSyncClient;
        // The PlayerModeState argument is stored under the name accessibilityManager.
        this.accessibilityManager = playerModeState;
        this.task = task;
        this.resourceLookup = clientSettingsStore;
        // The ToastPresenterHost argument is stored under the name deviceInfo.
        this.deviceInfo = toastPresenterHost;
        this.overlayController = overlayController;
        this.pagerViewModelFactory = pagerViewModelFactory;
        this.subjectHolder = subjectHolder;
        this.loggingContext = loggingContext;
        this.signInFlowController = signInFlowController;
        this.lifecycleHelper = lifecycleHelper;
        this.primaryPeerDependency = primaryPeerDependency;
        this.peerConfig = peerConfig;
        this.secondaryPeerDependency = secondaryPeerDependency;
        this.playerConfigPair = playerConfigPair;
        this.runtimeConfig3 = runtimeConfig3;
        this.clientHolder2 = clientHolder2;
        this.keyMaterialHolder = keyMaterialHolder;
        this.unpluggedDataSource = unpluggedDataSource;
        // ActivityComponent2 passes the MemoryJankLogger_Factory here; onTrimMemory casts it back.
        this.memoryJankLoggerProvider = pageModel;
        this.backPressHandler = backPressHandler;
        this.handoffSession = handoffSession;
        // onSaveInstanceState leaves fragments of this class out of the saved back stacks.
        this.activityClass = settingsFragmentClass;
        this.rootContainer = container;
        // The SpoilerModeAnimator argument is stored as networkState, and on the next line the
        // Scheduler2 argument is stored as viewportState.
        this.networkState = spoilerModeAnimator;
        this.sharedViewHolder = sharedViewHolder;
        this.viewportState = scheduler2;
        this.displayConfig = displayConfig;
        this.themedActivityContexts = themedActivityContexts;
        this.themeViewHolderHolder = themeViewHolderHolder;
        this.peerDependency = peerDependency;
        this.toastPresenterHostSource = toastPresenterHostSource;
        this.modelHolder = modelHolder;
    }

    /** The watch layout and both content views exist (the test MainActivity makes before them). */
    private boolean viewsReady() {
        // The && chain short-circuits, so the view lookup runs first and the field checks happen
        // only if the watch layout is found. For example, if the layout and placeholderView exist
        // but viewFlipper is still null, the result is false and tasks keep waiting.
        return activity.findViewById(R.id.watch_while) != null && placeholderView != null && viewFlipper != null;
    }

    /** Runs the task at once when the views exist; otherwise parks it until onResume. */
    public final void runWhenReady(Runnable task) {
        // Here the task runs synchronously on the caller's thread and is never stored, so
        // pendingRunnable keeps whatever task was parked before.
        if (viewsReady()) {
            task.run();
        } else {
            // This overwrites any task already parked without running it.
            pendingRunnable = task;
        }
    }

    /**
     * Called when the splash animation ends. While paused it only sets pendingShow, and onResume
     * calls it again; otherwise content may show at once and the parked runnable runs.
     */
    public final void showPendingContent() {
        // The method returns before touching hasPendingRunnable or the parked task, so a paused
        // peer neither marks the content shown nor runs the task.
        if (!isResumed) {
            pendingShow = true;
            return;
        }
        // Set before the readiness check, so it becomes true even if the views are missing and the
        // task has to keep waiting.
        hasPendingRunnable = true;
        // Both conditions must hold. If resumed but the views are still missing, the task stays in
        // pendingRunnable and this call does not retry it. The next runWhenReady or
        // showPendingContent call is what can run it.
        if (pendingRunnable != null && viewsReady()) {
            // The task is copied to a local and the field is cleared before running it. If the
            // task calls runWhenReady or showPendingContent itself, it cannot be run twice, and
            // any new task it parks is kept instead of being wiped out afterwards.
            Runnable runnable = pendingRunnable;
            pendingRunnable = null;
            runnable.run();
        }
    }

    /** Shows a failed home load in the placeholder view. */
    public final void onResponseError(Throwable error) {
        // run() is called directly rather than posted, so the error display happens synchronously
        // on whatever thread calls onResponseError.
        new BrowseErrorRunnable(this, error).run();
    }

    /** Routes a forced-refresh startup request built from the activity's intent. */
    public final void refresh() {
        // The callback is invoked synchronously with a null result, so everything it routes comes
        // from the peer passed to its constructor.
        new ForcedRefreshStartupCallback(this).onResult(null);
    }

    /** Marks the views other than the watch content important for accessibility, or hides them. */
    public final void updateAccessibility(boolean accessible) {
        // If viewFlipper is not yet set, the request is dropped and nothing records it for later.
        if (viewFlipper != null) {
            // Uses Android's View constants: 1 is IMPORTANT_FOR_ACCESSIBILITY_YES, and 4 is
            // IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS, which hides the flipper and all its
            // children from accessibility services. Calling with false, then true, restores them.
            viewFlipper.setImportantForAccessibility(accessible ? 1 : 4);
        }
    }

    // Nothing in the tree shows the work of the methods below.

    public final void handleIntent(Intent intent) {
    }

    public final void initViews() {
    }

    public final void showErrorDialog(SettingsMessage3 message) {
    }

    public final void resetAndOpen(String pageTitle, ToolbarMessage page, boolean isActiveFragment) {
    }

    public final void sendTrackingPayload(int visualElementId, byte[] payload) {
    }

    public final void showContent(PivotBar pivotBar, BrowseResponseModel browseResponse) {
    }
}
