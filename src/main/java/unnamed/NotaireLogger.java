/*
 * Logs notification events that carry a NotaireDetails record, and can also send each one to a
 * flow logger. Each event goes either to the event sink's delayed queue or out at once as a
 * LoggingRequest. The constructor decides once, from the settings config, whether flow logging
 * applies. It also subscribes a LoggingFlagUpdater, built with this instance, to the config
 * state's configFuture. logNotaireEvent gates on the public loggingEnabled flag, so details
 * without forceLog are dropped until that flag is set.
 */
package unnamed;

public final class NotaireLogger {
    private final InteractionSink eventLogger;
    private final ClickTracker flowLogger;
    /**
     * Starts false and is never set inside this class. While it is false, logNotaireEvent only
     * sends details whose forceLog is true.
     */
    public boolean loggingEnabled;
    /**
     * Fixed at construction. It is false when the settings config is null.
     */
    private final boolean notaireFlowEnabled;

    public NotaireLogger(InteractionSink eventLogger, ClickTracker flowLogger, ConfigState chimeConfigState, ConfigSource notificationsSettingsState) {
        this.eventLogger = eventLogger;
        this.flowLogger = flowLogger;
        ClientConfig config = notificationsSettingsState.getConfig();
        // A null settings config leaves flow logging off. A missing notaireConfig or flowConfig
        // falls back to its DEFAULT instance, and that instance's enabled flag then decides.
        boolean z = false;
        if (config != null) {
            NotaireConfig notaireConfig = notificationsSettingsState.getConfig().notaireConfig;
            if (notaireConfig == null) {
                notaireConfig = NotaireConfig.DEFAULT;
            }
            FlowConfig flowConfig = notaireConfig.flowConfig;
            if (flowConfig == null) {
                flowConfig = FlowConfig.DEFAULT;
            }
            z = flowConfig.enabled;
        }
        this.notaireFlowEnabled = z;
        // The subscription is made during construction: a CallbackObserver around the
        // LoggingFlagUpdater, wrapped in a SourceSubscriber, is attached to the configFuture
        // source.
        bvkf source = chimeConfigState.configFuture;
        SourceWrapper sourceWrapper = new SourceWrapper(source);
        Scheduler3 assemblyHook = ErrorReporter6.assemblyHook;
        LoggingFlagUpdater target = new LoggingFlagUpdater(this);
        ValueConsumer consumer = bvnb.e;
        Action5 action = bvnb.c;
        CallbackObserver subscriber = new CallbackObserver(target, consumer, action);
        // A NullPointerException from subscribing propagates unchanged. Any other throwable first
        // goes through throwIfFatal, is then reported to ErrorReporter6.onError, and is rethrown
        // as the cause of a new NullPointerException.
        try {
            SubscribeHook registry = ErrorReporter6.registry;
            SourceSubscriber sourceSubscriber = new SourceSubscriber(subscriber);
            sourceWrapper.source.e(sourceSubscriber);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
    }

    /**
     * Builds a NotaireEvent from details and index and sends it. It does nothing when details is
     * null, or when logging is disabled and details.forceLog is false.
     */
    public final void logNotaireEvent(int index, NotaireDetails details) {
        if (details != null && (this.loggingEnabled || details.forceLog)) {
            NotaireEventBuilder eventBuilder = (NotaireEventBuilder) NotaireEvent.DEFAULT_INSTANCE.createBuilder();
            eventBuilder.copyOnWrite();
            NotaireEvent event = (NotaireEvent) eventBuilder.instance;
            event.details = details;
            // bitField bits mark which fields were set: 1 for details, 4 for index.
            event.bitField |= 1;
            eventBuilder.copyOnWrite();
            NotaireEvent event2 = (NotaireEvent) eventBuilder.instance;
            // The stored index is one less than the argument, so index 3 is stored as 2. The same
            // shifted value keys the flow log entry further down.
            int number = event2.index = index - 1;
            event2.bitField |= 4;
            
            InteractionSink logger = this.eventLogger;
            // In delayed mode the request is timestamped with the event manager's getTimeoutMs
            // value and queued there. Otherwise a LoggingRequest with requestId 298 is built and
            // dispatched at once.
            if (logger.delayedEnabled) {
                BaseRequest3 request = logger.createRequest(eventBuilder, RequestType.NOTAIRE_EVENT);
                EventManager eventManager = request.request.eventManager;
                request.timestamp = eventManager.getTimeoutMs();
                eventManager.addEvent(request);
            } else {
                LoggingRequestBuilder loggingRequestBuilder = (LoggingRequestBuilder) LoggingRequest.DEFAULT_INSTANCE.createBuilder();
                loggingRequestBuilder.copyOnWrite();
                LoggingRequest loggingRequest = (LoggingRequest) loggingRequestBuilder.instance;
                NotaireEvent builtEvent = (NotaireEvent) eventBuilder.build();
                // getClass serves as a null check on the built event before it is stored.
                builtEvent.getClass();
                loggingRequest.event = builtEvent;
                loggingRequest.requestId = 298;
                LoggingRequest builtRequest = (LoggingRequest) loggingRequestBuilder.build();
                logger.dispatchNow(builtRequest);
            }
            
            // With flow logging on, the same details are wrapped in a NotaireInfo inside a
            // MiniAppEnvelope. That envelope becomes the override info of a LogEventKey built from
            // the shifted index and 2, which is logged with FLOW_TYPE_NOTAIRE and details.token.
            if (this.notaireFlowEnabled) {
                ClickTracker flowLogger = this.flowLogger;
                LogEventKey logEventKey = new LogEventKey(number, 2);
                MiniAppEnvelopeBuilder envelope = (MiniAppEnvelopeBuilder) MiniAppEnvelope.DEFAULT_INSTANCE.createBuilder();
                NotaireInfoBuilder notaireInfo = (NotaireInfoBuilder) NotaireInfo.DEFAULT_INSTANCE.createBuilder();
                notaireInfo.copyOnWrite();
                NotaireInfo info = (NotaireInfo) notaireInfo.instance;
                info.details = details;
                info.bitField |= 1;
                envelope.copyOnWrite();
                MiniAppEnvelope miniAppEnvelope = (MiniAppEnvelope) envelope.instance;
                NotaireInfo builtInfo = (NotaireInfo) notaireInfo.build();
                builtInfo.getClass();
                miniAppEnvelope.info = builtInfo;
                miniAppEnvelope.bitField |= 1;
                MiniAppEnvelope builtEnvelope = (MiniAppEnvelope) envelope.build();
                logEventKey.overrideInfo = builtEnvelope;
                
                flowLogger.logWithToken(logEventKey, FlowType.FLOW_TYPE_NOTAIRE, details.token);
            }
        }
    }
}
