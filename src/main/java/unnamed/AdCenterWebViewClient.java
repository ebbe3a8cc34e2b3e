/*
 * Connects a WebView's callbacks to page commands, an auth-refresh flow and post-click logging.
 * Page titles arrive as Base64-encoded messages whose key selects a Command from the config's
 * table, which is then dispatched. The first main-frame navigation carrying error_type=6 is
 * stopped, and a reauth coroutine is launched on the injected scope. The next page start or
 * main-frame error is then classified as a retry success, an auth failure or a non-auth failure.
 * Each outcome may log a ClickEvent, depending on an experiment flag and the use case, and also
 * logs a named latency tick.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;

import com.google.common.collect.ImmutableSet;
import android.net.Uri;
import android.util.Base64;
import android.webkit.PermissionRequest;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.protobuf.ExtensionRegistryLite;

import j$.util.DesugarCollections;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import dagger.Lazy;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.InvalidProtocolBufferException;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;
import kotlin.LazyKt;
import kotlinx.coroutines.Job;
import java.util.concurrent.CancellationException;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Callbacks share three pieces of mutable state: navigationHandled, pendingJob and
 * awaitingNavigation. onHideCustomView clears all three. The dagger Lazy fields are resolved only
 * when a callback first calls get().
 */
public final class AdCenterWebViewClient implements WebViewListener {
    /**
     * Supplies the scope on which shouldOverrideUrlLoading launches WebViewReauthCoroutine. The
     * value is cast to CoroutineScope at use, so it must resolve to one.
     */
    private final Lazy scopeProvider;
    /**
     * Its value is cast to CoroutineContext in runOnScope and handed to withContext. That cast
     * fails unless the binding yields a context.
     */
    public final Lazy stateProvider;
    public final Lazy sessionProvider;
    public final Lazy clockProvider;
    public final Lazy configProvider;
    public final Lazy loggerProvider;
    /**
     * Resolves to the UiSystemsClientGlobalConfig whose snapshot holds the experiment flag that
     * can suppress click events. Every logging step reads it through get().
     */
    public final Lazy adStateProvider;
    public final WebviewClient eventSink;
    /**
     * Configuration read by nearly every callback. Its payload holds the command table,
     * useCaseNumber gates click logging, adState gives the request identifier, and errorNumber
     * gates navigation interception.
     */
    public final WebViewConfig webViewConfig;
    public final Identity identity;
    /**
     * Receives each post-click ClickEvent, paired with a ClickEventRequest built from the ad state
     * identifier and a null second argument.
     */
    public final InteractionLogger clickLogger;
    /**
     * Receives a named tick for every classified outcome, including outcomes whose click event was
     * suppressed by the flag or the use case.
     */
    public final LatencyActionLogger tickLogger;
    /**
     * Latches on the first intercepted error_type=6 navigation through getAndSet. Later such
     * navigations load normally until onHideCustomView sets it back to false.
     */
    private final AtomicBoolean navigationHandled;
    /**
     * Job of the reauth coroutine launched by shouldOverrideUrlLoading, kept so onHideCustomView
     * can cancel it. It is null before any launch and after onHideCustomView.
     */
    private Job pendingJob;
    /**
     * When true, the next onPageStarted, main-frame error or onGeolocationHidePrompt is treated as
     * the result of a retry navigation. It is public, and this class only ever sets it to false.
     */
    public boolean awaitingNavigation;
    /**
     * Lazily yields the Uri whose host onPageStarted treats as the expected destination of a
     * successful retry.
     */
    private final kotlin.Lazy currentUriProvider;
    public final kotlin.Lazy errorProvider;
    /**
     * Lazily yields the AdWebViewController, which may be null. It is reset on page starts and
     * main-frame errors, and it must be non-null before a navigation is intercepted.
     */
    public final kotlin.Lazy listenerProvider;
    public final kotlin.Lazy uriProvider;
    /**
     * Runs the Commands that onReceivedTitle looks up from page messages.
     */
    final private CommandHandlerDispatcher commandDispatcher;

    public AdCenterWebViewClient(final Lazy scopeProvider, final Lazy stateProvider, CommandHandlerDispatcher commandDispatcher, final Lazy sessionProvider, final Lazy clockProvider, final Lazy configProvider, final Lazy loggerProvider, final Lazy adStateProvider, final WebviewClient eventSink, final WebViewConfig webViewConfig, final Identity identity, final InteractionLogger clickLogger, final LatencyActionLogger tickLogger) {
        super();
        this.scopeProvider = scopeProvider;
        this.stateProvider = stateProvider;
        this.commandDispatcher = commandDispatcher;
        this.sessionProvider = sessionProvider;
        this.clockProvider = clockProvider;
        this.configProvider = configProvider;
        this.loggerProvider = loggerProvider;
        this.adStateProvider = adStateProvider;
        this.eventSink = eventSink;
        this.webViewConfig = webViewConfig;
        this.identity = identity;
        this.clickLogger = clickLogger;
        this.tickLogger = tickLogger;
        // Starts false, so the first qualifying error navigation after construction is
        // intercepted.
        this.navigationHandled = new AtomicBoolean(false);
        final ActiveRequestSupplier activeRequestSupplier = new ActiveRequestSupplier(this);
        // kotlin lazy runs each supplier once, on the first getValue, and then returns the cached
        // value. The suppliers receive this, but they run only when a value is first requested.
        this.listenerProvider = LazyKt.lazy(activeRequestSupplier);
        final ProtoTypeSupplier protoTypeSupplier = new ProtoTypeSupplier(this);
        this.uriProvider = LazyKt.lazy(protoTypeSupplier);
        final ExtractedTextSupplier extractedTextSupplier = new ExtractedTextSupplier(this);
        this.errorProvider = LazyKt.lazy(extractedTextSupplier);
        final UriSupplier uriSupplier = new UriSupplier(this);
        this.currentUriProvider = LazyKt.lazy(uriSupplier);
    }

    @Override
    public final long getTimeoutMillis(final long defaultMillis) {
        // Returns the caller's default unchanged, so this listener adds no timeout of its own.
        return defaultMillis;
    }

    @Override
    public final ImmutableList getRequestState() {
        // Reports an empty request state on every call.
        return ImmutableList.of();
    }

    @Override
    public final ImmutableSet getAllowedResources() {
        // Contributes no resources to the allowed set.
        return ImmutableSet.of();
    }

    @Override
    public final Command transformResponse(final Command command) {
        // Commands pass through unchanged, so no response is rewritten here.
        return command;
    }

    @Override
    public final void closeWindow() {
    }

    @Override
    public final void onHideCustomView() {
        // Cancelling the pending reauth job and clearing both flags returns the client to its
        // starting state, so a later error_type=6 navigation is intercepted again. Passing null to
        // cancel uses the default cancellation cause.
        Job existing = pendingJob;
        if (existing != null) {
            existing.cancel((CancellationException) null);
        }
        pendingJob = null;
        navigationHandled.set(false);
        awaitingNavigation = false;
    }

    @Override
    public final void onShowCustomView() {
    }

    @Override
    public final void onReceivedTitle(final String title) {
        byte[] decoded;
        WebToNativeMessage message;
        try {
            // The title doubles as a message channel and must be Base64 of a serialized
            // WebToNativeMessage. A title that is not valid Base64 throws
            // IllegalArgumentException, and the method returns without dispatching anything.
            decoded = Base64.decode(title, 2);
        } catch (final IllegalArgumentException exception) {
            return;
        }
        try {
            // Bytes that decode but do not parse as a WebToNativeMessage raise
            // InvalidProtocolBufferException, and the method likewise returns silently.
            message = (WebToNativeMessage) WebToNativeMessage.defaultInstance.getParserForType().parseFrom(decoded, ExtensionRegistryLite.getEmptyRegistry());
        } catch (final InvalidProtocolBufferException exception) {
            return;
        }
        message.getClass();
        final WebViewConfig config = this.webViewConfig;
        // The command table is read from the config payload only when payloadCase is 57. Any other
        // payload case falls back to the default CommandTable instance.
        final CommandTable table = config.payloadCase == 57 ? (CommandTable) config.payload : CommandTable.defaultInstance;
        final Map unmodifiable = DesugarCollections.unmodifiableMap(table.commands);
        // The message's commandKey selects the entry. A key with no entry in the table is ignored,
        // so the page can trigger only commands that the config lists.
        final Command tableEntry = (Command) unmodifiable.get(message.commandKey);
        if (tableEntry != null) {
            commandDispatcher.dispatch(tableEntry);
        }
    }

    @Override
    public final void onPageStarted(final String url) {
        // A null URL throws NullPointerException here, before the controller is reset or any flag
        // changes.
        url.getClass();
        // The controller is reset on every page start, whether or not a retry is awaited.
        AdWebViewController controller = (AdWebViewController) listenerProvider.getValue();
        if (controller != null) {
            controller.reset();
        }
        // Only the first page start after a retry navigation is classified. awaitingNavigation is
        // cleared at the end of this block, so later starts only reset the controller.
        if (awaitingNavigation) {
            final Uri parsed = Uri.parse(url);
            parsed.getClass();
            // Opaque URIs have no query, so they are treated as having no error_type parameter.
            final String param = parsed.isHierarchical() ? parsed.getQueryParameter("error_type") : null;
            // Branches are checked in this order. error_type=6 is an auth failure. Otherwise, the
            // same host as currentUriProvider with no error_type is a success. Anything else is a
            // non-auth failure. Example: the same host with error_type=3 fails both tests and logs
            // gw_arnnaf.
            if (param != null && param.equals("6")) {
                final Lazy provider = adStateProvider;
                final PostClickEventType eventValue = PostClickEventType.POST_CLICK_EVENT_TYPE_AUTH_RETRY_NAVIGATION_AUTH_FAILURE;
                // The flag holder comes from adStateProvider. Its snapshot decides whether the
                // click event for this outcome may be logged.
                final FlagValues flagHolder = (UiSystemsClientGlobalConfig) provider.get();
                if (flagHolder.startOffset + 64 >= 0) {
                    final boolean loaded = Flags.state.loaded;
                }
                final boolean loaded = Flags.state.loaded;
                final ConfigSource snapshot = flagHolder.snapshot;
                // Breaking out of this labelled block skips only the click event. The tick after
                // the block is still logged.
                logClick: {
                    // With a null snapshot no flag can be consulted, so the click event is not
                    // suppressed.
                    if (snapshot != null) {
                        ExperimentConfig experimentConfig = snapshot.getConfig().experimentConfig;
                        if (experimentConfig == null) {
                            experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        experimentConfig.getClass();
                        ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45763769L);
                        if (flag == null) {
                            flag = null;
                        }
                        // Suppression needs a flag that exists but is not boolean true: valueCase
                        // other than 1, or valueCase 1 holding false. Example: an absent flag
                        // logs, a true flag logs, and a false flag skips the event.
                        if (flag != null && (flag.valueCase != 1 || !(Boolean) flag.value)) {
                            break logClick;
                        }
                    }
                    final InteractionLogger logger = clickLogger;
                    final WebViewConfig config = webViewConfig;
                    final ImmutableSet useCases = AppConstants.values;
                    final WebViewUseCase fromNumber = WebViewUseCase.fromNumber(config.useCaseNumber);
                    // An unknown use case number maps to WEB_VIEW_USE_CASE_UNSPECIFIED. Only a
                    // config for WEB_VIEW_USE_CASE_MY_AD_CENTER therefore produces a click event.
                    if ((fromNumber == null ? WebViewUseCase.WEB_VIEW_USE_CASE_UNSPECIFIED : fromNumber) == WebViewUseCase.WEB_VIEW_USE_CASE_MY_AD_CENTER) {
                        final AdStateProto adState = config.adState;
                        // A null adState falls back to the default AdStateProto's identifier, so a
                        // request is always built.
                        ClickEventRequest req = new ClickEventRequest((adState == null ? AdStateProto.defaultInstance : adState).identifier, null);
                        final PostClickEventBuilder createBuilder = (PostClickEventBuilder) PostClickEvent.defaultInstance.createBuilder();
                        // copyOnWrite runs before each builder's instance is written, so edits go
                        // to the builder's own message. The PostClickEvent gets the event type and
                        // presence bit 8.
                        createBuilder.copyOnWrite();
                        PostClickEvent createBuilder2 = (PostClickEvent) createBuilder.instance;
                        createBuilder2.eventType = eventValue.number;
                        createBuilder2.bitField0 |= 8;
                        final ClickEventBuilder createBuilder3 = (ClickEventBuilder) ClickEvent.defaultInstance.createBuilder();
                        final ClickEventDetailBuilder createBuilder4 = (ClickEventDetailBuilder) ClickEventDetail.defaultInstance.createBuilder();
                        createBuilder4.copyOnWrite();
                        final ClickEventDetail detail = (ClickEventDetail) createBuilder4.instance;
                        // Inner messages are built before they are nested. The PostClickEvent goes
                        // into ClickEventDetail as detail case 11, and that detail goes into
                        // ClickEvent with bit 0x400 set.
                        final PostClickEvent built = (PostClickEvent) createBuilder.build();
                        built.getClass();
                        detail.postClickEvent = built;
                        detail.detailCase = 11;
                        createBuilder3.copyOnWrite();
                        final ClickEvent eventDetail = (ClickEvent) createBuilder3.instance;
                        final ClickEventDetail builtDetail = (ClickEventDetail) createBuilder4.build();
                        builtDetail.getClass();
                        eventDetail.detail = builtDetail;
                        eventDetail.bitField0 |= 0x400;
                        final ClickEvent builtEvent = (ClickEvent) createBuilder3.build();
                        logger.logEvent(req, builtEvent);
                    }
                }
                // Logged even when the flag or the use case suppressed the click event above.
                tickLogger.logTick("gw_arnaf");
            } else {
                final String host = parsed.getHost();
                // The reference Uri is computed once and cached, so every retry is compared
                // against the same host.
                final Uri currentUri = (Uri) currentUriProvider.getValue();
                final String currentHost = currentUri.getHost();
                // The host comparison is null-safe: two null hosts count as a match, and a null
                // host against a non-null one does not.
                if (((host == null) ? (currentHost == null) : host.equals(currentHost)) && param == null) {
                    final Lazy provider2 = adStateProvider;
                    // Uses the same flag and use-case gating as the auth-failure branch, with the
                    // success event type and tick gw_arnsu.
                    final PostClickEventType eventValue2 = PostClickEventType.POST_CLICK_EVENT_TYPE_AUTH_RETRY_NAVIGATION_SUCCESS;
                    final FlagValues flagHolder2 = (UiSystemsClientGlobalConfig) provider2.get();
                    if (flagHolder2.startOffset + 64 >= 0) {
                        final boolean loaded = Flags.state.loaded;
                    }
                    final boolean loaded = Flags.state.loaded;
                    final ConfigSource snapshot2 = flagHolder2.snapshot;
                    logClick: {
                        if (snapshot2 != null) {
                            ExperimentConfig experimentConfig2 = snapshot2.getConfig().experimentConfig;
                            if (experimentConfig2 == null) {
                                experimentConfig2 = ExperimentConfig.DEFAULT_INSTANCE;
                            }
                            experimentConfig2.getClass();
                            ExperimentFlag flag2 = (ExperimentFlag) experimentConfig2.flags.get(45763769L);
                            if (flag2 == null) {
                                flag2 = null;
                            }
                            if (flag2 != null && (flag2.valueCase != 1 || !(Boolean) flag2.value)) {
                                break logClick;
                            }
                        }
                        final InteractionLogger logger2 = clickLogger;
                        final WebViewConfig config2 = webViewConfig;
                        final ImmutableSet useCases2 = AppConstants.values;
                        final WebViewUseCase fromNumber2 = WebViewUseCase.fromNumber(config2.useCaseNumber);
                        if ((fromNumber2 == null ? WebViewUseCase.WEB_VIEW_USE_CASE_UNSPECIFIED : fromNumber2) == WebViewUseCase.WEB_VIEW_USE_CASE_MY_AD_CENTER) {
                            final AdStateProto adState2 = config2.adState;
                            ClickEventRequest req2 = new ClickEventRequest((adState2 == null ? AdStateProto.defaultInstance : adState2).identifier, null);
                            final PostClickEventBuilder createBuilder5 = (PostClickEventBuilder) PostClickEvent.defaultInstance.createBuilder();
                            createBuilder5.copyOnWrite();
                            PostClickEvent updated = (PostClickEvent) createBuilder5.instance;
                            updated.eventType = eventValue2.number;
                            updated.bitField0 |= 8;
                            final ClickEventBuilder createBuilder6 = (ClickEventBuilder) ClickEvent.defaultInstance.createBuilder();
                            final ClickEventDetailBuilder createBuilder7 = (ClickEventDetailBuilder) ClickEventDetail.defaultInstance.createBuilder();
                            createBuilder7.copyOnWrite();
                            final ClickEventDetail detailLocal = (ClickEventDetail) createBuilder7.instance;
                            updated = (PostClickEvent) createBuilder5.build();
                            updated.getClass();
                            detailLocal.postClickEvent = updated;
                            detailLocal.detailCase = 11;
                            createBuilder6.copyOnWrite();
                            final ClickEvent eventLocal = (ClickEvent) createBuilder6.instance;
                            final ClickEventDetail detailBuilt2 = (ClickEventDetail) createBuilder7.build();
                            detailBuilt2.getClass();
                            eventLocal.detail = detailBuilt2;
                            eventLocal.bitField0 |= 0x400;
                            final ClickEvent builtEvent2 = (ClickEvent) createBuilder6.build();
                            logger2.logEvent(req2, builtEvent2);
                        }
                    }
                    tickLogger.logTick("gw_arnsu");
                } else {
                    // Reached for a different host, or for the same host with an error_type value
                    // other than 6.
                    final Lazy provider3 = adStateProvider;
                    final PostClickEventType eventValue3 = PostClickEventType.POST_CLICK_EVENT_TYPE_AUTH_RETRY_NAVIGATION_NON_AUTH_FAILURE;
                    final FlagValues flagHolder3 = (UiSystemsClientGlobalConfig) provider3.get();
                    if (flagHolder3.startOffset + 64 >= 0) {
                        final boolean loaded = Flags.state.loaded;
                    }
                    final boolean loaded = Flags.state.loaded;
                    final ConfigSource snapshot3 = flagHolder3.snapshot;
                    logClick: {
                        if (snapshot3 != null) {
                            ExperimentConfig experimentConfig3 = snapshot3.getConfig().experimentConfig;
                            if (experimentConfig3 == null) {
                                experimentConfig3 = ExperimentConfig.DEFAULT_INSTANCE;
                            }
                            experimentConfig3.getClass();
                            ExperimentFlag flag3 = (ExperimentFlag) experimentConfig3.flags.get(45763769L);
                            if (flag3 == null) {
                                flag3 = null;
                            }
                            if (flag3 != null && (flag3.valueCase != 1 || !(Boolean) flag3.value)) {
                                break logClick;
                            }
                        }
                        final InteractionLogger logger3 = clickLogger;
                        final WebViewConfig config3 = webViewConfig;
                        final ImmutableSet useCases3 = AppConstants.values;
                        final WebViewUseCase fromNumber3 = WebViewUseCase.fromNumber(config3.useCaseNumber);
                        if ((fromNumber3 == null ? WebViewUseCase.WEB_VIEW_USE_CASE_UNSPECIFIED : fromNumber3) == WebViewUseCase.WEB_VIEW_USE_CASE_MY_AD_CENTER) {
                            final AdStateProto adState3 = config3.adState;
                            ClickEventRequest req3 = new ClickEventRequest((adState3 == null ? AdStateProto.defaultInstance : adState3).identifier, null);
                            final PostClickEventBuilder createBuilder8 = (PostClickEventBuilder) PostClickEvent.defaultInstance.createBuilder();
                            createBuilder8.copyOnWrite();
                            PostClickEvent localEvent = (PostClickEvent) createBuilder8.instance;
                            localEvent.eventType = eventValue3.number;
                            localEvent.bitField0 |= 8;
                            final ClickEventBuilder createBuilder9 = (ClickEventBuilder) ClickEvent.defaultInstance.createBuilder();
                            final ClickEventDetailBuilder createBuilder10 = (ClickEventDetailBuilder) ClickEventDetail.defaultInstance.createBuilder();
                            createBuilder10.copyOnWrite();
                            final ClickEventDetail detailLocal2 = (ClickEventDetail) createBuilder10.instance;
                            localEvent = (PostClickEvent) createBuilder8.build();
                            localEvent.getClass();
                            detailLocal2.postClickEvent = localEvent;
                            detailLocal2.detailCase = 11;
                            createBuilder9.copyOnWrite();
                            final ClickEvent eventLocal2 = (ClickEvent) createBuilder9.instance;
                            final ClickEventDetail detailBuilt3 = (ClickEventDetail) createBuilder10.build();
                            detailBuilt3.getClass();
                            eventLocal2.detail = detailBuilt3;
                            eventLocal2.bitField0 |= 0x400;
                            final ClickEvent builtEvent3 = (ClickEvent) createBuilder9.build();
                            logger3.logEvent(req3, builtEvent3);
                        }
                    }
                    tickLogger.logTick("gw_arnnaf");
                }
            }
            // Cleared after any branch, so each retry navigation logs exactly one outcome from
            // page starts.
            awaitingNavigation = false;
        }
    }

    @Override
    public final void onPageFinished() {
    }

    @Override
    public final void handlePermissionRequest(final PermissionRequest request, final ImmutableList allowedCheck, final ImmutableList blockedCheck) {
        // Every permission request is denied, and neither the allowed list nor the blocked list is
        // consulted.
        request.deny();
    }

    @Override
    public final void onReceivedError(final WebResourceRequest request, final WebResourceError error) {
        request.getClass();
        error.getClass();
        // Errors on subresources are ignored. Only a main-frame failure resets the controller and
        // logs an outcome.
        if (request.isForMainFrame()) {
            AdWebViewController controller = (AdWebViewController) listenerProvider.getValue();
            if (controller != null) {
                controller.reset();
            }
            // handleMainFrameError reads awaitingNavigation to pick its event, so the flag must be
            // cleared only after that call.
            handleMainFrameError();
            awaitingNavigation = false;
        }
    }

    @Override
    public final void onReceivedHttpError(final WebResourceRequest request, final WebResourceResponse response) {
        request.getClass();
        response.getClass();
        // HTTP error statuses on the main frame follow the same steps as load errors, including
        // the order of reset, logging and clearing.
        if (request.isForMainFrame()) {
            AdWebViewController controller = (AdWebViewController) listenerProvider.getValue();
            if (controller != null) {
                controller.reset();
            }
            handleMainFrameError();
            awaitingNavigation = false;
        }
    }

    /**
     * Logs one failure outcome for a main-frame error. When a retry was awaited it logs
     * NON_AUTH_FAILURE with tick gw_arnnaf; otherwise it logs INITIAL_ERROR_RECEIVED with tick
     * gw_aier. A suppressing flag returns early after logging the tick, which logs the same as
     * falling through.
     */
    private final void handleMainFrameError() {
        final boolean awaiting = awaitingNavigation;
        final Lazy provider = adStateProvider;
        final Long flagId = 45763769L;
        // Example: an error arriving while awaitingNavigation is true is counted as a failed
        // retry. The same error on a first load is counted as the initial error.
        if (awaiting) {
            final PostClickEventType eventValue = PostClickEventType.POST_CLICK_EVENT_TYPE_AUTH_RETRY_NAVIGATION_NON_AUTH_FAILURE;
            final FlagValues flagHolder = (UiSystemsClientGlobalConfig) provider.get();
            if (flagHolder.startOffset + 64 >= 0) {
                final boolean loaded = Flags.state.loaded;
            }
            final boolean loaded = Flags.state.loaded;
            final ConfigSource snapshot = flagHolder.snapshot;
            if (snapshot != null) {
                ExperimentConfig experimentConfig = snapshot.getConfig().experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                experimentConfig.getClass();
                ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(flagId);
                if (flag == null) {
                    flag = null;
                }
                // A present flag that is not enabled suppresses the click event, only the tick is logged
                if (flag != null && (flag.valueCase != 1 || !(Boolean) flag.value)) {
                    tickLogger.logTick("gw_arnnaf");
                    return;
                }
            }
            // Uses the same use-case gate and event nesting as onPageStarted, with the non-auth
            // failure type.
            final InteractionLogger logger = clickLogger;
            final WebViewConfig config = webViewConfig;
            final ImmutableSet useCases = AppConstants.values;
            final WebViewUseCase fromNumber = WebViewUseCase.fromNumber(config.useCaseNumber);
            if ((fromNumber == null ? WebViewUseCase.WEB_VIEW_USE_CASE_UNSPECIFIED : fromNumber) == WebViewUseCase.WEB_VIEW_USE_CASE_MY_AD_CENTER) {
                final AdStateProto adState = config.adState;
                ClickEventRequest req = new ClickEventRequest((adState == null ? AdStateProto.defaultInstance : adState).identifier, null);
                final PostClickEventBuilder createBuilder = (PostClickEventBuilder) PostClickEvent.defaultInstance.createBuilder();
                createBuilder.copyOnWrite();
                PostClickEvent built2 = (PostClickEvent) createBuilder.instance;
                built2.eventType = eventValue.number;
                built2.bitField0 |= 8;
                final ClickEventBuilder createBuilder2 = (ClickEventBuilder) ClickEvent.defaultInstance.createBuilder();
                final ClickEventDetailBuilder createBuilder3 = (ClickEventDetailBuilder) ClickEventDetail.defaultInstance.createBuilder();
                createBuilder3.copyOnWrite();
                final ClickEventDetail detail = (ClickEventDetail) createBuilder3.instance;
                final PostClickEvent built = (PostClickEvent) createBuilder.build();
                built.getClass();
                detail.postClickEvent = built;
                detail.detailCase = 11;
                createBuilder2.copyOnWrite();
                final ClickEvent clickEvent = (ClickEvent) createBuilder2.instance;
                final ClickEventDetail builtDetail = (ClickEventDetail) createBuilder3.build();
                builtDetail.getClass();
                clickEvent.detail = builtDetail;
                clickEvent.bitField0 |= 0x400;
                final ClickEvent builtEvent = (ClickEvent) createBuilder2.build();
                logger.logEvent(req, builtEvent);
            }
            tickLogger.logTick("gw_arnnaf");
            return;
        }
        // Reached only when no retry navigation was awaited.
        final PostClickEventType eventValue = PostClickEventType.POST_CLICK_EVENT_TYPE_AUTH_INITIAL_ERROR_RECEIVED;
        final FlagValues flagHolder = (UiSystemsClientGlobalConfig) provider.get();
        if (flagHolder.startOffset + 64 >= 0) {
            final boolean loaded = Flags.state.loaded;
        }
        final boolean loaded = Flags.state.loaded;
        final ConfigSource snapshot = flagHolder.snapshot;
        if (snapshot != null) {
            ExperimentConfig experimentConfig = snapshot.getConfig().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig.getClass();
            ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(flagId);
            if (flag == null) {
                flag = null;
            }
            if (flag != null && (flag.valueCase != 1 || !(Boolean) flag.value)) {
                tickLogger.logTick("gw_aier");
                return;
            }
        }
        final InteractionLogger logger = clickLogger;
        final WebViewConfig config = webViewConfig;
        final ImmutableSet useCases = AppConstants.values;
        final WebViewUseCase fromNumber = WebViewUseCase.fromNumber(config.useCaseNumber);
        if ((fromNumber == null ? WebViewUseCase.WEB_VIEW_USE_CASE_UNSPECIFIED : fromNumber) == WebViewUseCase.WEB_VIEW_USE_CASE_MY_AD_CENTER) {
            final AdStateProto adState = config.adState;
            ClickEventRequest req = new ClickEventRequest((adState == null ? AdStateProto.defaultInstance : adState).identifier, null);
            final PostClickEventBuilder createBuilder = (PostClickEventBuilder) PostClickEvent.defaultInstance.createBuilder();
            createBuilder.copyOnWrite();
            PostClickEvent built2 = (PostClickEvent) createBuilder.instance;
            built2.eventType = eventValue.number;
            built2.bitField0 |= 8;
            final ClickEventBuilder createBuilder2 = (ClickEventBuilder) ClickEvent.defaultInstance.createBuilder();
            final ClickEventDetailBuilder createBuilder3 = (ClickEventDetailBuilder) ClickEventDetail.defaultInstance.createBuilder();
            createBuilder3.copyOnWrite();
            final ClickEventDetail detail = (ClickEventDetail) createBuilder3.instance;
            final PostClickEvent built = (PostClickEvent) createBuilder.build();
            built.getClass();
            detail.postClickEvent = built;
            detail.detailCase = 11;
            createBuilder2.copyOnWrite();
            final ClickEvent clickEvent = (ClickEvent) createBuilder2.instance;
            final ClickEventDetail builtDetail = (ClickEventDetail) createBuilder3.build();
            builtDetail.getClass();
            clickEvent.detail = builtDetail;
            clickEvent.bitField0 |= 0x400;
            final ClickEvent builtEvent = (ClickEvent) createBuilder2.build();
            logger.logEvent(req, builtEvent);
        }
        tickLogger.logTick("gw_aier");
    }

    @Override
    public final void onGeolocationHidePrompt() {
        // Handled like a main-frame error: the controller is reset, a failure outcome is chosen
        // from awaitingNavigation, and only then is awaitingNavigation cleared.
        final AdWebViewController controller = (AdWebViewController) listenerProvider.getValue();
        if (controller != null) {
            controller.reset();
        }
        handleMainFrameError();
        awaitingNavigation = false;
    }

    @Override
    public final void onReload() {
    }

    @Override
    public final void onStop() {
    }

    /**
     * Returns true, which tells the WebView not to load the URL, only for the one intercepted
     * navigation. Every other request returns false and loads normally.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(final WebView view, final WebResourceRequest request) {
        view.getClass();
        request.getClass();
        final WebViewConfig config = webViewConfig;
        // Interception applies only when the config's error category maps to 4. For any other
        // category the method returns false without touching navigationHandled.
        final int errorCategory = ErrorCategory.fromNumber(config.errorNumber);
        boolean handled = false;
        if (errorCategory != 0 && errorCategory == 4 && request.isForMainFrame()) {
            final kotlin.Lazy listenerProvider = this.listenerProvider;
            // Without a controller there is nothing to reauthenticate. The navigation then loads
            // normally, and navigationHandled stays false for a later attempt.
            if ((AdWebViewController) listenerProvider.getValue() != null) {
                // The error_type parameter is read only from hierarchical URIs. Opaque ones yield
                // null and are never intercepted.
                final String param = request.getUrl().isHierarchical() ? request.getUrl().getQueryParameter("error_type") : null;
                // Only the first auth error page is intercepted; it starts an auth refresh
                if (param != null && param.equals("6") && !navigationHandled.getAndSet(true)) {
                    final Lazy provider = adStateProvider;
                    // The initial-error event and tick gw_aier are logged first, then the
                    // refresh-start event and tick gw_ars, so the ticks arrive in that order.
                    final PostClickEventType eventValue = PostClickEventType.POST_CLICK_EVENT_TYPE_AUTH_INITIAL_ERROR_RECEIVED;
                    final FlagValues flagHolder = (UiSystemsClientGlobalConfig) provider.get();
                    if (flagHolder.startOffset + 64 >= 0) {
                        final boolean loaded = Flags.state.loaded;
                    }
                    FlagLoadState state = Flags.state;
                    boolean loaded = state.loaded;
                    final ConfigSource snapshot = flagHolder.snapshot;
                    logInitialError: {
                        if (snapshot != null) {
                            ExperimentConfig experimentConfig = snapshot.getConfig().experimentConfig;
                            if (experimentConfig == null) {
                                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                            }
                            experimentConfig.getClass();
                            ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45763769L);
                            if (flag == null) {
                                flag = null;
                            }
                            if (flag != null && (flag.valueCase != 1 || !(Boolean) flag.value)) {
                                break logInitialError;
                            }
                        }
                        final InteractionLogger logger = clickLogger;
                        final ImmutableSet useCases = AppConstants.values;
                        final WebViewUseCase fromNumber = WebViewUseCase.fromNumber(config.useCaseNumber);
                        if ((fromNumber == null ? WebViewUseCase.WEB_VIEW_USE_CASE_UNSPECIFIED : fromNumber) == WebViewUseCase.WEB_VIEW_USE_CASE_MY_AD_CENTER) {
                            final AdStateProto adState = config.adState;
                            ClickEventRequest req = new ClickEventRequest((adState == null ? AdStateProto.defaultInstance : adState).identifier, null);
                            final PostClickEventBuilder createBuilder = (PostClickEventBuilder) PostClickEvent.defaultInstance.createBuilder();
                            createBuilder.copyOnWrite();
                            PostClickEvent initialEvent = (PostClickEvent) createBuilder.instance;
                            initialEvent.eventType = eventValue.number;
                            initialEvent.bitField0 |= 8;
                            final ClickEventBuilder createBuilder3 = (ClickEventBuilder) ClickEvent.defaultInstance.createBuilder();
                            final ClickEventDetailBuilder createBuilder4 = (ClickEventDetailBuilder) ClickEventDetail.defaultInstance.createBuilder();
                            createBuilder4.copyOnWrite();
                            final ClickEventDetail detail = (ClickEventDetail) createBuilder4.instance;
                            final PostClickEvent built = (PostClickEvent) createBuilder.build();
                            built.getClass();
                            detail.postClickEvent = built;
                            detail.detailCase = 11;
                            createBuilder3.copyOnWrite();
                            final ClickEvent clickEvent = (ClickEvent) createBuilder3.instance;
                            final ClickEventDetail builtDetail = (ClickEventDetail) createBuilder4.build();
                            builtDetail.getClass();
                            clickEvent.detail = builtDetail;
                            clickEvent.bitField0 |= 0x400;
                            final ClickEvent builtEvent = (ClickEvent) createBuilder3.build();
                            logger.logEvent(req, builtEvent);
                        }
                    }
                    final LatencyActionLogger tickLogger = this.tickLogger;
                    tickLogger.logTick("gw_aier");
                    // kotlin lazy returns the same cached controller that was checked above.
                    final AdWebViewController controller = (AdWebViewController) listenerProvider.getValue();
                    if (controller != null) {
                        // Uses the same flag and use-case gating as the initial-error event, with
                        // the refresh-start event type.
                        final PostClickEventType eventValue2 = PostClickEventType.POST_CLICK_EVENT_TYPE_AUTH_REFRESH_START;
                        final FlagValues flagHolder2 = (UiSystemsClientGlobalConfig) provider.get();
                        if (flagHolder2.startOffset + 64 >= 0) {
                            final boolean loaded2 = state.loaded;
                        }
                        final boolean loaded2 = state.loaded;
                        final ConfigSource snapshot2 = flagHolder2.snapshot;
                        logRefreshStart: {
                            if (snapshot2 != null) {
                                ExperimentConfig experimentConfig2 = snapshot2.getConfig().experimentConfig;
                                if (experimentConfig2 == null) {
                                    experimentConfig2 = ExperimentConfig.DEFAULT_INSTANCE;
                                }
                                experimentConfig2.getClass();
                                ExperimentFlag flag2 = (ExperimentFlag) experimentConfig2.flags.get(45763769L);
                                if (flag2 == null) {
                                    flag2 = null;
                                }
                                if (flag2 != null && (flag2.valueCase != 1 || !(Boolean) flag2.value)) {
                                    break logRefreshStart;
                                }
                            }
                            final InteractionLogger logger2 = clickLogger;
                            final ImmutableSet useCases2 = AppConstants.values;
                            final WebViewUseCase fromNumber2 = WebViewUseCase.fromNumber(config.useCaseNumber);
                            if ((fromNumber2 == null ? WebViewUseCase.WEB_VIEW_USE_CASE_UNSPECIFIED : fromNumber2) == WebViewUseCase.WEB_VIEW_USE_CASE_MY_AD_CENTER) {
                                final AdStateProto adState2 = config.adState;
                                ClickEventRequest req2 = new ClickEventRequest((adState2 == null ? AdStateProto.defaultInstance : adState2).identifier, null);
                                final PostClickEventBuilder createBuilder2 = (PostClickEventBuilder) PostClickEvent.defaultInstance.createBuilder();
                                createBuilder2.copyOnWrite();
                                PostClickEvent restartEvent = (PostClickEvent) createBuilder2.instance;
                                restartEvent.eventType = eventValue2.number;
                                restartEvent.bitField0 |= 8;
                                final ClickEventBuilder createBuilder3 = (ClickEventBuilder) ClickEvent.defaultInstance.createBuilder();
                                final ClickEventDetailBuilder createBuilder4 = (ClickEventDetailBuilder) ClickEventDetail.defaultInstance.createBuilder();
                                createBuilder4.copyOnWrite();
                                final ClickEventDetail detail = (ClickEventDetail) createBuilder4.instance;
                                restartEvent = (PostClickEvent) createBuilder2.build();
                                restartEvent.getClass();
                                detail.postClickEvent = restartEvent;
                                detail.detailCase = 11;
                                createBuilder3.copyOnWrite();
                                final ClickEvent clickEvent = (ClickEvent) createBuilder3.instance;
                                final ClickEventDetail builtDetail = (ClickEventDetail) createBuilder4.build();
                                builtDetail.getClass();
                                clickEvent.detail = builtDetail;
                                clickEvent.bitField0 |= 0x400;
                                final ClickEvent builtEvent = (ClickEvent) createBuilder3.build();
                                logger2.logEvent(req2, builtEvent);
                            }
                        }
                        tickLogger.logTick("gw_ars");
                        final Object scope = scopeProvider.get();
                        // A null scope fails here with NullPointerException, before any Job is
                        // stored.
                        scope.getClass();
                        // The Job is kept so onHideCustomView can cancel the refresh. The
                        // coroutine receives this client and the controller.
                        pendingJob = BuildersKt.launch((CoroutineScope) scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WebViewReauthCoroutine(this, controller, null));
                    }
                    // Set to true once the refresh is launched, without waiting for the coroutine
                    // to finish.
                    handled = true;
                }
            }
        }
        return handled;
    }

    @Override
    public final boolean isLoadingFinished() {
        // Always reports loading as finished.
        return true;
    }

    @Override
    public final void configureSettings(final baxm builder, final WebSettings webSettings) {
        webSettings.getClass();
        // When identity is neither pseudonymous nor incognito, the pair signed_in and t is passed
        // to builder.a. webSettings is only null-checked.
        if (!identity.isPseudonymousOrIncognito()) {
            builder.a("signed_in", "t");
        }
    }

    @Override
    public final void onSettingsChanged(final ActionInfoBuilder actionInfoBuilder) {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onRefresh() {
    }

    /**
     * Runs AuthRefreshFailureContinuation with the value from stateProvider. A non-suspended
     * result is replaced by Unit.INSTANCE, so callers see only that value or COROUTINE_SUSPENDED.
     */
    public final Object runOnScope(final Continuation continuation) {
        final Object scope = stateProvider.get();
        // A null context from stateProvider throws NullPointerException here instead of inside
        // withContext.
        scope.getClass();
        final Object result = BuildersKt.withContext((CoroutineContext) scope, new AuthRefreshFailureContinuation(this, null), continuation);
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return Unit.INSTANCE;
        }
        return result;
    }

}
