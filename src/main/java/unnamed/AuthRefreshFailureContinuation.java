/*
 * Coroutine body that runs after an auth refresh fails. It may log an AUTH_REFRESH_FAILURE
 * post-click event, then records the "gw_arf" latency tick and hides the view held by
 * listenerProvider, if there is one. The event passes through an experiment-flag gate and is sent
 * only for the My Ad Center use case. Neither the tick nor the hide depends on those checks.
 * invoke builds a fresh instance bound to the given continuation and runs it at once with Unit,
 * while create serves the coroutine machinery.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.Result;
import kotlin.jvm.functions.Function2;

final class AuthRefreshFailureContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Client whose loggers, config and providers the body reads; each copy made by invoke or
     * create shares it.
     */
    final AdCenterWebViewClient this$0;

    public AuthRefreshFailureContinuation(AdCenterWebViewClient adCenterWebViewClient, Continuation continuation) {
        super(2, continuation);
        this.this$0 = adCenterWebViewClient;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        AdCenterWebViewClient adCenterWebViewClient = this.this$0;
        // Each call runs on a new instance bound to the caller's continuation, not on this one.
        AuthRefreshFailureContinuation next = new AuthRefreshFailureContinuation(adCenterWebViewClient, continuation);
        Unit unit = Unit.INSTANCE;
        return next.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed earlier step resumes with Result.Failure, and its exception is rethrown unchanged.
        if (obj instanceof Result.Failure) {
            throw AuthRefreshFailureContinuation.<RuntimeException>sneakyThrow(((Result.Failure) obj).exception);
        }
        AdCenterWebViewClient adCenterWebViewClient = this.this$0;
        AdStateSupplier adStateSupplier = adCenterWebViewClient.adStateProvider;
        PostClickEventType postClickEventType = PostClickEventType.POST_CLICK_EVENT_TYPE_AUTH_REFRESH_FAILURE;
        // Flags are fetched from the supplier each time the body runs.
        ClientFlagsImpl flags = (ClientFlagsImpl) ((FlagValues) adStateSupplier.get());
        if (flags.startOffset + 64 >= 0) {
            boolean z = ClientFlagState.state.loaded;
        }
        boolean z2 = ClientFlagState.state.loaded;
        AuthConfig snapshot = flags.snapshot;
        // Breaking out of this block skips only the interaction event; the tick and the hide below
        // still run.
        skipLog: {
            // With no snapshot the flag cannot be read, so the event is logged.
            if (snapshot != null) {
                ExperimentConfig experimentConfig = snapshot.getConfig().experiments;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                // Lookup is by a fixed key; a null result skips the check below and lets the event
                // through.
                ExperimentFlag experimentFlag = (ExperimentFlag) experimentConfig.flags.get(45763769L);
                if (experimentFlag == null) {
                    experimentFlag = null;
                }
                // A present flag that is not set to true turns the event off.
                if (experimentFlag != null && (experimentFlag.valueCase != 1 || !((Boolean) experimentFlag.value).booleanValue())) {
                    break skipLog;
                }
            }
            InteractionLogger interactionLogger = adCenterWebViewClient.clickLogger;
            ViewConfig viewConfig = adCenterWebViewClient.webViewConfig;
            ItemList defaultItems = AppConstants.DEFAULT_ITEMS;
            // Use-case numbers the enum does not know map to UNSPECIFIED, so they produce no
            // event.
            WebViewUseCase useCase = WebViewUseCase.forNumber(viewConfig.webViewUseCase);
            if (useCase == null) {
                useCase = WebViewUseCase.WEB_VIEW_USE_CASE_UNSPECIFIED;
            }
            if (useCase == WebViewUseCase.WEB_VIEW_USE_CASE_MY_AD_CENTER) {
                // A missing ad state falls back to the default instance, so the target is built
                // from the default's identifier instead of failing.
                AdStateProto adStateProto = viewConfig.adState;
                if (adStateProto == null) {
                    adStateProto = AdStateProto.DEFAULT_INSTANCE;
                }
                EventTarget eventTarget = new EventTarget(adStateProto.identifier, null);
                // Builds a PostClickEvent, wraps it in an EventPayload and that in an
                // InteractionEvent. copyOnWrite runs before each direct write to a builder's
                // instance so that the write stays inside that builder.
                PostClickEventBuilder postClickEventBuilder = (PostClickEventBuilder) PostClickEvent.DEFAULT_INSTANCE.createBuilder();
                postClickEventBuilder.copyOnWrite();
                PostClickEvent postClickEvent = (PostClickEvent) postClickEventBuilder.instance;
                postClickEvent.eventType = postClickEventType.number;
                // Presence bit marking eventType as set in the built message.
                postClickEvent.bitField0_ |= 8;
                InteractionEventBuilder interactionEventBuilder = (InteractionEventBuilder) InteractionEvent.DEFAULT_INSTANCE.createBuilder();
                EventPayloadBuilder eventPayloadBuilder = (EventPayloadBuilder) EventPayload.DEFAULT_INSTANCE.createBuilder();
                eventPayloadBuilder.copyOnWrite();
                EventPayload eventPayload = (EventPayload) eventPayloadBuilder.instance;
                PostClickEvent builtEvent = (PostClickEvent) postClickEventBuilder.build();
                // getClass() here is a null check; it throws NullPointerException before a null
                // payload is stored.
                builtEvent.getClass();
                eventPayload.payload = builtEvent;
                // payloadCase tells readers which payload member the stored object fills, so it is
                // set together with payload.
                eventPayload.payloadCase = 11;
                interactionEventBuilder.copyOnWrite();
                InteractionEvent interactionEvent = (InteractionEvent) interactionEventBuilder.instance;
                EventPayload builtPayload = (EventPayload) eventPayloadBuilder.build();
                builtPayload.getClass();
                interactionEvent.eventPayload = builtPayload;
                // Presence bit marking eventPayload as set.
                interactionEvent.bitField1_ |= 0x400;
                interactionLogger.logInteraction(eventTarget, (InteractionEvent) interactionEventBuilder.build());
            }
        }
        LatencyActionLogger latencyActionLogger = adCenterWebViewClient.tickLogger;
        // Recorded whether or not the event was logged.
        latencyActionLogger.logTick("gw_arf");
        // listenerProvider may yield null, and then nothing is hidden.
        AdCenterView adCenterView = (AdCenterView) adCenterWebViewClient.listenerProvider.getValue();
        if (adCenterView != null) {
            adCenterView.hide();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AdCenterWebViewClient adCenterWebViewClient = this.this$0;
        return new AuthRefreshFailureContinuation(adCenterWebViewClient, continuation);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast throws the original throwable as is. Declaring a RuntimeException
        // return lets callers write throw so that the branch visibly ends; the method itself never
        // returns.
        throw (T) thrown;
    }
}
