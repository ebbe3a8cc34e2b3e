/*
 * Runs when an auth step succeeds. It records a "gw_ac" latency tick, may log an auth-complete
 * post-click event, and then passes the stored key to the callback. The event is logged only when
 * the interaction logger and the request are present, the experiment snapshot does not turn
 * logging off, and the request's use case is My Ad Center. The callback runs after the logging
 * attempt whether or not an event was built.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
public final class AuthCompletionConsumer implements ResultConsumer {
    public final WebViewAuthControllerImpl owner;
    public final LatencyActionLogger logger;
    public final InteractionLogger eventLogger;
    public final WebViewRequest request;
    public final String key;
    public final MessageConsumer callback;

    public AuthCompletionConsumer(WebViewAuthControllerImpl owner, LatencyActionLogger logger,
                                  InteractionLogger eventLogger, WebViewRequest request,
                                  String key, MessageConsumer callback) {
        this.owner = owner;
        this.logger = logger;
        this.eventLogger = eventLogger;
        this.request = request;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final void accept(Object result) {
        LatencyActionLogger logger = this.logger;
        // A null latency logger just skips the tick; nothing later depends on it.
        if (logger != null) {
            logger.logTick("gw_ac");
        }

        InteractionLogger eventLogger = this.eventLogger;
        if (eventLogger != null) {
            WebViewRequest request = this.request;
            if (request != null) {
                FlagValues flagValues = this.owner.authFlagValues;
                int startOffset = flagValues.startOffset;
                PostClickEventType eventType = PostClickEventType.POST_CLICK_EVENT_TYPE_AUTH_COMPLETE;
                if (startOffset + 64 >= 0) {
                    boolean flagEnabled = Flags.state.enabled;
                }
                boolean flagEnabled = Flags.state.enabled;
                ConfigSource configHolder = flagValues.snapshot;
                // Logging defaults to on and stays on when there is no snapshot or no flag
                // 45763769. A flag that is present decides on its own: valueCase 1 uses its
                // Boolean, and any other case turns logging off.
                boolean logAuthComplete = true;
                if (configHolder != null) {
                    ExperimentConfig experimentConfig = configHolder.getConfig().secondaryExperimentConfig;
                    if (experimentConfig == null) {
                        experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    experimentConfig.getClass();
                    ExperimentFlag experimentFlag = (ExperimentFlag) experimentConfig.flags.get(45763769L);
                    if (experimentFlag == null) {
                        experimentFlag = null;
                    }
                    if (experimentFlag != null) {
                        logAuthComplete = experimentFlag.valueCase == 1 ? ((Boolean) experimentFlag.value).booleanValue() : false;
                    }
                }
                ImmutableSet allowedHosts = AppConstants.ALLOWED_HOSTS;
                if (logAuthComplete) {
                    // An unknown use-case number maps to null, which is treated as unspecified and
                    // so skips logging.
                    WebViewUseCase useCase = WebViewUseCase.fromNumber(request.useCase);
                    // Only log for My Ad Center use case
                    if ((useCase == null ? WebViewUseCase.WEB_VIEW_USE_CASE_UNSPECIFIED : useCase)
                            == WebViewUseCase.WEB_VIEW_USE_CASE_MY_AD_CENTER) {
                        AdStateProto adState;
                        // The metadata carries the request's ad state id, and falls back to the
                        // default ad state when the request has none.
                        EventMetadata eventMetadata = new EventMetadata(((adState = request.adState) == null ? AdStateProto.DEFAULT_INSTANCE : adState).adStateId, null);

                        PostClickEventBuilder postClickEventBuilder = (PostClickEventBuilder) PostClickEvent.DEFAULT_INSTANCE.createBuilder();
                        // Protobuf-lite builders need copyOnWrite before their instance fields are
                        // written directly; the same holds for the detail and request builders
                        // below.
                        postClickEventBuilder.copyOnWrite();
                        PostClickEvent postClickEventInstance = (PostClickEvent) postClickEventBuilder.instance;
                        // Set the event type to AUTH_COMPLETE and its presence bit, 8, on the
                        // event instance.
                        postClickEventInstance.eventType = eventType.number;
                        postClickEventInstance.presenceBits |= 8;

                        ClickEventRequestBuilder clickEventRequestBuilder = (ClickEventRequestBuilder) ClickEventRequest.DEFAULT_INSTANCE.createBuilder();
                        ClickEventDetailBuilder clickEventDetailBuilder = (ClickEventDetailBuilder) ClickEventDetail.DEFAULT_INSTANCE.createBuilder();
                        clickEventDetailBuilder.copyOnWrite();
                        ClickEventDetail clickEventDetailInstance = (ClickEventDetail) clickEventDetailBuilder.instance;
                        PostClickEvent postClickEvent = (PostClickEvent) postClickEventBuilder.build();
                        postClickEvent.getClass();
                        clickEventDetailInstance.postClickEvent = postClickEvent;
                        // detailCase 11 selects the postClickEvent member of the detail's oneof.
                        clickEventDetailInstance.detailCase = 11;

                        clickEventRequestBuilder.copyOnWrite();
                        ClickEventRequest clickEventRequestInstance = (ClickEventRequest) clickEventRequestBuilder.instance;
                        ClickEventDetail clickEventDetail = (ClickEventDetail) clickEventDetailBuilder.build();
                        clickEventDetail.getClass();
                        clickEventRequestInstance.detail = clickEventDetail;
                        // The detail is stored with presence bit 0x400, and then the request is
                        // built and handed to logClickEvent.
                        clickEventRequestInstance.presenceBits |= 0x400;

                        eventLogger.logClickEvent(eventMetadata, (ClickEventRequest) clickEventRequestBuilder.build());
                    }
                }
            }
        }
        // Reached on every path that does not throw, so the key goes back to the caller even when
        // no event is logged.
        this.callback.accept(key);
    }
}
