/*
 * Shows a dialog that leads the user through fixing location access: onCreate parses a settings
 * message from the arguments, onCreateView inflates and wires the buttons, onViewCreated fills
 * texts and button models from that message, and onActivityCreated sets the icon or animation, the
 * toolbar and the visual-element logging. Each onResume resets the views to their first child and
 * asks the location provider to reset the location. Results come back through success and error
 * consumers bound to the lifecycle on the main thread; with no provider, a retry runnable is
 * posted to a main-looper handler instead. Clicks in onClick show the resolution, retry the
 * request, or navigate to error or device-settings help.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import androidx.fragment.app.DialogFragment;

import com.google.common.util.concurrent.Futures;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;
import android.widget.ViewSwitcher;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.apps.youtube.unplugged.gizmo.UnpluggedToolbar;
import com.google.android.apps.youtube.unplugged.widget.UnpluggedButton;
import com.google.android.gms.common.api.Status;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionRegistryLite;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal.ProtobufList;

/**
 * Implements View.OnClickListener so that one onClick serves all four buttons registered in
 * onCreateView.
 */
public final class LocationFixResolutionFragment extends DialogFragment implements View.OnClickListener {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Used in onCreate to log a failed parse of the renderer bytes.
     */
    private final LoggerHolder logger = LoggerHolder.create();
    /**
     * Top-level switcher: child 0 is shown on create, resume and retry, and child 2 once the
     * continue button starts the resolution.
     */
    public ViewFlipper flipper;
    /**
     * Reset to child 0 together with the flipper in onCreateView, onResume and on retry.
     */
    private ViewSwitcher stateSwitcher;
    /**
     * Receives showResolution from the continue click, with the Status kept in the continue
     * button's tag.
     */
    public LocationService locationClient;
    /**
     * Its tag holds the Status that onClick passes to showResolution.
     */
    public UnpluggedButton continueButton;
    private UnpluggedButton retryButton;
    private UnpluggedButton errorButton;
    private UnpluggedButton deviceSettingsButton;
    private TextView titleView;
    private TextView subtitleView;
    public InteractionLoggerProvider visualElementsProvider;
    private SettingsMessage3 resolutionRenderer;
    private View topContainer;
    private View bottomContainer;
    private UnpluggedToolbar toolbar;
    public AnimationHelper animationHelper;
    private LottieAnimationView animationView;
    private ImageView iconView;
    public ViewCallback2 navigationListener;
    /**
     * When null, fetchResolution posts retryRunnable instead of requesting a location; nothing in
     * this class assigns it.
     */
    public LocationInfoManager locationProvider;
    public LocationDependencies dependencies;
    public ConfigFlags2 experimentsHolder;
    /**
     * Bound to the main looper, so a posted retryRunnable runs on the main thread, which
     * fetchResolution requires.
     */
    public final Handler handler;
    /**
     * Backoff built from the Timeouts default and maximum; onResume clears its attempts count.
     */
    public final ExponentialBackoff ticker;
    /**
     * Posted by fetchResolution when there is no provider, and removed in onPause so it cannot
     * fire while the fragment is paused.
     */
    public final Runnable retryRunnable;
    /**
     * Navigation target for the error and device-settings buttons.
     */
    public NavigationBinder errorHandler;

    /**
     * Creates the backoff, the retry runnable and the main-looper handler once per instance; they
     * are final, so every later lifecycle pass shares them.
     */
    public LocationFixResolutionFragment() {
        long timeout = Timeouts.timeout;
        int defaultValue = PlaybackConstants.defaultValue;
        long defaultTimeout = Timeouts.defaultTimeout;
        long maxTimeout = Timeouts.maxTimeout;
        this.ticker = new ExponentialBackoff(new BackoffConfig(defaultTimeout, maxTimeout, false));
        this.retryRunnable = new LocationRequestRunnable2(this);
        this.handler = new Handler(Looper.getMainLooper());
    }

    // Requests the location again, or posts a retry when no location provider is set.
    private final void fetchResolution() {
        LocationInfoManager locationProvider = this.locationProvider;
        if (locationProvider != null) {
            // resetLocation returns a future; the callbacks attached below run when it completes,
            // and this method does not wait for it.
            ListenableFuture future = locationProvider.resetLocation();
            LocationErrorConsumer locationErrorConsumer = new LocationErrorConsumer(this);
            LocationSuccessConsumer locationSuccessConsumer = new LocationSuccessConsumer(this);
            Executor executor = ExecutorProvider.foregroundNotificationProvider;
            EventSource lifecycle = super.getLifecycle();
            Lifecycle.State lifecycleState2 = Lifecycle.State.RESUMED;
            // Subscribing is allowed only on the main looper; a call from any other thread reaches
            // the IllegalStateException below.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                // Pairs the success and error consumers with this fragment's lifecycle and the
                // RESUMED state.
                LifecycleSubscription lifecycleSubscription = new LifecycleSubscription(lifecycleState2, lifecycle, locationSuccessConsumer, locationErrorConsumer);
                Executor executor2 = ExecutorProvider.foregroundNotificationProvider;
                ThreadStateHolder threadStateHolder = ThreadStateSlot.DEFAULT_HOLDER;
                ThreadStateSlot first = threadStateHolder.first;
                ThreadStateSlot second = threadStateHolder.second;
                long traceToken = TaskWrapper.baseTime;
                ThreadTraceContext traceContext = (ThreadTraceContext) TraceState.threadContext.get();
                TraceSpan currentTrace = traceContext.currentTrace;
                // Uses the thread's current trace span, or starts a root span when there is none
                // or only the no-op span is active, so the callback runs under a real trace.
                TraceSpan trace = currentTrace == null || currentTrace == NoopTrace.INSTANCE ? TaskWrapper.getOrStartRoot(traceContext) : currentTrace;
                TracedFutureCallback chainedListenableTask = new TracedFutureCallback(trace, lifecycleSubscription);
                // The traced callback is attached on the foreground executor, and the method
                // returns at once.
                Futures.addCallback(future, chainedListenableTask, executor2);
                return;
            }
            throw new IllegalStateException("Not in application's main thread");
        }
        Handler handler = this.handler;
        Runnable retryRunnable = this.retryRunnable;
        // Removing before posting leaves at most one pending copy of retryRunnable in the queue,
        // however often this path runs.
        handler.removeCallbacks(retryRunnable);
        handler.post(retryRunnable);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Reads the renderer parsed in onCreate; a missing payload wrapper falls back to the
        // default instance.
        PayloadWrapper payloadWrapper = resolutionRenderer.payloadWrapper;
        if (payloadWrapper == null) {
            payloadWrapper = PayloadWrapper.DEFAULT_INSTANCE;
        }
        ClusterInfo clusterInfo;
        // Cluster info is taken only for payload kind 140510832; otherwise the default ClusterInfo
        // is used, and its flags steer the branches below.
        if (payloadWrapper.kind == 140510832) {
            clusterInfo = (ClusterInfo) payloadWrapper.value;
        } else {
            clusterInfo = ClusterInfo.DEFAULT_INSTANCE;
        }
        // Bit 0x20 of flags selects the Lottie animation described by the detail; without it, the
        // location icon path below is used.
        int detailFlag = clusterInfo.flags & 0x20;
        boolean enabled = true;
        if (detailFlag != 0) {
            LottieAnimationView lottieAnimationView = animationView;
            ClusterDetail detail = clusterInfo.detail;
            String title = (detail == null ? ClusterDetail.DEFAULT_INSTANCE : detail).title;
            ClusterDetail detail2 = clusterInfo.detail;
            // Plays the animation named by the detail's title with its loop setting, then sets the
            // icon image to GONE (8) so that only the animation shows.
            AnimationHelper.playAnimation(lottieAnimationView, title, (detail2 == null ? ClusterDetail.DEFAULT_INSTANCE : detail2).loop);
            iconView.setVisibility(8);
        } else {
            // Builds a PrefetchHint whose priority is the location icon type number, with bit 1 of
            // kind marking that field as set.
            PrefetchHintBuilder prefetchHintBuilder = (PrefetchHintBuilder) PrefetchHint.DEFAULT_INSTANCE.createBuilder();
            UnpluggedIconType unpluggedIconType = UnpluggedIconType.UNPLUGGED_ICON_TYPE_LOCATION;
            prefetchHintBuilder.copyOnWrite();
            PrefetchHint prefetchHintInstance = (PrefetchHint) prefetchHintBuilder.instance;
            prefetchHintInstance.priority = unpluggedIconType.number;
            prefetchHintInstance.kind |= 1;
            PrefetchHint prefetchHint = (PrefetchHint) prefetchHintBuilder.build();
            AnimationHelper animationHelper = this.animationHelper;
            LottieAnimationView lottieAnimationView = animationView;
            ImageView imageView = iconView;
            ThemeStyler themeStyler = animationHelper.experimentFlags;
            ThemeRequest themeRequest = ThemeRequest.USER_INTERFACE_THEME_UNKNOWN;
            prefetchHint.getClass();
            // The dark-theme answer for the unknown-theme request decides which icon URL and image
            // id are picked below.
            boolean isDarkTheme = themeStyler.isDarkTheme(themeRequest);
            AnimatedImageBuilder animatedImageBuilder = new AnimatedImageBuilder();
            animatedImageBuilder.darkTheme = isDarkTheme;
            animatedImageBuilder.imageId = 0;
            animatedImageBuilder.animationId = null;
            animatedImageBuilder.animationLoop = 0;
            animatedImageBuilder.fallback = null;
            animatedImageBuilder.autoPlay = false;
            // setFlags starts at 15, which includes bit 8, so the darkTheme guards below pass
            // unless applyIconConfig clears that bit.
            animatedImageBuilder.setFlags = 15;
            ThemeStyler.applyIconConfig(prefetchHint, animatedImageBuilder);
            if ((animatedImageBuilder.setFlags & 8) == 0) {
                throw new IllegalStateException("Property \"darkTheme\" has not been set");
            }
            String iconUrl = ThemeStyler.getIconUrl(prefetchHint, animatedImageBuilder.darkTheme);
            PlaybackIconMap playbackIconMap = themeStyler.themeState;
            if ((animatedImageBuilder.setFlags & 8) == 0) {
                throw new IllegalStateException("Property \"darkTheme\" has not been set");
            }
            int unpluggedIconWithExtras = playbackIconMap.getUnpluggedIconWithExtras(prefetchHint, animatedImageBuilder.darkTheme);
            // Stores the resolved URL and image id in the builder and sets bit 1 again before
            // building.
            animatedImageBuilder.animationId = iconUrl;
            animatedImageBuilder.imageId = unpluggedIconWithExtras;
            animatedImageBuilder.setFlags |= 1;
            // This first model goes to bindAnimationOrImage; the same steps then build a second
            // model, which is passed to bindFallbackImage.
            AnimationHelper.bindAnimationOrImage(lottieAnimationView, imageView, animatedImageBuilder.build());
            AnimationHelper animationHelper2 = this.animationHelper;
            LottieAnimationView lottieAnimationView2 = animationView;
            ImageView imageView2 = iconView;
            ThemeStyler themeStyler2 = animationHelper2.experimentFlags;
            prefetchHint.getClass();
            boolean isDarkTheme2 = themeStyler2.isDarkTheme(themeRequest);
            AnimatedImageBuilder animatedImageBuilder2 = new AnimatedImageBuilder();
            animatedImageBuilder2.darkTheme = isDarkTheme2;
            animatedImageBuilder2.imageId = 0;
            animatedImageBuilder2.animationId = null;
            animatedImageBuilder2.animationLoop = 0;
            animatedImageBuilder2.fallback = null;
            animatedImageBuilder2.autoPlay = false;
            animatedImageBuilder2.setFlags = 15;
            ThemeStyler.applyIconConfig(prefetchHint, animatedImageBuilder2);
            if ((animatedImageBuilder2.setFlags & 8) == 0) {
                throw new IllegalStateException("Property \"darkTheme\" has not been set");
            }
            String iconUrl2 = ThemeStyler.getIconUrl(prefetchHint, animatedImageBuilder2.darkTheme);
            PlaybackIconMap playbackIconMap2 = themeStyler2.themeState;
            if ((animatedImageBuilder2.setFlags & 8) == 0) {
                throw new IllegalStateException("Property \"darkTheme\" has not been set");
            }
            int unpluggedIconWithExtras2 = playbackIconMap2.getUnpluggedIconWithExtras(prefetchHint, animatedImageBuilder2.darkTheme);
            animatedImageBuilder2.animationId = iconUrl2;
            animatedImageBuilder2.imageId = unpluggedIconWithExtras2;
            animatedImageBuilder2.setFlags |= 1;
            AnimationHelper.bindFallbackImage(lottieAnimationView2, imageView2, animatedImageBuilder2.build());
        }
        // In settings-screen mode, flagged in the arguments, the toolbar is shown with a settings
        // title and style.
        if (getArguments() != null && getArguments().getBoolean("is_settings_screen_key")) {
            UnpluggedToolbar toolbar = this.toolbar;
            if (toolbar != null) {
                // Experiment flag 45373121 selects the alternate title.
                ExperimentConfig config = experimentsHolder.experimentState.config;
                if (config.offset + 24 >= 0) {
                    boolean globalsEnabled = ExperimentGlobals.instance.enabled;
                }
                boolean globalsEnabled = ExperimentGlobals.instance.enabled;
                SnapshotProvider snapshotProvider = config.snapshotProvider;
                // String resource used as the toolbar title unless the flag below holds a true
                // boolean.
                int titleRes = 2132017779;
                if (snapshotProvider != null) {
                    ExperimentConfig flagMap = snapshotProvider.currentSnapshot().flagOverrides;
                    if (flagMap == null) {
                        flagMap = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    flagMap.getClass();
                    ExperimentFlag flagValue = (ExperimentFlag) flagMap.flags.get(45373121L);
                    if (flagValue == null) {
                        flagValue = null;
                    }
                    // The flag counts only when its value case is 1 and that value is true; a
                    // missing or differently typed value keeps the default title.
                    if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                        titleRes = 2132017780;
                    }
                }
                toolbar.setTitle(getString(titleRes));
                UnpluggedToolbar toolbar1 = this.toolbar;
                // The toolbar's hint handler is the navigation listener, and the toolbar is made
                // VISIBLE (0).
                toolbar1.hintHandler = navigationListener;
                toolbar1.setVisibility(0);
                UnpluggedToolbar toolbar2 = this.toolbar;
                ToolbarStyleInfo style = ToolbarStyleInfo.SETTINGS;
                // A style marked forceHidden is replaced by HIDDEN before applyState pushes
                // toolbarState to the view.
                if (style.forceHidden) {
                    toolbar2.getContext();
                    style = ToolbarStyleInfo.HIDDEN;
                }
                toolbar2.toolbarState = style;
                toolbar2.applyState();
            }
        }
        InteractionLogger interactionLogger = (InteractionLogger) visualElementsProvider.get();
        AtomicInteger mode = ElementTypes.mode;
        // modeActive is true only when ElementTypes.mode holds 1.
        boolean modeActive = ElementTypes.mode.get() != 1 ? false : enabled;
        ConcurrentHashMap registry = ElementTypes.registry;
        String name = LocationFixPage.class.getName();
        // Attaches the page as element 35309 named after LocationFixPage, then logs an impression
        // for element 35292, the same element that onClick logs on retry.
        interactionLogger.attachPage(new VisualElementRef(modeActive, registry, 35309, name), null, null);
        InteractionLogger interactionLogger2 = (InteractionLogger) visualElementsProvider.get();
        VisualElementRef elementRef = ElementTypes.fromId(35292);
        LoggingEventBuilder loggingEventBuilder = (LoggingEventBuilder) VisualElementProto.DEFAULT_INSTANCE.createBuilder();
        int elementId = elementRef.id;
        loggingEventBuilder.copyOnWrite();
        VisualElementProto instance = (VisualElementProto) loggingEventBuilder.instance;
        // Bit 2 of flags marks elementId as set.
        instance.flags |= 2;
        instance.elementId = elementId;
        VisualElementProto visualElementProto = (VisualElementProto) loggingEventBuilder.build();
        interactionLogger2.logImpression(new LoggingEvent(visualElementProto, null));
        // When toolbarEnabled holds, both containers wrap their content (-2) under the same top
        // margin, and the toolbar shows only a close button wired to CloseClickListener.
        if (toolbarEnabled) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) topContainer.getLayoutParams();
            layoutParams.height = -2;
            layoutParams.topMargin = getResources().getDimensionPixelSize(2131168398);
            topContainer.setLayoutParams(layoutParams);
            ViewGroup.MarginLayoutParams layoutParams1 = (ViewGroup.MarginLayoutParams) bottomContainer.getLayoutParams();
            layoutParams1.height = -2;
            layoutParams1.topMargin = getResources().getDimensionPixelSize(2131168398);
            bottomContainer.setLayoutParams(layoutParams1);
            UnpluggedToolbar toolbar = this.toolbar;
            if (toolbar != null) {
                toolbar.setVisibility(0);
                UnpluggedToolbar toolbar1 = this.toolbar;
                ToolbarStyleInfo style = ToolbarStyleInfo.CLOSE_BUTTON_ONLY;
                if (style.forceHidden) {
                    toolbar1.getContext();
                    style = ToolbarStyleInfo.HIDDEN;
                }
                toolbar1.toolbarState = style;
                toolbar1.applyState();
                this.toolbar.closeListener = new CloseClickListener(this);
            }
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ((HostCallback) HostCallback.class.cast(ContextUnwrapper.unwrap(ContextSource.forContext(context)))).attach(this);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // transferControl is the dialog; the layout is set only once it has a window.
        Dialog dialog = this.transferControl;
        Window window = null;
        if ((dialog != null ? dialog.getWindow() : null) != null) {
            Dialog dialog2 = this.transferControl;
            (dialog2 != null ? dialog2.getWindow() : window).setLayout((int) (super.getResources().getDisplayMetrics().widthPixels * 0.95f), -2);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Drops any pending retry so that it cannot run while the fragment is paused; onResume
        // starts a fresh request.
        this.handler.removeCallbacks(this.retryRunnable);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Resets both switchers to child 0 and clears the backoff attempts, so every resume starts
        // the flow anew before fetchResolution runs.
        this.flipper.setDisplayedChild(0);
        this.stateSwitcher.setDisplayedChild(0);
        this.ticker.attempts = 0;
        fetchResolution();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // hasRenderer needs both the arguments and a renderer_key byte array.
        boolean hasRenderer = super.getArguments() != null && super.getArguments().getByteArray("renderer_key") != null;
        Object[] args = new Object[0];
        if (!hasRenderer) {
            // A missing renderer is reported through assertIllegalArgument; unless that call
            // throws, the parse below still runs.
            DogfoodAsserts.assertIllegalArgument("There's no renderer backing this fragment", args);
        }
        try {
            // Parses the bytes with an empty extension registry; onViewCreated and
            // onActivityCreated read the result, so they rely on this parse succeeding.
            this.resolutionRenderer = (SettingsMessage3) SettingsMessage3.DEFAULT_INSTANCE.getParserForType().parseFrom(super.getArguments().getByteArray("renderer_key"), ExtensionRegistryLite.getEmptyRegistry());
        } catch (InvalidProtocolBufferException e) {
            // A parse failure is only logged, and resolutionRenderer stays unassigned.
            StringConcat.logWithCauseAndChar(this.logger.get(), "Error when parsing resolution renderer", "com/google/android/apps/youtube/unplugged/fragments/location/LocationFixResolutionFragment", "onCreate", '\u00e9', "LocationFixResolutionFragment.java", e);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching to the container, because a fragment returns its root view to
        // be attached by its host.
        View inflate = inflater.inflate(2131624516, container, false);
        this.flipper = (ViewFlipper) inflate.findViewById(2131430084);
        this.stateSwitcher = (ViewSwitcher) inflate.findViewById(2131428416);
        this.retryButton = (UnpluggedButton) inflate.findViewById(2131429994);
        this.continueButton = (UnpluggedButton) inflate.findViewById(2131429995);
        this.errorButton = (UnpluggedButton) inflate.findViewById(2131428821);
        this.deviceSettingsButton = (UnpluggedButton) inflate.findViewById(2131429586);
        this.topContainer = inflate.findViewById(2131428832);
        this.bottomContainer = inflate.findViewById(2131428820);
        this.toolbar = (UnpluggedToolbar) inflate.findViewById(2131429937);
        this.iconView = (ImageView) inflate.findViewById(2131428587);
        this.animationView = (LottieAnimationView) inflate.findViewById(2131427546);
        // On the settings screen toolbarEnabled is cleared; elsewhere the toolbar is made
        // INVISIBLE (4), which keeps its layout space.
        if (getArguments() != null && getArguments().getBoolean("is_settings_screen_key")) {
            toolbarEnabled = false;
        } else {
            UnpluggedToolbar unpluggedToolbar = this.toolbar;
            if (unpluggedToolbar != null) {
                unpluggedToolbar.setVisibility(4);
            }
        }
        // Experiment flag 45373121 replaces the retry and error button models.
        ExperimentConfig config = experimentsHolder.experimentState.config;
        if (config.offset + 24 >= 0) {
            boolean globalsEnabled = ExperimentGlobals.instance.enabled;
        }
        boolean globalsEnabled = ExperimentGlobals.instance.enabled;
        SnapshotProvider snapshotProvider = config.snapshotProvider;
        if (snapshotProvider != null) {
            ExperimentConfig flagMap = snapshotProvider.currentSnapshot().flagOverrides;
            if (flagMap == null) {
                flagMap = ExperimentConfig.DEFAULT_INSTANCE;
            }
            flagMap.getClass();
            ExperimentFlag flagValue = (ExperimentFlag) flagMap.flags.get(45373121L);
            if (flagValue == null) {
                flagValue = null;
            }
            if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                // With the flag on, the retry button gets a locally built model: one text entry
                // from a string resource, bit 64 marking the text as set, type 2 and style 1.
                UnpluggedButton unpluggedButton = this.retryButton;
                GeneratedMessageLite impressionDefault = ImpressionLog.DEFAULT_INSTANCE;
                ImpressionBuilder createBuilder = (ImpressionBuilder) impressionDefault.createBuilder();
                String[] strArr = {super.getString(2132018670)};
                CharSequence emptyText = FormattedStringUtils.EMPTY;
                GeneratedMessageLite textDefault = TextContent.DEFAULT_INSTANCE;
                TextContentBuilder createBuilder2 = (TextContentBuilder) textDefault.createBuilder();
                String str = strArr[0];
                GeneratedMessageLite entryDefault = ErrorReportEntry.DEFAULT_INSTANCE;
                ErrorReportEntryBuilder createBuilder3 = (ErrorReportEntryBuilder) entryDefault.createBuilder();
                String emptyString = "";
                // A null string becomes empty entry text.
                String entryText = str == null ? "" : str;
                createBuilder3.copyOnWrite();
                ErrorReportEntry entryInstance = (ErrorReportEntry) createBuilder3.instance;
                entryInstance.flags |= 1;
                entryInstance.text = entryText;
                createBuilder2.copyOnWrite();
                TextContent textContent = (TextContent) createBuilder2.instance;
                ErrorReportEntry errorReportEntry = (ErrorReportEntry) createBuilder3.build();
                errorReportEntry.getClass();
                ProtobufList entries = textContent.entries;
                // The entries list may be immutable, so it is copied into a mutable list before
                // the entry is added.
                if (!entries.isModifiable()) {
                    textContent.entries = GeneratedMessageLite.mutableCopy(entries);
                }
                textContent.entries.add(errorReportEntry);
                TextContent textContent2 = (TextContent) createBuilder2.build();
                createBuilder.copyOnWrite();
                ImpressionLog impressionLog = (ImpressionLog) createBuilder.instance;
                textContent2.getClass();
                impressionLog.text = textContent2;
                impressionLog.flags |= 64;
                createBuilder.copyOnWrite();
                ImpressionLog impressionLog2 = (ImpressionLog) createBuilder.instance;
                impressionLog2.type = 2;
                impressionLog2.style = 1;
                unpluggedButton.bindElementModel((ImpressionLog) createBuilder.build(), (InteractionLogger) this.visualElementsProvider.get());
                // The error button model is built the same way from another string, with type 13
                // and style 1; onViewCreated builds the device-settings model with these same
                // values.
                UnpluggedButton unpluggedButton2 = this.errorButton;
                ImpressionBuilder createBuilder4 = (ImpressionBuilder) impressionDefault.createBuilder();
                String[] strArr2 = {super.getString(2132017839)};
                TextContentBuilder createBuilder5 = (TextContentBuilder) textDefault.createBuilder();
                String str2 = strArr2[0];
                ErrorReportEntryBuilder createBuilder6 = (ErrorReportEntryBuilder) entryDefault.createBuilder();
                String entryText2 = str2 != null ? str2 : emptyString;
                createBuilder6.copyOnWrite();
                ErrorReportEntry entryInstance2 = (ErrorReportEntry) createBuilder6.instance;
                entryInstance2.flags |= 1;
                entryInstance2.text = entryText2;
                createBuilder5.copyOnWrite();
                TextContent textContent3 = (TextContent) createBuilder5.instance;
                ErrorReportEntry errorReportEntry2 = (ErrorReportEntry) createBuilder6.build();
                errorReportEntry2.getClass();
                ProtobufList entries2 = textContent3.entries;
                if (!entries2.isModifiable()) {
                    textContent3.entries = GeneratedMessageLite.mutableCopy(entries2);
                }
                textContent3.entries.add(errorReportEntry2);
                TextContent textContent4 = (TextContent) createBuilder5.build();
                createBuilder4.copyOnWrite();
                ImpressionLog impressionLog3 = (ImpressionLog) createBuilder4.instance;
                textContent4.getClass();
                impressionLog3.text = textContent4;
                impressionLog3.flags |= 64;
                createBuilder4.copyOnWrite();
                ImpressionLog impressionLog4 = (ImpressionLog) createBuilder4.instance;
                impressionLog4.type = 13;
                impressionLog4.style = 1;
                unpluggedButton2.bindElementModel((ImpressionLog) createBuilder4.build(), (InteractionLogger) this.visualElementsProvider.get());
            }
        }
        // All four buttons route to onClick; onViewCreated runs after this method and may replace
        // the device-settings listener.
        this.retryButton.setOnClickListener(this);
        this.continueButton.setOnClickListener(this);
        this.errorButton.setOnClickListener(this);
        this.deviceSettingsButton.setOnClickListener(this);
        this.titleView = (TextView) inflate.findViewById(2131428831);
        this.subtitleView = (TextView) inflate.findViewById(2131428830);
        // Starts on child 0 of both switchers, matching what onResume and retry restore.
        this.flipper.setDisplayedChild(0);
        this.stateSwitcher.setDisplayedChild(0);
        return inflate;
    }

    @Override
    public final void onClick(View view) {
        // Continue moves the flipper to child 2 and enables navigation when toolbarEnabled holds,
        // then hands the Status from the button's tag and a HostRef to showResolution.
        if (view == this.continueButton) {
            this.flipper.setDisplayedChild(2);
            if (toolbarEnabled) {
                super.setNavigationEnabled(true, false, false);
            }
            this.locationClient.showResolution((Status) this.continueButton.getTag(), new HostRef(this));
        } else if (view == this.retryButton) {
            // Retry logs event index 3 for element 35292, returns both switchers to child 0 and
            // requests the location again.
            InteractionLogger interactionLogger = (InteractionLogger) this.visualElementsProvider.get();
            VisualElementRef elementRef = ElementTypes.fromId(35292);
            LoggingEventBuilder loggingEventBuilder = (LoggingEventBuilder) VisualElementProto.DEFAULT_INSTANCE.createBuilder();
            int elementId = elementRef.id;
            loggingEventBuilder.copyOnWrite();
            VisualElementProto instance = (VisualElementProto) loggingEventBuilder.instance;
            instance.flags |= 2;
            instance.elementId = elementId;
            VisualElementProto visualElementProto = (VisualElementProto) loggingEventBuilder.build();
            interactionLogger.logIndexedEvent(3, new LoggingEvent(visualElementProto, null), null);
            this.flipper.setDisplayedChild(0);
            this.stateSwitcher.setDisplayedChild(0);
            fetchResolution();
        } else if (view == this.deviceSettingsButton) {
            // Reached only when onViewCreated left this fragment as the device-settings listener.
            this.errorHandler.navigate(UpgradeReason.LOCATION_DEVICE_SETTINGS);
        } else if (view == this.errorButton) {
            this.errorHandler.navigate(UpgradeReason.LOCATION_ERROR);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Reads the renderer parsed in onCreate; for any other payload kind, none of the views is
        // filled here.
        PayloadWrapper payloadWrapper = this.resolutionRenderer.payloadWrapper;
        // 140510832 marks a payload that carries the cluster info.
        if ((payloadWrapper == null ? PayloadWrapper.DEFAULT_INSTANCE : payloadWrapper).kind == 140510832) {
            PayloadWrapper payloadWrapper2 = this.resolutionRenderer.payloadWrapper;
            if (payloadWrapper2 == null) {
                payloadWrapper2 = PayloadWrapper.DEFAULT_INSTANCE;
            }
            ClusterInfo clusterInfo;
            if (payloadWrapper2.kind == 140510832) {
                clusterInfo = (ClusterInfo) payloadWrapper2.value;
            } else {
                clusterInfo = ClusterInfo.DEFAULT_INSTANCE;
            }
            TextView textView = this.titleView;
            ExperimentFlag flagValue = null;
            if (textView != null) {
                TextContent startTime;
                // Bit 1 of flags gates startTime and bit 2 gates endTime; when the bit is unset,
                // null text is passed, and setTextOrHide gets 8, GONE, as the visibility for
                // hiding.
                if ((clusterInfo.flags & 1) != 0) {
                    startTime = clusterInfo.startTime;
                    if (startTime == null) {
                        startTime = TextContent.DEFAULT_INSTANCE;
                    }
                } else {
                    startTime = null;
                }
                ViewUtils.setTextOrHide(textView, FormattedStringUtils.buildSpanned(startTime, null, null, null), 8);
            }
            TextView subtitle = this.subtitleView;
            TextContent endTime;
            if ((clusterInfo.flags & 2) != 0) {
                endTime = clusterInfo.endTime;
                if (endTime == null) {
                    endTime = TextContent.DEFAULT_INSTANCE;
                }
            } else {
                endTime = null;
            }
            ViewUtils.setTextOrHide(subtitle, FormattedStringUtils.buildSpanned(endTime, null, null, null), 8);
            TimeRange2 itemsA = clusterInfo.itemsA;
            // Bit 1 of itemsA's flags decides whether the continue button shows; its impression
            // model is bound, and its text is taken only when bit 0x40 of the impression is set.
            if (((itemsA == null ? TimeRange2.DEFAULT_INSTANCE : itemsA).flags & 1) != 0) {
                TimeRange2 itemsA2 = clusterInfo.itemsA;
                ImpressionLog impressionLog = (itemsA2 == null ? TimeRange2.DEFAULT_INSTANCE : itemsA2).impression;
                if (impressionLog == null) {
                    impressionLog = ImpressionLog.DEFAULT_INSTANCE;
                }
                this.continueButton.bindElementModel(impressionLog, (InteractionLogger) this.visualElementsProvider.get());
                UnpluggedButton continueButton = this.continueButton;
                TextContent text;
                if ((impressionLog.flags & 0x40) != 0) {
                    text = impressionLog.text;
                    if (text == null) {
                        text = TextContent.DEFAULT_INSTANCE;
                    }
                } else {
                    text = null;
                }
                continueButton.setText(FormattedStringUtils.buildSpanned(text, null, null, null));
                ExperimentConfig config = experimentsHolder.experimentState.config;
                if (config.offset + 24 >= 0) {
                    boolean globalsEnabled = ExperimentGlobals.instance.enabled;
                }
                boolean globalsEnabled = ExperimentGlobals.instance.enabled;
                SnapshotProvider snapshotProvider = config.snapshotProvider;
                if (snapshotProvider != null) {
                    ExperimentConfig flagMap = snapshotProvider.currentSnapshot().flagOverrides;
                    if (flagMap == null) {
                        flagMap = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    flagMap.getClass();
                    ExperimentFlag continueFlag = (ExperimentFlag) flagMap.flags.get(45373121L);
                    if (continueFlag == null) {
                        continueFlag = null;
                    }
                    // With the flag on, this fragment is set again as the continue button's
                    // listener after its model is bound.
                    if (continueFlag != null && continueFlag.valueCase == 1 && (Boolean) continueFlag.value) {
                        this.continueButton.setOnClickListener(this);
                    }
                }
            } else {
                // Without itemsA, the continue button is GONE.
                this.continueButton.setVisibility(8);
            }
            TimeRange2 itemsB = clusterInfo.itemsB;
            // itemsB drives the device-settings button the same way.
            if (((itemsB == null ? TimeRange2.DEFAULT_INSTANCE : itemsB).flags & 1) != 0) {
                ImpressionLog impressionLog2 = (itemsB == null ? TimeRange2.DEFAULT_INSTANCE : itemsB).impression;
                if (impressionLog2 == null) {
                    impressionLog2 = ImpressionLog.DEFAULT_INSTANCE;
                }
                this.deviceSettingsButton.bindElementModel(impressionLog2, (InteractionLogger) this.visualElementsProvider.get());
                UnpluggedButton settingsButton = this.deviceSettingsButton;
                TextContent text;
                if ((impressionLog2.flags & 0x40) != 0) {
                    text = impressionLog2.text;
                    if (text == null) {
                        text = TextContent.DEFAULT_INSTANCE;
                    }
                } else {
                    text = null;
                }
                settingsButton.setText(FormattedStringUtils.buildSpanned(text, null, null, null));
                Command command = impressionLog2.command;
                if (command == null) {
                    command = Command.defaultInstance;
                }
                // The command extension must belong to Command's message type; a mismatch throws
                // IllegalArgumentException.
                ExtensionDescriptor2 extensionDescriptor2 = GeneratedMessageLite.checkIsLite(ClickExtensions.commandExtension);
                if (extensionDescriptor2.containingType != command.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                boolean hasExtension = command.extensions.hasField(extensionDescriptor2.field);
                UnpluggedButton settingsButton2 = this.deviceSettingsButton;
                // With the extension present, clicks go to LocationFixSupportLinkClickListener
                // with this impression; without it, the button is hidden. Both paths return and
                // skip the flag check below.
                if (hasExtension) {
                    settingsButton2.setOnClickListener(new LocationFixSupportLinkClickListener(this, impressionLog2));
                    return;
                }
                settingsButton2.setVisibility(8);
                return;
            }
            // Reached only when itemsB is absent; with the flag on, the device-settings button
            // gets the same string, type 13 and style 1 model as the error button in onCreateView.
            ExperimentConfig config = experimentsHolder.experimentState.config;
            if (config.offset + 24 >= 0) {
                boolean globalsEnabled = ExperimentGlobals.instance.enabled;
            }
            boolean globalsEnabled = ExperimentGlobals.instance.enabled;
            SnapshotProvider snapshotProvider = config.snapshotProvider;
            if (snapshotProvider != null) {
                ExperimentConfig flagMap = snapshotProvider.currentSnapshot().flagOverrides;
                if (flagMap == null) {
                    flagMap = ExperimentConfig.DEFAULT_INSTANCE;
                }
                flagMap.getClass();
                ExperimentFlag fetchedFlag = (ExperimentFlag) flagMap.flags.get(45373121L);
                if (fetchedFlag != null) {
                    flagValue = fetchedFlag;
                }
                if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                    UnpluggedButton unpluggedButton = this.deviceSettingsButton;
                    ImpressionBuilder createBuilder2 = (ImpressionBuilder) ImpressionLog.DEFAULT_INSTANCE.createBuilder();
                    String[] strArr = {super.getString(2132017839)};
                    TextContentBuilder createBuilder3 = (TextContentBuilder) TextContent.DEFAULT_INSTANCE.createBuilder();
                    String str = strArr[0];
                    ErrorReportEntryBuilder createBuilder = (ErrorReportEntryBuilder) ErrorReportEntry.DEFAULT_INSTANCE.createBuilder();
                    String entryText = str == null ? "" : str;
                    createBuilder.copyOnWrite();
                    ErrorReportEntry entryInstance = (ErrorReportEntry) createBuilder.instance;
                    entryInstance.flags |= 1;
                    entryInstance.text = entryText;
                    createBuilder3.copyOnWrite();
                    TextContent textContent = (TextContent) createBuilder3.instance;
                    ErrorReportEntry errorReportEntry = (ErrorReportEntry) createBuilder.build();
                    errorReportEntry.getClass();
                    ProtobufList entries = textContent.entries;
                    if (!entries.isModifiable()) {
                        textContent.entries = GeneratedMessageLite.mutableCopy(entries);
                    }
                    textContent.entries.add(errorReportEntry);
                    TextContent textContent2 = (TextContent) createBuilder3.build();
                    createBuilder2.copyOnWrite();
                    ImpressionLog impressionLog = (ImpressionLog) createBuilder2.instance;
                    textContent2.getClass();
                    impressionLog.text = textContent2;
                    impressionLog.flags |= 64;
                    createBuilder2.copyOnWrite();
                    ImpressionLog impressionLog2 = (ImpressionLog) createBuilder2.instance;
                    impressionLog2.type = 13;
                    impressionLog2.style = 1;
                    unpluggedButton.bindElementModel((ImpressionLog) createBuilder2.build(), (InteractionLogger) this.visualElementsProvider.get());
                }
            }
        }
    }
}
