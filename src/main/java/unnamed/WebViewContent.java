/*
 * Displays an EndpointResponse inside a lazily created FrameLayout, either through a
 * WebViewPresenter with a use-case-specific delegate or through a plain WebView from
 * WebViewFactory. bind and onResume both go through renderResponse, which clears the frame and
 * releases any prior presenter, builds the new content, then sets loaded. The mutable fields
 * contentFrame, pendingPresenter and loaded are shared with PresenterReleaser, ContentAttacher and
 * both lifecycle listeners, which read and reset them. onResume also reads a client config and an
 * experiment flag; when both it and the response allow, it shows the held presenter and resets the
 * factory.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import android.content.Context;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.google.android.libraries.youtube.net.error.ClientErrorLogger;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.rendering.ui.widget.loadingframe.LoadingFrameLayout;

import j$.util.Optional;

import java.util.Map;

import javax.inject.Provider;
import dagger.Lazy;

public final class WebViewContent extends AbstractListenable {
    private final FragmentActivity activity;
    public final IdentityProvider identityProvider;
    public final LogSink eventLogger;
    /**
     * Builds the plain WebView when useWebView is false; onResume may also reset it.
     */
    public final WebViewFactory webViewFactory;
    /**
     * Supplies a new WebViewPresenter each time a response takes the presenter path.
     */
    private final Provider presenterProvider;

    /**
     * Maps UseCase values to Providers of WebViewConfigurer; a missing entry means the WebView
     * gets no extra configuration.
     */
    private final Map useCaseProviders;
    /**
     * Supplies the MiniAppComponents used for the delegate at mapped index 0.
     */
    private final Provider presenterFactory;

    /**
     * Supplies the AdCenterComponents used for the delegate at mapped index 4.
     */
    private final Provider mapperFactory;
    /**
     * Cast to AuthCookieHolderProviderFactory; feeds the settings delegate at mapped index 3.
     */
    private final Provider adapterFactory;

    /**
     * Cast to AdRequestFactoryHolder; feeds the ad request delegate at mapped index 1.
     */
    private final Provider bridgeFactory;

    /**
     * Cast to ProviderWrapperFactory; feeds the RfaIdv delegate at mapped index 6.
     */
    private final Provider delegateFactory;
    private final LatencyLoggerFactory latencyTracker;
    /**
     * Read in onResume as FlagValues, for its startOffset and configSource.
     */
    private final ClientHolder settings;
    public final Context context;
    public final InteractionLogger loggingSession;
    public final LoadingFrameLayout loadingFrame;

    /**
     * Created on first need by ensureContentFrame and then kept; only its child views change.
     */
    public FrameLayout contentFrame;
    /**
     * Empty unless the presenter path is active; renderResponse sets it and PresenterReleaser
     * clears it.
     */
    public Optional pendingPresenter;
    /**
     * True after renderResponse finishes with a non-null value. A presenter release sets it false
     * again, which makes onResume re-render.
     */
    public boolean loaded;

    public WebViewContent(FragmentActivity activity, IdentityProvider identityProvider, LogSink eventLogger, WebViewFactory webViewFactory, Provider presenterProvider, Map useCaseProviders, Provider presenterFactory, Provider mapperFactory, Provider adapterFactory, Provider bridgeFactory, Provider delegateFactory, LatencyLoggerFactory latencyTracker, ClientHolder settings, LoadingFrameLayout loadingFrame, InteractionLogger loggingSession, Context context) {
        this.context = context;
        this.activity = activity;
        this.identityProvider = identityProvider;
        this.eventLogger = eventLogger;
        this.webViewFactory = webViewFactory;
        this.presenterProvider = presenterProvider;
        this.useCaseProviders = useCaseProviders;
        this.presenterFactory = presenterFactory;
        this.mapperFactory = mapperFactory;
        this.adapterFactory = adapterFactory;
        this.bridgeFactory = bridgeFactory;
        this.delegateFactory = delegateFactory;
        this.latencyTracker = latencyTracker;
        this.settings = settings;
        this.loadingFrame = loadingFrame;
        this.loggingSession = loggingSession;
        this.pendingPresenter = Optional.empty();
        this.loaded = false;
    }

    private final void ensureContentFrame() {
        Context context = this.context;
        // The frame and its background are set up once; later calls return at once.
        if (this.contentFrame == null) {
            this.contentFrame = new FrameLayout(context);
            FrameLayout frame = this.contentFrame;
            int resourceId = 2130971017;
            // The background comes from a theme attribute resolved against the context's resources
            // and theme, with a fixed fallback color when the attribute cannot be resolved.
            int color = ThemeColors.resolveColor(context.getResources(), context.getTheme(), resourceId).orElse(-16777216);
            frame.setBackgroundColor(color);
        }
    }

    @Override
    public final View getView() {
        ensureContentFrame();
        FrameLayout frame = this.contentFrame;
        frame.getClass();
        return frame;
    }

    /**
     * Both loading-state accessors return Absent.INSTANCE, so this content exposes no loading
     * state through them.
     */
    @Override
    public final ContentProvider getLoadingState() { return Absent.INSTANCE; }

    @Override
    public final ContentProvider getLoadingStateFlow() { return Absent.INSTANCE; }

    @Override
    public final void setListener(Continuation listener) { }

    @Override
    public final void onAttach() { }

    @Override
    public final void onDetach() { }

    @Override
    public final void onShow() { }

    @Override
    public final void onHide() {
        // Hiding removes the shown views as well as releasing the presenter, unlike onRelease,
        // which leaves the frame's children in place.
        FrameLayout frame = this.contentFrame;
        if (frame != null) {
            frame.removeAllViews();
        }
        Optional presenterOpt = this.pendingPresenter;
        PresenterReleaser releaser = new PresenterReleaser(this);
        WebViewContentLoader loader = new WebViewContentLoader(this);
        presenterOpt.ifPresentOrElse(releaser, loader);
    }

    @Override
    public final void onRelease() {
        // Leaves the frame's views attached; only the presenter is released, or a
        // WebViewContentLoader runs when none is held.
        Optional presenterOpt = this.pendingPresenter;
        PresenterReleaser releaser = new PresenterReleaser(this);
        WebViewContentLoader loader = new WebViewContentLoader(this);
        presenterOpt.ifPresentOrElse(releaser, loader);
    }

    @Override
    public final void onResume() {
        // A release since the last render cleared loaded, so the stored response is drawn again,
        // with ready passed as false whatever the last bind gave.
        if (!this.loaded) {
            renderResponse((EndpointResponse) this.value, false);
        }
        // Read after any re-render, so this is the most recently bound response.
        EndpointResponse response = (EndpointResponse) this.value;
        FlagValues flagValues = this.settings;
        if (flagValues.startOffset + 12 >= 0) {
            FlagLoadState flagState = Flags.state;
            boolean flagEnabled = flagState.flagEnabled;
        }
        FlagLoadState flagState = Flags.state;
        boolean isOffline = flagState.flagEnabled;
        // With no config source the method ends here and nothing below runs.
        LoadingConfigSource configSource = flagValues.configSource;
        ClientConfig config;
        if (configSource != null) {
            // A cached config is used as is. Otherwise the loader fills a result holder
            // synchronously, and a null result falls back to ClientConfig.DEFAULT_INSTANCE.
            if (configSource.config == null) {
                bvkf loader = configSource.configFuture;
                ClientConfig defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver result = new FirstValueObserver();
                try {
                    SubscribeHook registry = ErrorReporter6.registry;
                    loader.e(result);
                } catch (NullPointerException npe) {
                    throw npe;
                } catch (Throwable throwable) {
                    Exceptions.throwIfFatal(throwable);
                    ErrorReporter6.onError(throwable);
                    NullPointerException npe2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe2.initCause(throwable);
                    throw npe2;
                }
                Object resultObj = result.blockingGet();
                ClientConfig loadedConfig;
                if (resultObj != null) {
                    loadedConfig = (ClientConfig) resultObj;
                } else {
                    loadedConfig = (ClientConfig) defaultConfig;
                }
                config = loadedConfig;
            } else {
                ClientConfig cachedConfig = configSource.config;
                config = cachedConfig;
            }
            ExperimentConfig experiments = config.experimentConfig;
            // A config without experiment settings is treated as
            // ExperimentConfig.DEFAULT_INSTANCE.
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experiments.getClass();
            long key = 45834315L;
            ExperimentFlag flag;
            // The flag is looked up by a fixed numeric key; an absent entry leaves the feature
            // off.
            Object flagObj = experiments.flags.get(key);
            if (flagObj == null) {
                flag = null;
            } else {
                flag = (ExperimentFlag) flagObj;
            }
            boolean enabled;
            // Only a flag whose valueCase is 1 is read as a Boolean; any other case, or a missing
            // flag, counts as disabled.
            if (flag == null || flag.valueCase != 1) {
                enabled = false;
            } else {
                enabled = ((Boolean) flag.value).booleanValue();
            }
            if (enabled) {
                if (response != null) {
                    int bitFlags = response.bitFlags;
                    // The response must also have one specific bit of bitFlags set, and its
                    // navigation options, which default to NavigationOptions.DEFAULT, must be
                    // enabled.
                    if ((bitFlags & 536870912L) != 0) {
                        NavigationOptions navOptions = response.navigationOptions;
                        if (navOptions == null) {
                            navOptions = NavigationOptions.DEFAULT;
                        }
                        boolean navEnabled = navOptions.enabled;
                        if (navEnabled) {
                            // The held presenter is shown when present, and webViewFactory.reset
                            // runs in either case.
                            Optional pendingOpt = this.pendingPresenter;
                            if (true == pendingOpt.isPresent()) {
                                Object pendingVal = pendingOpt.get();
                                WebViewPresenter presenter = (WebViewPresenter) pendingVal;
                                presenter.show();
                            }
                            this.webViewFactory.reset();
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onClear() { }

    /**
     * Always reports neither active nor visible, whatever the current state.
     */
    @Override
    public final boolean isActive() { return false; }

    @Override
    public final boolean isVisible() { return false; }

    @Override
    public final void onItemSelected(String id, int position) { }

    @Override
    public final void bind(Object value, boolean ready, PresenterParent parent) {
        // bind forwards straight to renderResponse, which stores value and ready.
        renderResponse((EndpointResponse) value, ready);
    }

    /**
     * Rebuilds the displayed content for value: it clears the frame and releases the previous
     * presenter, takes either the presenter path or the plain WebView path, then marks the content
     * loaded. A null value leaves the frame empty and returns without setting loaded.
     */
    public final void renderResponse(EndpointResponse value, boolean ready) {
        this.value = value;
        this.ready = ready;
        ensureContentFrame();
        FrameLayout frame = this.contentFrame;
        frame.getClass();
        // Removing the old views first leaves the frame empty for whichever path follows.
        frame.removeAllViews();
        Optional presenterOpt = this.pendingPresenter;
        PresenterReleaser releaser = new PresenterReleaser(this);
        WebViewContentLoader loader = new WebViewContentLoader(this);
        // When no presenter is held, a WebViewContentLoader runs in place of the releaser.
        presenterOpt.ifPresentOrElse(releaser, loader);
        this.value = value;
        if (value == null) {
            return;
        }
        boolean useWebView = value.useWebView;
        // useWebView chooses the presenter path; false builds a plain WebView through
        // webViewFactory.
        if (useWebView) {
            Provider factory = this.presenterProvider;
            Object presenter = factory.get();
            // Optional.of rejects a null presenter with NullPointerException. The presenter is
            // stored before the delegate is built, and the attach step below reads it back.
            this.pendingPresenter = Optional.of(presenter);
            LatencyLoggerFactory tracker = this.latencyTracker;
            // One latency logger is created per render and shared by the AdCenter delegate and the
            // attach options.
            LatencyActionLogger logger = tracker.createActionLoggerFor(LatencyAction.LATENCY_ACTION_GENERIC_WEB_VIEW);
            // Only the MiniAppWebClient delegate receives this listener.
            ResetListener resetListener = new ResetListener(this);
            int webViewCode = value.webViewCode;
            int webViewId;
            // Maps webViewCode to a 1-based index, which is decremented before the delegate is
            // chosen. After decrementing, 44 gives 0, 48 gives 1, 62 gives 2, 54 gives 3, 57 gives
            // 4, 59 gives 5, 63 gives 6, 65 gives 7, 66 gives 8 and 0 gives 9. For example, code
            // 57 becomes 5, then 4, which selects the AdCenter delegate.
            if (webViewCode != 0) {
                if (webViewCode != 44) {
                    if (webViewCode != 48) {
                        if (webViewCode != 54) {
                            if (webViewCode != 57) {
                                if (webViewCode != 59) {
                                    if (webViewCode != 62) {
                                        if (webViewCode != 63) {
                                            if (webViewCode != 65) {
                                                if (webViewCode != 66) {
                                                    webViewId = 0;
                                                } else {
                                                    webViewId = 9;
                                                }
                                            } else {
                                                webViewId = 8;
                                            }
                                        } else {
                                            webViewId = 7;
                                        }
                                    } else {
                                        webViewId = 3;
                                    }
                                } else {
                                    webViewId = 6;
                                }
                            } else {
                                webViewId = 5;
                            }
                        } else {
                            webViewId = 4;
                        }
                    } else {
                        webViewId = 2;
                    }
                } else {
                    webViewId = 1;
                }
            } else {
                webViewId = 10;
            }
            if (webViewId != 0) {
                webViewId -= 1;
            } else {
                // Any webViewCode not listed above maps to 0 and reaches throw null, which raises
                // a NullPointerException.
                throw null;
            }
            ContentProvider delegateProvider;
            // Indexes 2, 5 and 9 (codes 62, 59 and 0) get no delegate: delegateProvider becomes
            // Absent.INSTANCE.
            if (webViewId != 0) {
                if (webViewId != 1) {
                    if (webViewId != 3) {
                        if (webViewId != 4) {
                            if (webViewId != 6) {
                                if (webViewId != 7) {
                                    if (webViewId != 8) {
                                        delegateProvider = Absent.INSTANCE;
                                    } else {
                                        // Index 8 (code 66) builds a PermissionWebViewDelegate
                                        // from the activity, the event logger and the response.
                                        FragmentActivity hostActivity = this.activity;
                                        LogSink webViewLogger = this.eventLogger;
                                        PermissionWebViewDelegate delegate = new PermissionWebViewDelegate(hostActivity, webViewLogger, value);
                                        delegateProvider = new ValueProvider(delegate);
                                    }
                                } else {
                                    // Index 7 (code 65) builds a LikenessIdWebViewDelegate from
                                    // the same three inputs.
                                    FragmentActivity hostActivity = this.activity;
                                    LogSink webViewLogger = this.eventLogger;
                                    LikenessIdWebViewDelegate delegate = new LikenessIdWebViewDelegate(hostActivity, webViewLogger, value);
                                    delegateProvider = new ValueProvider(delegate);
                                }
                            } else {
                                // Index 6 (code 63) rewraps the delegate factory's InjectProvider
                                // and pairs the ClientHolder it yields with the activity.
                                Provider sourceProvider = this.delegateFactory;
                                InjectProvider source = ((ProviderWrapperFactory) sourceProvider).provider;
                                ProviderWrapper wrapper = new ProviderWrapper(source);
                                FragmentActivity hostActivity = this.activity;
                                Provider clientProvider = wrapper.provider;
                                ClientHolder client = ((ClientProvider) clientProvider).get();
                                RfaIdvWebViewDelegate delegate = new RfaIdvWebViewDelegate(client, hostActivity);
                                delegateProvider = new ValueProvider(delegate);
                            }
                        } else {
                            // Index 4 (code 57) turns each component's InjectProvider into a
                            // dagger.Lazy through ScopedProvider.lazy. By that interface's
                            // contract, each dependency is produced only on its first get.
                            Provider mapperProvider = this.mapperFactory;
                            IdentityProvider identityProvider = this.identityProvider;
                            InteractionLogger loggingSession = this.loggingSession;
                            AdCenterComponents components = (AdCenterComponents) mapperProvider.get();
                            Provider wrapper1 = components.stateWrapper;
                            InjectProvider stateProvider = ((ProviderWrapper2) wrapper1).delegate;
                            Identity identity = identityProvider.getIdentity();
                            Lazy stateLazy = ScopedProvider.lazy(stateProvider);
                            stateLazy.getClass();
                            Provider sessionWrapper = components.sessionWrapper;
                            InjectProvider sessionProvider = ((ProviderWrapper2) sessionWrapper).delegate;
                            Lazy sessionLazy = ScopedProvider.lazy(sessionProvider);
                            sessionLazy.getClass();
                            Clock2 clockSupplier = components.clockSupplier;
                            DelegatingProvider holder = (DelegatingProvider) clockSupplier;
                            InjectProvider clockProvider = holder.delegate;
                            // A DelegatingProvider whose delegate was never set fails here with
                            // IllegalStateException.
                            if (clockProvider == null) {
                                throw new IllegalStateException();
                            }
                            LogSink clockValue = (LogSink) clockProvider.get();
                            clockValue.getClass();
                            Provider configWrapper = components.configWrapper;
                            InjectProvider configProvider = ((ProviderWrapper2) configWrapper).delegate;
                            Lazy configLazy = ScopedProvider.lazy(configProvider);
                            configLazy.getClass();
                            Provider loggerWrapper = components.loggerWrapper;
                            InjectProvider loggerProvider = ((ProviderWrapper2) loggerWrapper).delegate;
                            Lazy loggerLazy = ScopedProvider.lazy(loggerProvider);
                            loggerLazy.getClass();
                            Provider adStateWrapper = components.adStateWrapper;
                            InjectProvider adStateProvider = ((ProviderWrapper2) adStateWrapper).delegate;
                            Lazy adStateLazy = ScopedProvider.lazy(adStateProvider);
                            adStateLazy.getClass();
                            Provider eventSinkWrapper = components.eventSinkWrapper;
                            InjectProvider eventSinkProvider = ((ProviderWrapper2) eventSinkWrapper).delegate;
                            Lazy eventSinkLazy = ScopedProvider.lazy(eventSinkProvider);
                            eventSinkLazy.getClass();
                            Provider webViewConfigWrapper = components.webViewConfigWrapper;
                            InjectProvider webViewConfigProvider = ((ProviderWrapper2) webViewConfigWrapper).delegate;
                            Lazy webViewConfigLazy = ScopedProvider.lazy(webViewConfigProvider);
                            webViewConfigLazy.getClass();
                            Provider listenerProvider = components.listenerProvider;
                            ClientHolder client = ((ClientProvider) listenerProvider).get();
                            // identity.getClass() rejects a null identity before the client is
                            // built.
                            identity.getClass();
                            AdCenterWebViewClient delegate = new AdCenterWebViewClient(stateLazy, sessionLazy, clockValue, configLazy, loggerLazy, adStateLazy, eventSinkLazy, webViewConfigLazy, client, value, identity, loggingSession, logger);
                            delegateProvider = new ValueProvider(delegate);
                        }
                    } else {
                        // Index 3 (code 54) gives the settings delegate the response and the
                        // LogSink reached through an AuthCookieHolderProvider; an unset delegate
                        // throws IllegalStateException.
                        Provider settingsProvider = this.adapterFactory;
                        InjectProvider source = ((AuthCookieHolderProviderFactory) settingsProvider).provider;
                        AuthCookieHolderProvider holderProvider = new AuthCookieHolderProvider(source);
                        DelegatingProvider holder = (DelegatingProvider) holderProvider.provider;
                        InjectProvider settingsHolder = holder.delegate;
                        if (settingsHolder == null) {
                            throw new IllegalStateException();
                        }
                        LogSink settings = (LogSink) settingsHolder.get();
                        settings.getClass();
                        SettingsWebViewDelegate delegate = new SettingsWebViewDelegate(value, settings);
                        delegateProvider = new ValueProvider(delegate);
                    }
                } else {
                    // Index 1 (code 48) builds an AdRequestFactory from the holder's dependencies,
                    // which creates the delegate with this object's logging session.
                    Provider factoryProvider = this.bridgeFactory;
                    InjectProvider factorySource = ((AdRequestFactoryHolder) factoryProvider).dependencies;
                    AdRequestFactory requestFactory = new AdRequestFactory(factorySource);
                    AdRequestWebViewDelegate delegate = requestFactory.create(value, this.loggingSession);
                    delegateProvider = new ValueProvider(delegate);
                }
            } else {
                // Index 0 (code 44) gives a MiniAppWebClient the response, the ResetListener, the
                // MiniAppComponents parts and a session created for the current identity.
                Provider miniAppProvider = this.presenterFactory;
                IdentityProvider identityProvider = this.identityProvider;
                MiniAppComponents components = (MiniAppComponents) miniAppProvider.get();
                LearningNative courseState = components.clock;
                GameStateFactory storeProvider = components.gameState;
                TokenGenerator bridge = components.nativeBridge;
                MiniAppSerializer appSettings = components.serializer;
                LogSink logger2 = components.eventSink;
                InteractionLoggingScreen sessionFactory = components.loggingSession;
                Identity identity = identityProvider.getIdentity();
                MiniAppSession session = sessionFactory.createSession(identity);
                ClientErrorLogger tracker2 = components.errorLogger;
                OfflineCacheConfig bridgeFactory = components.metadata;
                Executor3 errorLogger = components.executor;
                StateTracker executor = components.uiNode;
                LatencyTracker metadata = components.timer;
                MissionProvider uiNode = components.gameRunner;
                LearningPlayer gameState = components.toggleCallbacks;
                Provider nativeBridge = components.viewProvider;
                MiniAppWebClient delegate = new MiniAppWebClient(value, resetListener, courseState, storeProvider, bridge, appSettings, logger2, session, tracker2, bridgeFactory, errorLogger, executor, metadata, uiNode, gameState, nativeBridge);
                delegateProvider = new ValueProvider(delegate);
            }
            // Performs the same steps as ContentAttacher.accept on the held presenter, reading its
            // inputs back from the attacher. Identity and delegate are resolved now and bundled
            // with the loading frame, logging session and latency logger into WebViewOptions.
            Optional pendingOpt = this.pendingPresenter;
            ContentAttacher attacher = new ContentAttacher(this, value, delegateProvider, logger);
            if (true == pendingOpt.isPresent()) {
                Object pendingVal = pendingOpt.get();
                WebViewContent host = attacher.host;
                EndpointResponse response = attacher.response;
                ContentProvider attachedProvider = attacher.contentProvider;
                LatencyActionLogger latencyLogger = attacher.latencyActionLogger;
                FrameLayout attachFrame = host.contentFrame;
                // The frame exists here because ensureContentFrame ran at the start of
                // renderResponse.
                attachFrame.getClass();
                Identity identity = host.identityProvider.getIdentity();
                WebViewDelegate delegate = (WebViewDelegate) attachedProvider.get();
                LoadingFrameLayout loadingFrame = host.loadingFrame;
                InteractionLogger loggingSession = host.loggingSession;
                WebViewOptions options = new WebViewOptions(delegate, loadingFrame, loggingSession, latencyLogger);
                WebViewPresenter presenter2 = (WebViewPresenter) pendingVal;
                presenter2.attach(host.context, response, attachFrame, identity, host.eventLogger, options);
            }
        } else {
            // Plain WebView path: the created WebView is given a ClearingListener tied to this
            // object.
            WebViewFactory factory = this.webViewFactory;
            Context context = this.context;
            IdentityProvider identityProvider = this.identityProvider;
            LogSink eventLogger = this.eventLogger;
            LoadingFrameLayout loadingFrame = this.loadingFrame;
            Identity identity = identityProvider.getIdentity();
            ClearingListener clearingListener = new ClearingListener(this);
            InteractionLogger session = this.loggingSession;
            WebView webView = factory.createWebView(context, value, identity, eventLogger, loadingFrame, clearingListener, session);
            // A null WebView adds nothing to the frame, yet loaded is still set to true below.
            if (webView != null) {
                Map providerMap = this.useCaseProviders;
                int useCaseValue = value.useCaseValue;
                UseCase useCase = UseCase.of(useCaseValue);
                UseCase targetUseCase;
                // A useCaseValue that UseCase.of does not recognise falls back to
                // WEB_VIEW_USE_CASE_UNSPECIFIED. When the map holds no provider for the chosen use
                // case, no configurer runs.
                if (useCase == null) {
                    targetUseCase = UseCase.WEB_VIEW_USE_CASE_UNSPECIFIED;
                } else {
                    targetUseCase = useCase;
                }
                Object providerObj = providerMap.get(targetUseCase);
                Provider provider = (Provider) providerObj;
                if (provider != null) {
                    WebViewConfigurer configurer = (WebViewConfigurer) provider.get();
                    configurer.configure(webView);
                }
                // File and content access are turned off after the configurer runs, so a
                // configurer cannot leave them enabled.
                WebSettings webSettings = webView.getSettings();
                if (webSettings != null) {
                    webSettings.setAllowFileAccess(false);
                    webSettings.setAllowContentAccess(false);
                }
                FrameLayout frame2 = this.contentFrame;
                frame2.getClass();
                frame2.addView(webView);
            }
        }
        // Reached on both paths with a non-null value, so onResume does not re-render until a
        // presenter release clears this flag.
        this.loaded = true;
    }
}
