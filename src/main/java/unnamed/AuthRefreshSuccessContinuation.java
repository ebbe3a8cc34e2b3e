/*
 * Coroutine body that runs after an auth refresh succeeds. It first saves the refreshed
 * credentials for the client's identity, then may log an AUTH_REFRESH_SUCCESS event and records
 * the "gw_arsu" tick. Next it sets awaitingNavigation on the client and pauses the callback view.
 * It then may log an AUTH_RETRY_NAVIGATION_START event and records the "gw_arns" tick. Both events
 * pass the same experiment-flag gate and My Ad Center use-case check as the failure path, each
 * against flags fetched separately. invoke and create copy all four fields onto a new instance
 * bound to the given continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.Result;
import kotlin.jvm.functions.Function2;

final class AuthRefreshSuccessContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Client that supplies credential storage, loggers, flags and config; the body also sets its
     * awaitingNavigation field.
     */
    final AdCenterWebViewClient this$0;
    /**
     * Key passed straight to storeForAccount together with the session.
     */
    final CredentialsKey authConfig;
    /**
     * Credential store saved for the client's identity through storeForAccount.
     */
    final CredentialStore session;
    /**
     * View paused after the success event; it must be non-null, since pause is called on it
     * without a check.
     */
    final AdCenterView callback;

    public AuthRefreshSuccessContinuation(AdCenterWebViewClient adCenterWebViewClient, CredentialsKey credential, CredentialStore credentialStore, AdCenterView adCenterView, Continuation continuation) {
        super(2, continuation);
        this.this$0 = adCenterWebViewClient;
        this.authConfig = credential;
        this.session = credentialStore;
        this.callback = adCenterView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        AdCenterWebViewClient adCenterWebViewClient = this.this$0;
        // Runs the body at once on a copy bound to the caller's continuation, with Unit as input.
        return new AuthRefreshSuccessContinuation(adCenterWebViewClient, this.authConfig, this.session, this.callback, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed earlier step resumes with Result.Failure, and its exception is rethrown unchanged.
        if (obj instanceof Result.Failure) {
            throw AuthRefreshSuccessContinuation.<RuntimeException>sneakyThrow(((Result.Failure) obj).exception);
        }
        AdCenterWebViewClient adCenterWebViewClient = this.this$0;
        ((CredentialsProvider) adCenterWebViewClient.clockProvider.get()).storeForAccount(this.authConfig, adCenterWebViewClient.identity, this.session);
        AdStateSupplier adStateSupplier = adCenterWebViewClient.adStateProvider;
        PostClickEventType postClickEventType = PostClickEventType.POST_CLICK_EVENT_TYPE_AUTH_REFRESH_SUCCESS;
        ClientFlagsImpl flags = (ClientFlagsImpl) ((FlagValues) adStateSupplier.get());
        if (flags.startOffset + 64 >= 0) {
            boolean z = Flags.state.loaded;
        }
        FlagLoadState loadState = Flags.state;
        boolean z2 = loadState.loaded;
        AuthConfig snapshot = flags.snapshot;
        // Breaking out skips only the success event; the credential save, the ticks and the pause
        // are unaffected.
        skipRecordClick: {
            // With no snapshot the gate stays open and the event is logged.
            if (snapshot != null) {
                ExperimentConfig experimentConfig = snapshot.getConfig().experiments;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                // A null lookup leaves the gate open; the check below can close it only for a flag
                // that is present.
                ExperimentFlag experimentFlag = (ExperimentFlag) experimentConfig.flags.get(45763769L);
                if (experimentFlag == null) {
                    experimentFlag = null;
                }
                // A present flag that is not set to true turns the event off.
                if (experimentFlag != null && (experimentFlag.valueCase != 1 || !((Boolean) experimentFlag.value).booleanValue())) {
                    break skipRecordClick;
                }
            }
            InteractionLogger interactionLogger = adCenterWebViewClient.clickLogger;
            ViewConfig viewConfig = adCenterWebViewClient.webViewConfig;
            ItemList defaultItems = AppConstants.DEFAULT_ITEMS;
            // Numbers the enum does not know become UNSPECIFIED and so produce no event.
            WebViewUseCase useCase = WebViewUseCase.forNumber(viewConfig.webViewUseCase);
            if (useCase == null) {
                useCase = WebViewUseCase.WEB_VIEW_USE_CASE_UNSPECIFIED;
            }
            if (useCase == WebViewUseCase.WEB_VIEW_USE_CASE_MY_AD_CENTER) {
                AdStateProto adStateProto = viewConfig.adState;
                if (adStateProto == null) {
                    adStateProto = AdStateProto.DEFAULT_INSTANCE;
                }
                // Events are addressed to the ad state's identifier, falling back to the default
                // ad state when the config has none.
                EventTarget eventTarget = new EventTarget(adStateProto.identifier, null);
                // Same nesting as the failure path: a PostClickEvent inside an EventPayload inside
                // an InteractionEvent, with copyOnWrite before each direct write to a builder's
                // instance.
                PostClickEventBuilder postClickEventBuilder = (PostClickEventBuilder) PostClickEvent.DEFAULT_INSTANCE.createBuilder();
                postClickEventBuilder.copyOnWrite();
                PostClickEvent postClickEvent = (PostClickEvent) postClickEventBuilder.instance;
                postClickEvent.eventType = postClickEventType.number;
                // Presence bit for eventType.
                postClickEvent.bitField0_ |= 8;
                InteractionEventBuilder interactionEventBuilder = (InteractionEventBuilder) InteractionEvent.DEFAULT_INSTANCE.createBuilder();
                EventPayloadBuilder eventPayloadBuilder = (EventPayloadBuilder) EventPayload.DEFAULT_INSTANCE.createBuilder();
                eventPayloadBuilder.copyOnWrite();
                EventPayload eventPayload = (EventPayload) eventPayloadBuilder.instance;
                PostClickEvent builtEvent = (PostClickEvent) postClickEventBuilder.build();
                // getClass() acts as a null check before the built message is stored.
                builtEvent.getClass();
                eventPayload.payload = builtEvent;
                // The case number is kept in step with payload so readers know which payload
                // member is set.
                eventPayload.payloadCase = 11;
                interactionEventBuilder.copyOnWrite();
                InteractionEvent interactionEvent = (InteractionEvent) interactionEventBuilder.instance;
                EventPayload builtPayload = (EventPayload) eventPayloadBuilder.build();
                builtPayload.getClass();
                interactionEvent.eventPayload = builtPayload;
                // Presence bit for eventPayload in the second bit field.
                interactionEvent.bitField1_ |= 0x400;
                interactionLogger.logInteraction(eventTarget, (InteractionEvent) interactionEventBuilder.build());
            }
        }
        LatencyActionLogger latencyActionLogger = adCenterWebViewClient.tickLogger;
        // Recorded whether or not the success event was logged.
        latencyActionLogger.logTick("gw_arsu");
        // Marks the client as waiting for the retried navigation. It is set before pause, so the
        // field is already true when pause runs.
        adCenterWebViewClient.awaitingNavigation = true;
        this.callback.pause();
        PostClickEventType postClickEventType2 = PostClickEventType.POST_CLICK_EVENT_TYPE_AUTH_RETRY_NAVIGATION_START;
        // Flags are fetched again instead of reusing the first snapshot, so the second event
        // follows the current flag value.
        ClientFlagsImpl flags2 = (ClientFlagsImpl) ((FlagValues) adStateSupplier.get());
        if (flags2.startOffset + 64 >= 0) {
            boolean z3 = loadState.loaded;
        }
        boolean z4 = loadState.loaded;
        AuthConfig snapshot2 = flags2.snapshot;
        // The same gate as above, applied to the retry-start event; breaking out skips only that
        // event and not the final tick.
        skipRetryLog: {
            if (snapshot2 != null) {
                ExperimentConfig experimentConfig2 = snapshot2.getConfig().experiments;
                if (experimentConfig2 == null) {
                    experimentConfig2 = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag experimentFlag2 = (ExperimentFlag) experimentConfig2.flags.get(45763769L);
                if (experimentFlag2 == null) {
                    experimentFlag2 = null;
                }
                if (experimentFlag2 != null && (experimentFlag2.valueCase != 1 || !((Boolean) experimentFlag2.value).booleanValue())) {
                    break skipRetryLog;
                }
            }
            InteractionLogger interactionLogger2 = adCenterWebViewClient.clickLogger;
            ViewConfig viewConfig2 = adCenterWebViewClient.webViewConfig;
            ItemList defaultItems2 = AppConstants.DEFAULT_ITEMS;
            WebViewUseCase useCase2 = WebViewUseCase.forNumber(viewConfig2.webViewUseCase);
            if (useCase2 == null) {
                useCase2 = WebViewUseCase.WEB_VIEW_USE_CASE_UNSPECIFIED;
            }
            if (useCase2 == WebViewUseCase.WEB_VIEW_USE_CASE_MY_AD_CENTER) {
                AdStateProto adStateProto2 = viewConfig2.adState;
                if (adStateProto2 == null) {
                    adStateProto2 = AdStateProto.DEFAULT_INSTANCE;
                }
                // Built like the success event; only the event type set on the PostClickEvent
                // differs.
                EventTarget eventTarget2 = new EventTarget(adStateProto2.identifier, null);
                PostClickEventBuilder postClickEventBuilder2 = (PostClickEventBuilder) PostClickEvent.DEFAULT_INSTANCE.createBuilder();
                postClickEventBuilder2.copyOnWrite();
                PostClickEvent postClickEvent2 = (PostClickEvent) postClickEventBuilder2.instance;
                postClickEvent2.eventType = postClickEventType2.number;
                postClickEvent2.bitField0_ |= 8;
                InteractionEventBuilder interactionEventBuilder2 = (InteractionEventBuilder) InteractionEvent.DEFAULT_INSTANCE.createBuilder();
                EventPayloadBuilder eventPayloadBuilder2 = (EventPayloadBuilder) EventPayload.DEFAULT_INSTANCE.createBuilder();
                eventPayloadBuilder2.copyOnWrite();
                EventPayload eventPayload2 = (EventPayload) eventPayloadBuilder2.instance;
                PostClickEvent builtEvent2 = (PostClickEvent) postClickEventBuilder2.build();
                builtEvent2.getClass();
                eventPayload2.payload = builtEvent2;
                eventPayload2.payloadCase = 11;
                interactionEventBuilder2.copyOnWrite();
                InteractionEvent interactionEvent2 = (InteractionEvent) interactionEventBuilder2.instance;
                EventPayload builtPayload2 = (EventPayload) eventPayloadBuilder2.build();
                builtPayload2.getClass();
                interactionEvent2.eventPayload = builtPayload2;
                interactionEvent2.bitField1_ |= 0x400;
                interactionLogger2.logInteraction(eventTarget2, (InteractionEvent) interactionEventBuilder2.build());
            }
        }
        // Recorded whether or not the retry-start event was logged.
        latencyActionLogger.logTick("gw_arns");
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AdCenterWebViewClient adCenterWebViewClient = this.this$0;
        // Copies all four fields, so the restarted body saves the same credentials and pauses the
        // same view.
        return new AuthRefreshSuccessContinuation(adCenterWebViewClient, this.authConfig, this.session, this.callback, continuation);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast throws the original throwable as is; the method never returns, so
        // callers can write throw before the call.
        throw (T) thrown;
    }
}
