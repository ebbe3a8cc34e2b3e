/*
 * Drives one embedded WebView for a page config at a time. attach checks reattachment, reads
 * experiment flags, verifies the installed WebView version and multi-process support, then builds
 * the view with its settings, clients, host sets and message listener, and starts an asynchronous
 * load through either a data-store future or an account-id future; when unsupported it falls back
 * to a command or an external open. tearDown undoes this, logs the outcome and restores the
 * constructor's defaults so attach can run again. Fields such as pageConfig, identity, listener,
 * webView, allowedHosts and loaded carry state from attach to the later calls, so show, pause and
 * loadUrlWithCallback assume attach has run.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.ListenableFutureTask;

import com.google.common.util.concurrent.MoreExecutors;

import com.google.common.util.concurrent.Futures;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.android.libraries.youtube.net.error.ClientErrorLogger;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.rendering.ui.widget.loadingframe.LoadingFrameLayout;
import com.google.common.util.concurrent.ListenableFuture;

import j$.util.DesugarCollections;
import j$.util.Map$_EL;
import j$.util.Objects;
import j$.util.Optional;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Provider;

/**
 * Each instance holds at most one WebView: attach creates it, and tearDown or a permitted reattach
 * destroys it and clears the field.
 */
public final class WebViewComponentController implements WebViewComponent {
    /**
     * Maps pageConfig.registryKey to this controller; attach puts the entry and tearDown removes
     * it only while it still points at this instance.
     */
    private final CacheMap registry;
    /**
     * Read as a CredentialsProvider by attach and loadUrlWithCallback to request account or
     * profile credentials for the page's allowed resources.
     */
    public final Provider webViewLoaderProvider;
    private final IdentityProvider2 tokenManager;
    /**
     * Flag values that attach reads for the debug, credentials, impression, origin-list and
     * debugging experiments; they are also handed to the chrome client.
     */
    public final ClientFlagValues uiThreadExecutor;
    public final EventLogger uiEventLogger;
    public final ErrorReporter networkClient;
    private final Clock3 clock;
    public final WebDataClearer configProvider;
    /**
     * Runs the account-id lookup on the non-data-store load path in attach.
     */
    public final SerialTaskRunner serialExecutor;
    /**
     * Executor for every future callback this class registers, and for muting audio when
     * setVisible is called off the main thread.
     */
    public final TaskRunner backgroundExecutor;
    /**
     * Feature probe and WebView helper; attach, tearDown and setVisible gate optional behaviour on
     * its isFeatureSupported answers.
     */
    public final WebViewCompatApi webViewCompat;
    /** Another name of webViewCompat, read by WebViewSettingsRunnable. */
    public final WebViewCompatApi webViewFeatures;
    private final SettingsReader settingsReader;
    public final FlagHolder2 featureGate;
    /**
     * Cast to DataStoreDependenciesProvider in attach to obtain the AccountIdResolver used on the
     * multi-profile path.
     */
    private final Provider chromeClientProvider;
    /**
     * Source of the post-click experiment that sets the WebViewClientImpl flag in attach and gates
     * both post-click logs in tearDown.
     */
    private final InlineFlagValues inlineConfig;
    public final WebViewTraceState traceState;
    public final ClientErrorLogger errorLogger;
    /**
     * Null until the first attach; a non-null value there marks a reattachment, which is only
     * allowed for the shopping product details use case.
     */
    public PageConfig pageConfig;
    public Identity identity;
    public LoadingFrameLayout loadingFrame;
    public InteractionLogger interactionLogger;
    public UseCase useCase;
    /**
     * Reset to false by attach and tearDown; tearDown logs the dismissed-before-load events only
     * while it is still false.
     */
    public boolean loaded;
    public boolean debugEnabled;
    public WebViewCallbacks listener;
    /**
     * Starts as CommandHandlerDispatcher.DEFAULT so commands sent before attach have a target.
     */
    public CommandHandlerDispatcher commandSink;
    private WebViewChromeClient chromeClient;
    public Set blockedHosts;
    /**
     * Hosts the page may talk to; attach replaces the set, and membership of the url's host is
     * logged with most events and decides whether the message listener is installed.
     */
    public Set allowedHosts;
    private LatencyActionLogger actionLogger;
    /**
     * Set when show has logged the click event, so the event is sent at most once per attach;
     * attach and tearDown clear it.
     */
    private boolean actionSent;
    /**
     * Read only by tearDown, which skips data-store cleanup while it is null.
     */
    public WebViewDataStoreManager dataStoreManager;
    /**
     * Passed to the clear-data task in tearDown; a null value skips that task.
     */
    public String currentUrl;
    /**
     * Url reported in tearDown's events; an empty value parses to a Uri with no host, so the
     * allowed-host check on it is false unless the set holds null.
     */
    public String loadedUrl;
    /**
     * Credentials request started by attach; loadUrlWithCallback takes it at most once and then
     * clears it.
     */
    private ListenableFuture pendingFuture;
    WebView webView;
    /**
     * Clock time taken in attach; tearDown subtracts it from the current time to report the
     * session length in seconds.
     */
    private long loadStartTime;

    /**
     * Stores the dependencies and sets every mutable field to the same defaults tearDown restores,
     * so a fresh controller and a torn-down one look alike to attach.
     */
    public WebViewComponentController(CacheMap cacheMap, Provider provider, IdentityProvider2 identityProvider2, ClientFlagValues flagValues, EventLogger eventLogger, ErrorReporter errorReporter, Clock3 clock3, WebDataClearer webDataClearer, SerialTaskRunner serialTaskRunner, TaskRunner taskRunner, WebViewCompatApi webViewCompatApi, SettingsReader settingsReader, FlagHolder2 flagHolder2, Provider provider2, InlineFlagValues flagValues2, WebViewTraceState webViewTraceState, ClientErrorLogger clientErrorLogger) {
        // Reading the static field makes the JVM initialize WebViewControllerInit before the
        // fields are assigned.
        int controllerInit = WebViewControllerInit.INIT;
        this.commandSink = CommandHandlerDispatcher.DEFAULT;
        this.debugEnabled = false;
        this.registry = cacheMap;
        this.webViewLoaderProvider = provider;
        this.tokenManager = identityProvider2;
        this.uiThreadExecutor = flagValues;
        this.uiEventLogger = eventLogger;
        this.networkClient = errorReporter;
        this.clock = clock3;
        this.configProvider = webDataClearer;
        this.serialExecutor = serialTaskRunner;
        this.backgroundExecutor = taskRunner;
        this.webViewCompat = webViewCompatApi;
        // The same instance as webViewCompat, stored a second time under another name.
        this.webViewFeatures = webViewCompatApi;
        this.settingsReader = settingsReader;
        this.featureGate = flagHolder2;
        this.chromeClientProvider = provider2;
        this.inlineConfig = flagValues2;
        this.traceState = webViewTraceState;
        this.errorLogger = clientErrorLogger;
        this.loadStartTime = 0L;
        this.useCase = UseCase.WEB_VIEW_USE_CASE_UNSPECIFIED;
        this.loaded = false;
        this.loadedUrl = "";
        this.blockedHosts = new HashSet<>();
        this.allowedHosts = new HashSet<>();
        this.dataStoreManager = null;
    }

    /** Reads the experiment with the given id from the flag source's client config. */
    private static ExperimentFlag findExperiment(FlagSource flagSource, long experimentId) {
        // Uses cachedConfig when present. Otherwise it subscribes to configStream and takes the
        // subscriber's value, falling back to ClientConfig.DEFAULT_INSTANCE when that value is
        // null.
        ClientConfig config;
        // A cached config avoids the blocking subscription below, which only runs while no config
        // has been cached.
        if (flagSource.cachedConfig == null) {
            ConfigStream configStream = flagSource.configStream;
            Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
            BlockingSubscriber subscriber = new FirstValueSubscriber();
            try {
                SubscribeHook subscribeHook = ErrorReporter6.onSubscribeHook;
                configStream.subscribe(subscriber);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(e);
                throw wrapped;
            }
            Object value = subscriber.awaitValue();
            config = (ClientConfig) (value != null ? value : defaultConfig);
        } else {
            config = flagSource.cachedConfig;
        }
        // A config without an experiment map is read through the default map, so an unknown id
        // yields null rather than an exception.
        ExperimentMap experiments = config.experimentConfig;
        if (experiments == null) {
            experiments = ExperimentMap.defaultInstance;
        }
        // Returns null when the id is absent; every caller treats null, or a value case other than
        // 1, as a false boolean.
        return (ExperimentFlag) experiments.values.get(experimentId);
    }

    /** Returns the active trace span, recovering one when the thread has none. */
    private static TraceSpan currentTraceSpan() {
        // Reading the static field makes the JVM initialize TracePropagation before the thread
        // state is read.
        long propagationInit = TracePropagation.INIT;
        TraceThreadContext threadContext = (TraceThreadContext) TraceThreadState.CURRENT.get();
        TraceSpan span = threadContext.currentTrace;
        // Both a missing span and the RootTrace.NONE marker count as having no trace, and
        // TraceRecovery supplies one for this thread's context.
        return span == null || span == RootTrace.NONE ? TraceRecovery.missingTrace(threadContext) : span;
    }

    /**
     * True only for a signed-in identity on a page whose extension bit 64 is clear, whose bit 32
     * is set, and whose version mode is raw 2. attach passes it to the data-store connector and
     * load callback, and tearDown uses it to choose a full cleanup over clearing the current url's
     * data.
     */
    private boolean isSigninRequired() {
        if (this.identity.isPseudonymousOrIncognito()) {
            return false;
        }
        if (((this.pageConfig.oneOfCase == 62 ? (ExtensionsConfig) this.pageConfig.oneOfValue : ExtensionsConfig.defaultInstance).bits & 64) != 0 || (this.pageConfig.bits & 32) == 0) {
            return false;
        }
        SdkVersionConfig sdkVersionConfig = this.pageConfig.versionConfig;
        if (sdkVersionConfig == null) {
            sdkVersionConfig = SdkVersionConfig.defaultInstance;
        }
        // Raw modes 0..2 map to 1..3, anything else to 0.
        int mode;
        switch (sdkVersionConfig.mode) {
            case 0:
                mode = 1;
                break;
            case 1:
                mode = 2;
                break;
            case 2:
                mode = 3;
                break;
            default:
                mode = 0;
                break;
        }
        // For example raw mode 2 maps to 3 and returns true, while raw 0 maps to 1 and an
        // out-of-range raw 7 maps to 0, both false.
        return mode == 3;
    }

    /**
     * Selects the data-store load path in attach and the data cleanup in tearDown. It needs the
     * MULTI_PROFILE feature, page bit 32, and a raw version mode of 1 or 2; raw 0 maps to 1 and
     * any other value to 0, and both of those return false.
     */
    private boolean isMultiProfileAllowed() {
        if (this.webViewCompat.isFeatureSupported("MULTI_PROFILE") && (this.pageConfig.bits & 32) != 0) {
            SdkVersionConfig sdkVersionConfig = this.pageConfig.versionConfig;
            if (sdkVersionConfig == null) {
                sdkVersionConfig = SdkVersionConfig.defaultInstance;
            }
            int mode;
            switch (sdkVersionConfig.mode) {
                case 0:
                    mode = 1;
                    break;
                case 1:
                    mode = 2;
                    break;
                case 2:
                    mode = 3;
                    break;
                default:
                    mode = 0;
                    break;
            }
            return (mode == 0 || mode == 1) ? false : true;
        }
        return false;
    }

    @Override
    public final void release() {
        // The hide callback pairs with the onShowCustomView call attach makes; it runs before
        // tearDown destroys the view.
        WebViewCallbacks webViewCallbacks = this.listener;
        if (webViewCallbacks != null) {
            webViewCallbacks.onHideCustomView();
        }
        tearDown();
    }

    /**
     * Does nothing when there is no view or its parent is not a ViewGroup, so tearDown and a
     * reattaching attach can both call it freely.
     */
    public final void removeFromParent() {
        WebView webView = this.webView;
        if (webView != null && webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) this.webView.getParent()).removeView(this.webView);
        }
    }

    @Override
    public final void onLoadFinished() {
        LoadingFrameLayout loadingFrameLayout = this.loadingFrame;
        // Computed before the state is set to 2, so the visibility event is logged only on the
        // first move into state 2; a second call finds state 2 and logs nothing.
        boolean stateChanged = loadingFrameLayout != null && loadingFrameLayout.c != 2;
        if (loadingFrameLayout != null) {
            loadingFrameLayout.a(2);
        }
        if (stateChanged && this.interactionLogger != null) {
            AdStateProto adState = this.pageConfig.logPayload;
            // The tracking params are only used when the log payload has its bit 1 set; a missing
            // payload reads as the default instance.
            if (((adState == null ? AdStateProto.defaultInstance : adState).bits & 1) != 0) {
                AdStateProto adState2 = this.pageConfig.logPayload;
                this.interactionLogger.logVisibilityEvent(new ClickEvent((adState2 == null ? AdStateProto.defaultInstance : adState2).trackingParams, null), null);
            }
        }
    }

    @Override
    public final void attach(Context context, PageConfig pageConfig, ViewGroup viewGroup, Identity identity, CommandHandlerDispatcher commandSink, WebViewArgs webViewArgs) {
        // A second attach without tearDown throws unless the earlier page's use case is shopping
        // product details; in that case it logs event 9 with the new use case and detaches and
        // destroys the old WebView before building a new one.
        PageConfig previousConfig = this.pageConfig;
        if (previousConfig != null) {
            UseCase forNumber = UseCase.forNumber(previousConfig.useCaseNumber);
            if (forNumber == null) {
                forNumber = UseCase.WEB_VIEW_USE_CASE_UNSPECIFIED;
            }
            if (forNumber != UseCase.WEB_VIEW_USE_CASE_SHOPPING_PRODUCT_DETAILS) {
                throw new IllegalStateException("initAndLoad has already been called.");
            }
            EventLogger eventLogger = this.uiEventLogger;
            UseCase forNumber2 = UseCase.forNumber(pageConfig.useCaseNumber);
            if (forNumber2 == null) {
                forNumber2 = UseCase.WEB_VIEW_USE_CASE_UNSPECIFIED;
            }
            HostList emptyHosts = AppConstants.EMPTY_HOSTS;
            AppConstants.logEvent(9, forNumber2, "", false, false, -1, Optional.empty(), new DefaultEventConsumer(eventLogger));
            removeFromParent();
            if (this.webView != null) {
                this.webView.destroy();
                this.webView = null;
            }
        }
        FlagValues flags = this.uiThreadExecutor;
        int initCounter = flags.startOffset;
        if (initCounter + 8 >= 0) {
            boolean stateReady = FlagInit.STATE.ready;
        }
        FlagInitState initState = FlagInit.STATE;
        boolean flagsReady = initState.ready;
        FlagSource flagSource = flags.flagSource;
        boolean debugFlag;
        // The debug flag is true only when the experiment exists with value case 1 and a true
        // boolean; with no flag source it stays false.
        if (flagSource != null) {
            ExperimentFlag debugExperiment = findExperiment(flagSource, 45798904L);
            debugFlag = debugExperiment != null && debugExperiment.valueCase == 1 ? (Boolean) debugExperiment.value : false;
        } else {
            debugFlag = false;
        }
        this.debugEnabled = debugFlag;
        // The arguments must be a WebViewOptions, or the cast throws ClassCastException; their
        // fields are then read directly.
        WebViewOptions webViewOptions = (WebViewOptions) webViewArgs;
        this.listener = webViewOptions.webViewDelegate;
        this.pageConfig = pageConfig;
        WebViewTraceState webViewTraceState = this.traceState;
        UseCase forNumber3 = UseCase.forNumber(pageConfig.useCaseNumber);
        if (forNumber3 == null) {
            forNumber3 = UseCase.WEB_VIEW_USE_CASE_UNSPECIFIED;
        }
        // The trace state remembers the use case, and when it has a latency logger, that logger
        // also receives a WebViewInfo carrying the use case number with its presence bit set.
        webViewTraceState.clientInfo = forNumber3;
        ActionLoggerHolder actionLoggerHolder = new ActionLoggerHolder(forNumber3);
        Optional optional = webViewTraceState.latencyLogger;
        if (true == optional.isPresent()) {
            Object logger = optional.get();
            UseCase holderUseCase = actionLoggerHolder.useCase;
            LatencyActionLogger latencyActionLogger = (LatencyActionLogger) logger;
            LatencyActionInfoBuilder infoBuilder = (LatencyActionInfoBuilder) LatencyActionInfo.defaultInstance.createBuilder();
            WebViewInfoBuilder webViewInfoBuilder = (WebViewInfoBuilder) WebViewInfo.defaultInstance.createBuilder();
            webViewInfoBuilder.copyOnWrite();
            WebViewInfo webViewInfo = (WebViewInfo) webViewInfoBuilder.instance;
            webViewInfo.useCaseNumber = holderUseCase.value;
            webViewInfo.bits |= 1;
            infoBuilder.copyOnWrite();
            LatencyActionInfo actionInfo = (LatencyActionInfo) infoBuilder.instance;
            actionInfo.webViewInfo = (WebViewInfo) webViewInfoBuilder.build();
            actionInfo.bits |= 0x2000000;
            latencyActionLogger.logActionInfo((LatencyActionInfo) infoBuilder.build());
        }
        this.commandSink = commandSink;
        this.identity = identity;
        WebViewCallbacks webViewCallbacks = this.listener;
        if (webViewCallbacks != null) {
            // Paired with onHideCustomView in release, so a listener sees show and hide once each
            // per attach and release.
            webViewCallbacks.onShowCustomView();
        }
        UseCase forNumber4 = UseCase.forNumber(pageConfig.useCaseNumber);
        if (forNumber4 == null) {
            forNumber4 = UseCase.WEB_VIEW_USE_CASE_UNSPECIFIED;
        }
        this.useCase = forNumber4;
        // Start of the session that tearDown's event 7 measures in whole seconds.
        this.loadStartTime = this.clock.now();
        EventLogger eventLogger2 = this.uiEventLogger;
        UseCase useCase2 = this.useCase;
        WebViewCompatApi webViewCompatApi = this.webViewCompat;
        HostList emptyHosts = AppConstants.EMPTY_HOSTS;
        PackageInfo webViewPackage = webViewCompatApi.getWebViewPackage(context);
        // Event 2 records the attach with the installed WebView package's version code, or -1 when
        // no package is found.
        AppConstants.logEvent(2, useCase2, "", false, false, -1, Optional.of(webViewPackage == null ? -1L : webViewPackage.getLongVersionCode()), new AttachEventConsumer(eventLogger2));
        this.actionLogger = webViewOptions.latencyActionLogger;
        // The options must supply a latency logger, since it is used here without a null check.
        this.actionLogger.logBaseline();
        LatencyActionInfoBuilder actionInfoBuilder = (LatencyActionInfoBuilder) LatencyActionInfo.defaultInstance.createBuilder();
        WebViewInfoBuilder webViewInfoBuilder2 = (WebViewInfoBuilder) WebViewInfo.defaultInstance.createBuilder();
        UseCase currentUseCase = this.useCase;
        webViewInfoBuilder2.copyOnWrite();
        WebViewInfo webViewInfo2 = (WebViewInfo) webViewInfoBuilder2.instance;
        webViewInfo2.useCaseNumber = currentUseCase.value;
        webViewInfo2.bits |= 1;
        WebViewInfo builtWebViewInfo = (WebViewInfo) webViewInfoBuilder2.build();
        actionInfoBuilder.copyOnWrite();
        LatencyActionInfo actionInfo2 = (LatencyActionInfo) actionInfoBuilder.instance;
        actionInfo2.webViewInfo = builtWebViewInfo;
        actionInfo2.bits |= 0x2000000;
        WebViewCallbacks webViewCallbacks2 = this.listener;
        if (webViewCallbacks2 != null) {
            // The listener may add fields to the latency info before it is built and logged.
            webViewCallbacks2.onSettingsChanged(actionInfoBuilder);
        }
        this.actionLogger.logActionInfo((LatencyActionInfo) actionInfoBuilder.build());
        int kind = pageConfig.kind;
        TrackingParamsHolder trackingParamsHolder;
        String url;
        // Kind 1 carries a UrlPayload whose url goes through TrackingParams and is kept in a
        // holder so the listener can edit its query later; kind 14 carries the url string itself;
        // any other kind gives an empty url.
        if (kind == 1) {
            String str3 = ((UrlPayload) pageConfig.payload).url;
            TrackingParams trackingParams = new TrackingParams(str3);
            url = trackingParams.url;
            trackingParamsHolder = new TrackingParamsHolder(trackingParams);
        } else {
            url = kind == 14 ? (String) pageConfig.payload : "";
            trackingParamsHolder = null;
        }
        WebViewRequirements requirements = this.pageConfig.requirements;
        long timeoutMillis;
        // This value is the minimum WebView version code: the requirements' minWebViewVersion when
        // their bit 1 is set, else 0, and the listener may replace it.
        if (((requirements == null ? WebViewRequirements.defaultInstance : requirements).bits & 1) != 0) {
            WebViewRequirements requirements2 = this.pageConfig.requirements;
            timeoutMillis = (requirements2 == null ? WebViewRequirements.defaultInstance : requirements2).minWebViewVersion;
        } else {
            timeoutMillis = 0L;
        }
        WebViewCallbacks webViewCallbacks4 = this.listener;
        if (webViewCallbacks4 != null) {
            timeoutMillis = webViewCallbacks4.getTimeoutMillis(timeoutMillis);
        }
        // Leaving this block by break goes to the unsupported handling after it; the supported
        // path returns from inside the block.
        supportCheck:
        {
            // For example a minimum of 500 with installed version 400 logs event 16 and treats the
            // page as unsupported; with no package the version reads as -1, which is below any
            // positive minimum.
            if (timeoutMillis > 0L) {
                PackageInfo webViewPackage2 = webViewCompatApi.getWebViewPackage(context);
                if ((webViewPackage2 != null ? webViewPackage2.getLongVersionCode() : -1L) < timeoutMillis) {
                    AppConstants.logEvent(16, this.useCase, url, this.allowedHosts.contains(Uri.parse(url).getHost()), false, -1, Optional.empty(), new DefaultEventConsumer(eventLogger2));
                    break supportCheck;
                }
            } else {
                // A minimum of zero or less skips the version check and logs event 17 instead.
                AppConstants.logEvent(17, this.useCase, url, this.allowedHosts.contains(Uri.parse(url).getHost()), false, -1, Optional.empty(), new DefaultEventConsumer(eventLogger2));
            }
            boolean multiProcessSupported;
            // Without the MULTI_PROCESS feature probe, a device counts as capable on SDK 30 or
            // later or unless it has no 64-bit ABIs and reports low RAM; a 32-bit-only low-RAM
            // device on SDK 29 gives false and reaches event 18.
            if (webViewCompatApi.isFeatureSupported("MULTI_PROCESS")) {
                multiProcessSupported = webViewCompatApi.isMultiProcessEnabled();
            } else {
                ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
                boolean lowEndDevice = Build.SUPPORTED_64_BIT_ABIS.length == 0 && activityManager != null && activityManager.isLowRamDevice();
                multiProcessSupported = Build.VERSION.SDK_INT >= 30 || !lowEndDevice;
            }
            if (multiProcessSupported) {
                if (initCounter + 6 >= 0) {
                    boolean stateReady = initState.ready;
                }
                flagsReady = initState.ready;
                if (flagSource != null) {
                    // With the credentials experiment on and auth mode 3, a credentials request
                    // for the url plus the listener's allowed resources starts now, and
                    // loadUrlWithCallback later waits on it.
                    ExperimentFlag credentialsExperiment = findExperiment(flagSource, 45798902L);
                    if (credentialsExperiment != null && credentialsExperiment.valueCase == 1 && (Boolean) credentialsExperiment.value) {
                        int authMode = AuthModes.fromNumber(pageConfig.authMode);
                        if (authMode != 0 && authMode == 3) {
                            ImmutableSet.Builder hostAllowList = new ImmutableSet.Builder();
                            hostAllowList.add(url);
                            WebViewCallbacks webViewCallbacks5 = this.listener;
                            if (webViewCallbacks5 != null) {
                                hostAllowList.addAll(webViewCallbacks5.getAllowedResources());
                            }
                            this.pendingFuture = ((CredentialsProvider) this.webViewLoaderProvider.get()).requestForAccount(hostAllowList.build(), identity, this.actionLogger);
                        }
                    }
                }
                ListenableFuture future;
                // The multi-profile path chains two steps: the account future feeds
                // DataStoreNameFunction on the resolver's dispatcher, and that result feeds
                // DataStoreConnector on the background executor, each wrapped with the current
                // trace span.
                if (isMultiProfileAllowed()) {
                    boolean signinRequired = isSigninRequired();
                    AccountIdResolver accountIdResolver = ((DataStoreDependenciesProvider) this.chromeClientProvider).get();
                    ListenableFuture accountFuture = accountIdResolver.accountProvider.get(identity);
                    DataStoreNameFunction dataStoreNameFunction = new DataStoreNameFunction(accountIdResolver);
                    Executor dispatcher = accountIdResolver.dispatcher;
                    ContextCallable3 tracedNameFunction = new ContextCallable3(currentTraceSpan(), dataStoreNameFunction);
                    int transformsInit = TransformFutures.INIT;
                    ChainedAsyncFuture dataStoreNameFuture = new ChainedAsyncFuture(accountFuture, tracedNameFunction);
                    BaseChainedFuture nameTransform = dataStoreNameFuture;
                    Executor sameThreadExecutor = MoreExecutors.directExecutor();
                    // With the direct executor the name step runs inline on completion of the
                    // account future; any other dispatcher is wrapped so
                    // ExecutorHelpers.executeOrFail also receives the chained future.
                    accountFuture.addListener(dataStoreNameFuture, dispatcher != sameThreadExecutor ? (command -> ExecutorHelpers.executeOrFail(dispatcher, nameTransform, command)) : dispatcher);
                    DataStoreConnector dataStoreConnector = new DataStoreConnector(this, signinRequired);
                    Executor executor = this.backgroundExecutor;
                    ContextPropagatingCallback tracedConnector = new ContextPropagatingCallback(currentTraceSpan(), dataStoreConnector);
                    future = Futures.transform(dataStoreNameFuture, tracedConnector, executor);
                } else {
                    // A null future selects the account-id load path near the end of this method.
                    future = null;
                }
                CacheMap cacheMap = this.registry;
                String registryKey = pageConfig.registryKey;
                // Any controller already registered under the same key is replaced by this one.
                cacheMap.entries.put(registryKey, this);
                // With bit 0x80 the start command, after the listener's transform, is sent before
                // the view exists.
                if ((pageConfig.bits & 0x80) != 0) {
                    Command startCommand = pageConfig.startCommand;
                    if (startCommand == null) {
                        startCommand = Command.defaultInstance;
                    }
                    WebViewCallbacks webViewCallbacks6 = this.listener;
                    Command transformedStart = webViewCallbacks6 != null ? webViewCallbacks6.transformResponse(startCommand) : startCommand;
                    this.commandSink.send(transformedStart);
                }
                Set hostSet;
                // The allowed hosts come from the page's host list only for kind 1 pages, or when
                // extension bit 0x40 is set and the message object name is "ytb"; otherwise the
                // set is empty, which later keeps the message listener from being installed.
                if (pageConfig.kind != 1 && (((pageConfig.oneOfCase == 62 ? (ExtensionsConfig) pageConfig.oneOfValue : ExtensionsConfig.defaultInstance).bits & 0x40) == 0 || !pageConfig.messageObjectName.equals("ytb"))) {
                    hostSet = new HashSet<>();
                } else {
                    hostSet = new HashSet<>();
                    hostSet.addAll(this.pageConfig.allowedHostList);
                }
                this.allowedHosts = hostSet;
                Set primaryHosts = new HashSet<>();
                PageConfig primaryConfig = this.pageConfig;
                // With bit 0x4000000 the primary and secondary host sets collect the requirement
                // entries that have their presence bit set; entries without it are skipped.
                if ((primaryConfig.bits & 0x4000000) != 0) {
                    WebViewRequirements primaryRequirements = primaryConfig.requirements;
                    for (HostEntry hostEntry : (Iterable<HostEntry>) (primaryRequirements == null ? WebViewRequirements.defaultInstance : primaryRequirements).primaryEntries) {
                        if ((hostEntry.bits & 1) != 0) {
                            primaryHosts.add(hostEntry.value);
                        }
                    }
                }
                Set secondaryHosts = new HashSet<>();
                PageConfig secondaryConfig = this.pageConfig;
                if ((secondaryConfig.bits & 0x4000000) != 0) {
                    WebViewRequirements secondaryRequirements = secondaryConfig.requirements;
                    for (HostEntry hostEntry : (Iterable<HostEntry>) (secondaryRequirements == null ? WebViewRequirements.defaultInstance : secondaryRequirements).secondaryEntries) {
                        if ((hostEntry.bits & 1) != 0) {
                            secondaryHosts.add(hostEntry.value);
                        }
                    }
                }
                InteractionLogger interactionLogger = this.interactionLogger = webViewOptions.interactionLogger;
                // Cleared so that show can log the click event once for this attach.
                this.actionSent = false;
                if (initCounter + 12 >= 0) {
                    boolean stateReady = initState.ready;
                }
                flagsReady = initState.ready;
                // show runs now unless all three hold: the impression experiment is on, page bit
                // 0x20000000 is set, and the loading config asks to defer the impression.
                if (flagSource != null) {
                    ExperimentFlag impressionExperiment = findExperiment(flagSource, 45834315L);
                    if (impressionExperiment != null && impressionExperiment.valueCase == 1 && (Boolean) impressionExperiment.value && (pageConfig.bits & 0x20000000) != 0) {
                        LoadingConfig loadingConfig = pageConfig.loadingConfig;
                        if (!(loadingConfig == null ? LoadingConfig.defaultInstance : loadingConfig).deferImpression) {
                            show();
                        }
                    } else {
                        show();
                    }
                } else {
                    show();
                }
                this.webView = new WebView(context);
                // Renderer priority is bound, and waived while the view is not visible.
                this.webView.setRendererPriorityPolicy(1, true);
                // For kind 1 pages the listener may change the query parameters and the settings;
                // the url is then rebuilt from the holder's parameters, so those edits reach the
                // load.
                if (trackingParamsHolder != null) {
                    WebViewCallbacks webViewCallbacks7 = this.listener;
                    if (webViewCallbacks7 != null) {
                        webViewCallbacks7.configureSettings(trackingParamsHolder, this.webView.getSettings());
                    }
                    String holderText = trackingParamsHolder.params.toString();
                    url = new TrackingParams(holderText).url;
                }
                WebView webView = this.webView;
                FlagValues debugFlags = this.uiThreadExecutor;
                if (debugFlags.startOffset + 2 >= 0) {
                    boolean stateReady = FlagInit.STATE.ready;
                }
                flagsReady = FlagInit.STATE.ready;
                FlagSource debugFlagSource = debugFlags.flagSource;
                boolean booleanValue;
                if (debugFlagSource == null) {
                    booleanValue = false;
                } else {
                    ExperimentFlag debuggingExperiment = findExperiment(debugFlagSource, 45739651L);
                    booleanValue = debuggingExperiment != null && debuggingExperiment.valueCase == 1 ? ((Boolean) debuggingExperiment.value).booleanValue() : false;
                }
                // This setting is static and applies to every WebView in the process, not only
                // this one.
                WebView.setWebContentsDebuggingEnabled(booleanValue);
                webView.setScrollBarStyle(33554432);
                webView.setScrollbarFadingEnabled(false);
                WebSettings settings = webView.getSettings();
                // JavaScript and DOM storage are on and media may autoplay without a gesture,
                // while file and content access are off.
                settings.setJavaScriptEnabled(true);
                settings.setDomStorageEnabled(true);
                settings.setMixedContentMode(2);
                settings.setMediaPlaybackRequiresUserGesture(false);
                settings.setLoadWithOverviewMode(true);
                settings.setUseWideViewPort(true);
                settings.setAllowContentAccess(false);
                settings.setAllowFileAccess(false);
                webView.setDownloadListener(new WebViewDownloadListener(context));
                WebSettings settings2 = this.webView.getSettings();
                // When the sign bit of the page bits is set, a space and the page's suffix are
                // appended to the current user agent.
                if ((pageConfig.bits & Integer.MIN_VALUE) != 0) {
                    settings2.setUserAgentString(String.valueOf(settings2.getUserAgentString()).concat(" "+pageConfig.userAgentSuffix));
                }
                // Raw payment mode 0 maps to 1, raw 1 to 2 and anything else to 0, so the compat
                // settings are applied only for raw mode 1 when PAYMENT_REQUEST is supported.
                if (webViewCompatApi.isFeatureSupported("PAYMENT_REQUEST")) {
                    int paymentMode = pageConfig.paymentMode;
                    int normalizedPaymentMode;
                    if (paymentMode != 0) {
                        normalizedPaymentMode = paymentMode != 1 ? 0 : 2;
                    } else {
                        normalizedPaymentMode = 1;
                    }
                    if (normalizedPaymentMode != 0 && normalizedPaymentMode == 2) {
                        webViewCompatApi.applySettings(settings2);
                    }
                }
                // Multiple windows are allowed unless the window mode is 6 or extension bit 0x40
                // is set.
                int forNumber5 = WindowModes.fromNumber(pageConfig.windowMode);
                settings2.setSupportMultipleWindows((forNumber5 == 0 || forNumber5 != 6)
                        && ((pageConfig.oneOfCase == 62 ? (ExtensionsConfig) pageConfig.oneOfValue : ExtensionsConfig.defaultInstance).bits & 0x40) == 0);
                // The gesture listener needs both the page's touch flag and a listener to call.
                if (pageConfig.touchEnabled) {
                    WebViewCallbacks webViewCallbacks8 = this.listener;
                    if (webViewCallbacks8 != null) {
                        webView.setOnTouchListener(new GestureTouchListener(context, webViewCallbacks8));
                    }
                }
                this.loaded = false;
                LoadingFrameLayout loadingFrameLayout = webViewOptions.loadingFrameLayout;
                this.loadingFrame = loadingFrameLayout;
                if (loadingFrameLayout != null) {
                    // The frame goes to state 0 and then 1; the second step throws off the main
                    // thread, after state 0 has already been applied.
                    loadingFrameLayout.a(0);
                    LoadingFrameLayout loadingFrameLayout2 = this.loadingFrame;
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        throw new IllegalStateException("Not in application's main thread");
                    }
                    loadingFrameLayout2.a(1);
                }
                // With bit 0x200000 the success command goes straight to the given sink, without
                // the listener's transform.
                if ((pageConfig.bits & 2097152) != 0) {
                    Command command2 = pageConfig.successCommand;
                    if (command2 == null) {
                        command2 = Command.defaultInstance;
                    }
                    commandSink.send(command2);
                }
                IdentityProvider2 identityProvider = this.tokenManager;
                IdentityStore forIdentity = identityProvider.getForIdentity(identity);
                // A non-empty page key is written to the identity's store and committed before the
                // clients are created.
                if (!pageConfig.key.isEmpty()) {
                    String str5 = pageConfig.key;
                    if (str5.isEmpty()) {
                        throw new IllegalStateException("key cannot be empty");
                    }
                    StoredKeyBuilder keyBuilder = (StoredKeyBuilder) StoredKey.defaultInstance.createBuilder();
                    keyBuilder.copyOnWrite();
                    StoredKey storedKey = (StoredKey) keyBuilder.instance;
                    storedKey.bits |= 1;
                    storedKey.key = str5;
                    StoredKey builtKey = (StoredKey) new StoredKeyWrapper(keyBuilder).builder.build();
                    KeyEntry keyEntry = new KeyEntry(builtKey);
                    StoreEditor edit = forIdentity.edit();
                    edit.put(keyEntry);
                    CommitOptions commitOptions = CommitOptions.DEFAULT;
                    ((StoreEditorImpl) edit).commit(true, commitOptions);
                }
                AudioManager audioManager = (AudioManager) context.getSystemService("audio");
                LatencyActionLogger actionLogger = this.actionLogger;
                EventLogger eventLogger6 = this.uiEventLogger;
                Set set = this.allowedHosts;
                FlagValues inlineFlags = this.inlineConfig;
                if (inlineFlags.startOffset + 64 >= 0) {
                    boolean stateReady = FlagInit.STATE.ready;
                }
                FlagInitState inlineInitState = FlagInit.STATE;
                flagsReady = inlineInitState.ready;
                LoadingConfigSource configSource = inlineFlags.configSource;
                boolean booleanValue2;
                // The post-click flag defaults to true when there is no config source or no such
                // experiment, and is false when the experiment exists but holds no boolean;
                // tearDown evaluates it the same way.
                if (configSource == null) {
                    booleanValue2 = true;
                } else {
                    ExperimentMap inlineExperiments = configSource.getConfig().inlineExperiments;
                    if (inlineExperiments == null) {
                        inlineExperiments = ExperimentMap.defaultInstance;
                    }
                    ExperimentFlag postClickExperiment = (ExperimentFlag) inlineExperiments.values.get(45763769L);
                    if (postClickExperiment != null) {
                        booleanValue2 = postClickExperiment.valueCase == 1 ? (Boolean) postClickExperiment.value : false;
                    } else {
                        booleanValue2 = true;
                    }
                }
                WebViewCallbacks webViewCallbacks9 = this.listener;
                WebViewClientImpl webViewClientImpl = new WebViewClientImpl(forIdentity, actionLogger, eventLogger6, interactionLogger, pageConfig, set, primaryHosts, secondaryHosts, commandSink, booleanValue2, webViewCallbacks9);
                WebViewChromeClient previousChromeClient = this.chromeClient;
                // A file chooser left open by an earlier chrome client is completed with null
                // before the new client replaces it.
                if (previousChromeClient != null) {
                    FileChooserRequest fileChooserRequest = previousChromeClient.fileChooserRequest;
                    if (fileChooserRequest != null) {
                        fileChooserRequest.onFilesSelected(null);
                    }
                }
                IdentityStore chromeClientStore = identityProvider.getForIdentity(identity);
                String chromeClientKey = pageConfig.key;
                int windowMode = WindowModes.fromNumber(pageConfig.windowMode);
                // An unset window mode, 0, is passed to the chrome client as 1.
                int effectiveWindowMode = windowMode == 0 ? 1 : windowMode;
                ClientFlagValues clientFlags = this.uiThreadExecutor;
                UseCase chromeClientUseCase = this.useCase;
                Set chromeClientHosts = this.allowedHosts;
                WebViewRequirements chromeClientRequirements = pageConfig.requirements;
                // The chrome client gets handlers bound to this controller for opening windows,
                // closing windows and page titles.
                WebViewChromeClient webChromeClient = new WebViewChromeClient(chromeClientStore, chromeClientKey, effectiveWindowMode, context, eventLogger6, clientFlags, chromeClientUseCase, chromeClientHosts, primaryHosts, chromeClientRequirements == null ? WebViewRequirements.defaultInstance : chromeClientRequirements, new WindowOpenHandler(this), new WindowCloseHandler(this), new PageTitleHandler(this));
                this.chromeClient = webChromeClient;
                this.webView.setWebChromeClient(webChromeClient);
                // The flag starts false and is shared with LoadListener; the listener is added to
                // the client before the client is set on the WebView.
                AtomicReference atomicReference = new AtomicReference<>();
                atomicReference.set(Boolean.FALSE);
                LoadListener loadListener = new LoadListener(this, webChromeClient, atomicReference, url, pageConfig);
                webViewClientImpl.listeners.add(loadListener);
                this.webView.setWebViewClient(webViewClientImpl);
                this.webView.setOnScrollChangeListener(new NoOpScrollListener());
                // The message listener needs four things: extension bit 0x40 clear or an https
                // url, the url's host in the allowed set, the WEB_MESSAGE_LISTENER feature, and
                // page bit 64.
                if ((((pageConfig.oneOfCase == 62 ? (ExtensionsConfig) pageConfig.oneOfValue : ExtensionsConfig.defaultInstance).bits & 0x40) == 0
                        || "https".equalsIgnoreCase(Uri.parse(url).getScheme()))
                        && this.allowedHosts.contains(Uri.parse(url).getHost())
                        && (webViewCompatApi.isFeatureSupported("WEB_MESSAGE_LISTENER") && (pageConfig.bits & 64) != 0)) {
                    WebView webView2 = this.webView;
                    Uri parse = Uri.parse(url);
                    ImmutableSet.Builder hostAllowList2 = new ImmutableSet.Builder();
                    if (clientFlags.initCounter + 3 >= 0) {
                        boolean stateReady = inlineInitState.ready;
                    }
                    flagsReady = inlineInitState.ready;
                    FlagSource originsFlagSource = clientFlags.flagSource;
                    if (originsFlagSource != null) {
                        ExperimentFlag originsExperiment = findExperiment(originsFlagSource, 45760258L);
                        if (originsExperiment != null && originsExperiment.valueCase == 1 && (Boolean) originsExperiment.value) {
                            for (String str6 : (Set<String>) this.allowedHosts) {
                                hostAllowList2.add(new StringBuilder(String.valueOf(str6).length() + 8).append("https://").append(str6).toString());
                            }
                        }
                    }
                    String scheme = parse.getScheme();
                    String host = parse.getHost();
                    PageConfig originConfig = this.pageConfig;
                    // With extension bit 0x40 only an https origin of the url is allowed;
                    // otherwise the url's own scheme and host form the origin, and a url missing
                    // either adds nothing.
                    if (((originConfig.oneOfCase == 62 ? (ExtensionsConfig) originConfig.oneOfValue : ExtensionsConfig.defaultInstance).bits & 0x40) != 0) {
                        if ("https".equalsIgnoreCase(scheme) && host != null) {
                            String valueOf = String.valueOf("https://");
                            String valueOf2 = String.valueOf(host);
                            hostAllowList2.add(valueOf2.length() != 0 ? valueOf.concat(valueOf2) : new String(valueOf));
                        }
                    } else if (scheme != null && host != null) {
                        hostAllowList2.add(new StringBuilder(String.valueOf(scheme).length() + 3 + String.valueOf(host).length()).append(scheme).append("://").append(host).toString());
                    }
                    ImmutableSet build = hostAllowList2.build();
                    WebViewCompatApi webViewCompatApi2 = this.webViewCompat;
                    // The page sees an object under the configured name, and only the origins in
                    // this list can post to it; HostUriHandler receives the messages.
                    webViewCompatApi2.addWebMessageListener(webView2, this.pageConfig.messageObjectName, build, new HostUriHandler(this));
                    WebViewCallbacks webViewCallbacks10 = this.listener;
                    PageConfig scriptConfig = this.pageConfig;
                    // Each script from the listener's request state is added to run at document
                    // start for the same origins; the list must be an ArrayHostList for its size
                    // to be read.
                    if (((scriptConfig.oneOfCase == 62 ? (ExtensionsConfig) scriptConfig.oneOfValue : ExtensionsConfig.defaultInstance).bits & 0x40) != 0 && webViewCallbacks10 != null
                            && webViewCompatApi2.isFeatureSupported("DOCUMENT_START_SCRIPT")) {
                        List requestState = webViewCallbacks10.getRequestState();
                        int size = ((ArrayHostList) requestState).size;
                        for (int i3 = 0; i3 < size; i3++) {
                            webViewCompatApi2.addDocumentStartScript(webView2, (String) requestState.get(i3), build);
                        }
                    }
                } else if (!DesugarCollections.unmodifiableMap(pageConfig.headers).isEmpty()) {
                    this.allowedHosts.contains(Uri.parse(url).getHost());
                    if (!webViewCompatApi.isFeatureSupported("WEB_MESSAGE_LISTENER") && (pageConfig.bits & 16384) != 0) {
                        Command command3 = pageConfig.fallbackCommand;
                        if (command3 == null) {
                            command3 = Command.defaultInstance;
                        }
                        WebViewCallbacks webViewCallbacks11 = this.listener;
                        if (webViewCallbacks11 != null) {
                            command3 = webViewCallbacks11.transformResponse(command3);
                        }
                        this.commandSink.send(command3);
                    }
                }
                this.webView.addOnAttachStateChangeListener(new AttachStateListener());
                // Without the data-store future, the account id is computed on the serial runner
                // and SimpleLoadUrlCallback then loads the url with the auth mode, where 0 becomes
                // 1; the view is added to the container here if it has no parent yet.
                if (future == null) {
                    int authMode = AuthModes.fromNumber(this.pageConfig.authMode);
                    int effectiveAuthMode = authMode != 0 ? authMode : 1;
                    SerialTaskRunner serialTaskRunner = this.serialExecutor;
                    AccountIdFunction accountIdFunction = new AccountIdFunction(this, identity);
                    ListenableFuture accountIdFuture = serialTaskRunner.submit(new TracedSubmitCallable(currentTraceSpan(), accountIdFunction));
                    TaskRunner taskRunner = this.backgroundExecutor;
                    SimpleLoadUrlCallback loadUrlCallback = new SimpleLoadUrlCallback(this, url, effectiveAuthMode);
                    ErrorHandler errorHandler = FutureCallbacks.NO_OP_ERROR_HANDLER;
                    FutureCallbackAdapter loggingCallback = new FutureCallbackAdapter(loadUrlCallback, null, errorHandler);
                    ThreadConstraintPair threadConstraints = ThreadConstraint.CONSTRAINTS;
                    ThreadConstraint firstConstraint = threadConstraints.first;
                    ThreadConstraint secondConstraint = threadConstraints.second;
                    TracedFutureCallback tracedCallback = new TracedFutureCallback(currentTraceSpan(), loggingCallback);
                    Futures.addCallback(accountIdFuture, tracedCallback, taskRunner);
                    WebView webView3 = this.webView;
                    if (webView3 != null && webView3.getParent() == null) {
                        viewGroup.addView(this.webView);
                    }
                } else {
                    // On the data-store path the callback gets the container together with the url
                    // and identity, and no view is added here.
                    boolean signinRequired = isSigninRequired();
                    DataStoreLoadCallback dataStoreLoadCallback = new DataStoreLoadCallback(this, signinRequired, url, identity, viewGroup);
                    TaskRunner taskRunner = this.backgroundExecutor;
                    TracedFutureCallback tracedCallback = new TracedFutureCallback(currentTraceSpan(), dataStoreLoadCallback);
                    Futures.addCallback(future, tracedCallback, taskRunner);
                }
                // Returning here skips the unsupported handling below, which only the break paths
                // and the multi-process failure reach.
                return;
            }
            EventLogger eventLogger4 = this.uiEventLogger;
            // Event 18 marks a device without multi-process WebView support.
            AppConstants.logEvent(18, this.useCase, url, this.allowedHosts.contains(Uri.parse(url).getHost()), false, -1, Optional.empty(), new DefaultEventConsumer(eventLogger4));
        }
        WebViewCallbacks webViewCallbacks12 = this.listener;
        if (webViewCallbacks12 != null) {
            // Every unsupported path tells the listener first.
            webViewCallbacks12.onUnsupported();
        }
        WebViewRequirements unsupportedRequirements = pageConfig.requirements;
        // With requirements bit 2 the unsupported command, after the listener's transform,
        // replaces opening the url; otherwise the url is opened outside the app, even when it is
        // empty.
        if (((unsupportedRequirements == null ? WebViewRequirements.defaultInstance : unsupportedRequirements).bits & 2) != 0) {
            Command unsupportedCommand = (unsupportedRequirements == null ? WebViewRequirements.defaultInstance : unsupportedRequirements).unsupportedCommand;
            if (unsupportedCommand == null) {
                unsupportedCommand = Command.defaultInstance;
            }
            WebViewCallbacks webViewCallbacks13 = this.listener;
            Command transformedUnsupported = webViewCallbacks13 != null ? webViewCallbacks13.transformResponse(unsupportedCommand) : unsupportedCommand;
            this.commandSink.send(transformedUnsupported);
            return;
        }
        AppConstants.openUri(Uri.parse(url), context);
    }

    /**
     * Undoes attach in order: it schedules data-store cleanup, logs outcome ticks and events,
     * removes the registry entry, detaches and destroys the view, and resets the fields to the
     * constructor's values. It needs pageConfig set whenever MULTI_PROFILE is supported and for
     * the registry removal.
     */
    final void tearDown() {
        boolean gateReady = this.featureGate.ready;
        // A full cleanup runs on the manager's background executor when sign-in is required;
        // otherwise only the current url's data is cleared on its callback executor, with success
        // and error handlers on this controller's background executor.
        if (isMultiProfileAllowed()) {
            WebViewDataStoreManager webViewDataStoreManager = this.dataStoreManager;
            if (webViewDataStoreManager != null) {
                if (isSigninRequired()) {
                    WebViewDataStoreCleanupTask cleanupTask = new WebViewDataStoreCleanupTask(webViewDataStoreManager);
                    Executor cleanupExecutor = webViewDataStoreManager.backgroundExecutor;
                    TracedCallable tracedCleanup = new TracedCallable(currentTraceSpan(), cleanupTask);
                    cleanupExecutor.execute(ListenableFutureTask.create(tracedCleanup));
                } else {
                    String str = this.currentUrl;
                    if (str != null) {
                        WebViewClearDataTask clearDataTask = new WebViewClearDataTask(webViewDataStoreManager, str);
                        Executor callbackExecutor = webViewDataStoreManager.callbackExecutor;
                        TracedCallable tracedClearData = new TracedCallable(currentTraceSpan(), clearDataTask);
                        ListenableFutureTask clearDataFuture = ListenableFutureTask.create(tracedClearData);
                        callbackExecutor.execute(clearDataFuture);
                        TaskRunner taskRunner = this.backgroundExecutor;
                        ClearDataErrorHandler clearDataErrorHandler = new ClearDataErrorHandler(this);
                        ClearDataSuccessHandler clearDataSuccessHandler = new ClearDataSuccessHandler(this);
                        Executor defaultExecutor = FutureCallbacks.DEFAULT_EXECUTOR;
                        FutureCallbackAdapter loggingCallback = new FutureCallbackAdapter(clearDataSuccessHandler, null, clearDataErrorHandler);
                        ThreadConstraintPair threadConstraints = ThreadConstraint.CONSTRAINTS;
                        ThreadConstraint firstConstraint = threadConstraints.first;
                        ThreadConstraint secondConstraint = threadConstraints.second;
                        TracedFutureCallback tracedCallback = new TracedFutureCallback(currentTraceSpan(), loggingCallback);
                        Futures.addCallback(clearDataFuture, tracedCallback, taskRunner);
                    }
                }
            }
        }
        LatencyActionLogger actionLogger = this.actionLogger;
        if (actionLogger != null) {
            // A session that never loaded gets the "gw_d" tick and event 51 before the "aa" tick
            // that every session with a logger gets.
            if (!this.loaded) {
                actionLogger.logTick("gw_d");
                EventLogger eventLogger = this.uiEventLogger;
                UseCase useCase = this.useCase;
                String str2 = this.loadedUrl;
                Set set = this.allowedHosts;
                HostList emptyHosts = AppConstants.EMPTY_HOSTS;
                AppConstants.logEvent(51, useCase, str2, set.contains(Uri.parse(str2).getHost()), this.loaded, -1, Optional.empty(), new DefaultEventConsumer(eventLogger));
            }
            this.actionLogger.logTick("aa");
        }
        // The dismissed-before-load event is logged only while loaded is false and the post-click
        // flag, evaluated as in attach, allows it.
        if (!this.loaded) {
            InteractionLogger interactionLogger = this.interactionLogger;
            PageConfig pageConfig = this.pageConfig;
            FlagValues inlineFlags = this.inlineConfig;
            int counterCheck = inlineFlags.startOffset + 64;
            PostClickEventType dismissedType = PostClickEventType.POST_CLICK_EVENT_TYPE_DISMISSED_BEFORE_URL_LOADED;
            if (counterCheck >= 0) {
                boolean stateReady = FlagInit.STATE.ready;
            }
            boolean flagsReady = FlagInit.STATE.ready;
            LoadingConfigSource configSource = inlineFlags.configSource;
            boolean logDismissed;
            if (configSource != null) {
                ExperimentMap inlineExperiments = configSource.getConfig().inlineExperiments;
                if (inlineExperiments == null) {
                    inlineExperiments = ExperimentMap.defaultInstance;
                }
                ExperimentFlag postClickExperiment = (ExperimentFlag) inlineExperiments.values.get(45763769L);
                if (postClickExperiment != null) {
                    logDismissed = postClickExperiment.valueCase == 1 ? ((Boolean) postClickExperiment.value).booleanValue() : false;
                } else {
                    logDismissed = true;
                }
            } else {
                logDismissed = true;
            }
            HostList emptyHosts = AppConstants.EMPTY_HOSTS;
            if (logDismissed) {
                AppConstants.logPostClick(interactionLogger, pageConfig, dismissedType, null);
            }
        }
        // The abandoned event does not depend on loaded; only the post-click flag gates it.
        InteractionLogger interactionLogger2 = this.interactionLogger;
        PageConfig pageConfig2 = this.pageConfig;
        FlagValues inlineFlags2 = this.inlineConfig;
        int counterCheck2 = inlineFlags2.startOffset + 64;
        PostClickEventType abandonedType = PostClickEventType.POST_CLICK_EVENT_TYPE_ACTION_ABANDONED;
        if (counterCheck2 >= 0) {
            boolean stateReady = FlagInit.STATE.ready;
        }
        boolean flagsReady2 = FlagInit.STATE.ready;
        LoadingConfigSource configSource2 = inlineFlags2.configSource;
        boolean logAbandoned = true;
        if (configSource2 != null) {
            ExperimentMap inlineExperiments2 = configSource2.getConfig().inlineExperiments;
            if (inlineExperiments2 == null) {
                inlineExperiments2 = ExperimentMap.defaultInstance;
            }
            ExperimentFlag postClickExperiment2 = (ExperimentFlag) inlineExperiments2.values.get(45763769L);
            if (postClickExperiment2 != null) {
                logAbandoned = postClickExperiment2.valueCase == 1 ? ((Boolean) postClickExperiment2.value).booleanValue() : false;
            }
        }
        HostList emptyHosts2 = AppConstants.EMPTY_HOSTS;
        if (logAbandoned) {
            AppConstants.logPostClick(interactionLogger2, pageConfig2, abandonedType, null);
        }
        EventLogger eventLogger3 = this.uiEventLogger;
        UseCase useCase2 = this.useCase;
        String str7 = this.loadedUrl;
        boolean contains = this.allowedHosts.contains(Uri.parse(str7).getHost());
        boolean z2 = this.loaded;
        // Elapsed milliseconds are cut to whole seconds, so 12500 ms is reported as 12.
        long j = this.clock.now() - this.loadStartTime;
        Optional empty = Optional.empty();
        DefaultEventConsumer eventConsumer = new DefaultEventConsumer(eventLogger3);
        AppConstants.logEvent(7, useCase2, str7, contains, z2, (int) (j / 1000L), empty, eventConsumer);
        CacheMap cacheMap = this.registry;
        String str8 = this.pageConfig.registryKey;
        // Removes the key only while it still maps to this controller, so a newer controller
        // registered under the same key stays.
        Map$_EL.remove(cacheMap.entries, str8, this);
        removeFromParent();
        WebViewChromeClient webChromeClient = this.chromeClient;
        if (webChromeClient != null) {
            FileChooserRequest fileChooserRequest = webChromeClient.fileChooserRequest;
            if (fileChooserRequest != null) {
                // A pending file chooser is completed with null before the chrome client is
                // dropped.
                fileChooserRequest.onFilesSelected(null);
            }
            this.chromeClient = null;
        }
        WebView webView = this.webView;
        if (webView != null) {
            webView.destroy();
        }
        // The reset values match the constructor's, which lets a later attach pass its reattach
        // rules only through pageConfig, the one state field not reset here.
        this.webView = null;
        this.loadingFrame = null;
        this.loadStartTime = 0L;
        this.useCase = UseCase.WEB_VIEW_USE_CASE_UNSPECIFIED;
        this.loaded = false;
        this.loadedUrl = "";
        this.blockedHosts = new HashSet<>();
        this.allowedHosts = new HashSet<>();
        this.dataStoreManager = null;
        this.actionSent = false;
    }

    /**
     * Null urls are ignored, and identity must already be set. When the identity has a page id,
     * the view exists and the listener is absent or reports loading finished, the page id is sent
     * both as a "pageId" query parameter and as the X-Goog-PageId header; otherwise the url loads
     * unchanged.
     */
    final void loadUrl(String str) {
        if (str == null) {
            return;
        }
        if (!this.identity.getPageId().isEmpty() && this.webView != null) {
            WebViewCallbacks webViewCallbacks = this.listener;
            if (webViewCallbacks == null || webViewCallbacks.isLoadingFinished()) {
                // For example a url with path /p and page id 42 becomes /p?pageId=42, keeping any
                // existing query.
                Uri.Builder buildUpon = Uri.parse(str).buildUpon();
                buildUpon.appendQueryParameter("pageId", this.identity.getPageId());
                String uri = buildUpon.toString();
                Identity identity = this.identity;
                Map<String, String> hashMap = new HashMap<>();
                // This check repeats the outer one, so the header is always added on this branch.
                if (!identity.getPageId().isEmpty()) {
                    WebViewCallbacks webViewCallbacks2 = this.listener;
                    if (webViewCallbacks2 == null || webViewCallbacks2.isLoadingFinished()) {
                        hashMap.put("X-Goog-PageId", identity.getPageId());
                    }
                }
                this.webView.loadUrl(uri, hashMap);
                return;
            }
        }
        WebView webView2 = this.webView;
        if (webView2 != null) {
            webView2.loadUrl(str);
        }
    }

    @Override
    public final void show() {
        // The click event needs a logger from attach and a log payload with bit 1; while either is
        // missing actionSent stays false and a later call tries again.
        if (!this.actionSent && this.interactionLogger != null) {
            PageConfig pageConfig = this.pageConfig;
            if (pageConfig != null) {
                AdStateProto adState = pageConfig.logPayload;
                if (((adState == null ? AdStateProto.defaultInstance : adState).bits & 1) != 0) {
                    AdStateProto adState2 = this.pageConfig.logPayload;
                    ClickEvent clickEvent = new ClickEvent((adState2 == null ? AdStateProto.defaultInstance : adState2).trackingParams, null);
                    this.interactionLogger.logEvent(clickEvent);
                    this.actionSent = true;
                }
            }
        }
    }

    @Override
    public final void hide() {
        WebView webView = this.webView;
        if (webView != null) {
            // Reloads whatever page the view currently shows.
            webView.reload();
        }
    }

    @Override
    public final void pause() {
        // Loads the config's starting url again: the kind 1 payload url through TrackingParams, or
        // the kind 14 string; query edits the listener made during attach are not applied here.
        String url;
        if (this.webView == null || this.pageConfig == null) {
            return;
        }
        if (this.pageConfig.kind == 1) {
            String str = ((UrlPayload) this.pageConfig.payload).url;
            url = new TrackingParams(str).url;
        } else {
            url = this.pageConfig.kind == 14 ? (String) this.pageConfig.payload : "";
        }
        // An empty url, which any kind other than 1 or 14 yields, leaves the view untouched.
        if (url == null || url.isEmpty()) {
            return;
        }
        this.webView.loadUrl(url);
    }

    @Override
    public final void setVisible(boolean muted) {
        if (this.webView != null) {
            WebViewCompatApi webViewCompatApi = this.webViewCompat;
            if (webViewCompatApi.isFeatureSupported("MUTE_AUDIO")) {
                // On the main thread the view is muted directly; from another thread a
                // MuteAudioTask is handed to the background executor instead.
                if (Looper.getMainLooper().isCurrentThread()) {
                    webViewCompatApi.muteWebAudio(this.webView, muted);
                } else {
                    this.backgroundExecutor.execute(TaskWrapper.wrap(new MuteAudioTask(this, muted)));
                }
            }
        }
    }

    /**
     * Loads a url once credentials are ready. A credentials request started by attach is consumed
     * first; otherwise a profile other than "Default" requests profile credentials; otherwise,
     * including a null profile, the provider launches for the account and hands the resolved url
     * to loadUrl.
     */
    public final void loadUrlWithCallback(String str, ProfileSpec profileSpec) {
        if (this.identity == null) {
            return;
        }
        ListenableFuture future = this.pendingFuture;
        if (future != null) {
            // Clearing the field before the callback is registered makes a second call take the
            // other branches instead of waiting on the same future.
            this.pendingFuture = null;
            PendingFutureCallback pendingCallback = new PendingFutureCallback(this, profileSpec, str);
            TaskRunner taskRunner = this.backgroundExecutor;
            TracedFutureCallback tracedCallback = new TracedFutureCallback(currentTraceSpan(), pendingCallback);
            Futures.addCallback(future, tracedCallback, taskRunner);
            return;
        }
        if (profileSpec != null) {
            // A non-null profile requires the PROFILE feature, even the "Default" one, and throws
            // without it.
            if (!WebkitFeatureSet.PROFILE_FEATURE.isSupported()) {
                throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
            }
            String str2 = profileSpec.name;
            HostList emptyHosts = AppConstants.EMPTY_HOSTS;
            if (!Objects.equals(str2, "Default")) {
                ImmutableSet.Builder hostAllowList = new ImmutableSet.Builder();
                hostAllowList.add(str);
                WebViewCallbacks webViewCallbacks = this.listener;
                if (webViewCallbacks != null) {
                    hostAllowList.addAll(webViewCallbacks.getAllowedResources());
                }
                ListenableFuture requestForProfile = ((CredentialsProvider) this.webViewLoaderProvider.get()).requestForProfile(hostAllowList.build(), this.identity, profileSpec, this.actionLogger);
                // The callback is given the original url, for the case the profile request fails.
                FallbackUrlCallback fallbackUrlCallback = new FallbackUrlCallback(this, str);
                TaskRunner taskRunner = this.backgroundExecutor;
                TracedFutureCallback tracedCallback = new TracedFutureCallback(currentTraceSpan(), fallbackUrlCallback);
                Futures.addCallback(requestForProfile, tracedCallback, taskRunner);
                return;
            }
        }
        ((CredentialsProvider) this.webViewLoaderProvider.get()).launchForAccount(str, this.identity, this.useCase, this.actionLogger, this.interactionLogger, this.pageConfig, resolvedUrl -> loadUrl((String) resolvedUrl));
    }
}
