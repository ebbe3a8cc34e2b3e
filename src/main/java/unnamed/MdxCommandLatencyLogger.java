/*
 * Reports the start and end of each MDX command twice: as an MdxMethodStartedEvent or
 * MdxMethodEndedEvent posted on the event bus, and as latency records for
 * LATENCY_ACTION_MDX_COMMAND that carry the method name. The constructor reads the client config
 * once to choose the latency logger factory, so later config changes do not switch it. A start
 * records receivedCount and receivedMethod and ticks "mdx_cr"; an end logs a baseline, ticks
 * "mdx_cs", and records sentCount and sentMethod.
 */
package unnamed;

public final class MdxCommandLatencyLogger implements MethodCallbacks {

    private final LatencyLoggerFactory latencyLoggerFactory;

    private final EventBus eventBus;

    /**
     * Uses the already loaded config when present; otherwise it subscribes to configFuture and
     * blocks the constructing thread on the first value, using ClientConfig.DEFAULT_INSTANCE if
     * that value is null.
     */
    public MdxCommandLatencyLogger(LatencyLoggerFactory latencyLoggerFactory, LoadingConfigSource config, EventBus eventBus) {
        ClientConfig settings;
        if (config.config == null) {
            bvkf future = config.configFuture;
            Object defaultInstance = ClientConfig.DEFAULT_INSTANCE;
            BlockingObserver observer = new FirstValueObserver();
            try {
                bvlt subscribeHook = ErrorReporter6.t;
                future.e(observer);
            } catch (NullPointerException npe) {
                throw npe;
            } catch (Throwable unknown) {
                Exceptions.throwIfFatal(unknown);
                ErrorReporter6.onError(unknown);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(unknown);
                throw npe;
            }
            Object result = observer.blockingGet();
            if (result == null) {
                result = defaultInstance;
            }
            settings = (ClientConfig)result;
        } else {
            settings = config.config;
        }
        LatencyConfig accept = settings.latencyConfig;
        if (accept == null) {
            accept = LatencyConfig.DEFAULT_INSTANCE;
        }
        // With latency disabled, every latency call goes to a NoOpLatencyLoggerFactory, while bus
        // events are still posted.
        if (!accept.enabled) {
            this.latencyLoggerFactory = new NoOpLatencyLoggerFactory(0);
        } else {
            this.latencyLoggerFactory = latencyLoggerFactory;
        }
        this.eventBus = eventBus;
    }

    @Override
    public final void onMethodStarted(MdxMethod command) {
        MdxMethodStartedEvent event = new MdxMethodStartedEvent(command);
        Class eventClass = event.getClass();
        Object target = EventBus.defaultKey;
        eventClass.getSimpleName();
        EventBus eventBus = this.eventBus;
        // Delivery is handed to eventBus.execute wrapped in an EventDispatcher, before any latency
        // logging.
        eventBus.prepareEvent(event);
        EmptyHolder dispatcher = eventBus.holder;
        eventBus.execute(TaskWrapper.wrap(new EventDispatcher(eventBus, target, event)), false);
        LatencyLoggerFactory latencyLoggerFactory = this.latencyLoggerFactory;
        LatencyAction action = LatencyAction.LATENCY_ACTION_MDX_COMMAND;
        ActionEventBuilder eventBuilder = (ActionEventBuilder) ActionEvent.DEFAULT_INSTANCE.createBuilder();
        UiElementInfoBuilder uiElementInfoBuilder = (UiElementInfoBuilder) UiElementInfo.DEFAULT_INSTANCE.createBuilder();
        // copyOnWrite comes before each direct write to a builder's instance, following the
        // protobuf-lite builder pattern; bits 8 and 2 are set alongside receivedCount and
        // receivedMethod.
        uiElementInfoBuilder.copyOnWrite();
        UiElementInfo info = (UiElementInfo) uiElementInfoBuilder.instance;
        info.receivedCount = 1;
        info.bitField0 |= 8;
        String element = command.methodName;
        uiElementInfoBuilder.copyOnWrite();
        UiElementInfo info2 = (UiElementInfo) uiElementInfoBuilder.instance;
        // A null methodName throws NullPointerException here, after the bus event has already been
        // handed off.
        element.getClass();
        info2.bitField0 |= 2;
        info2.receivedMethod = element;
        eventBuilder.copyOnWrite();
        ActionEvent actionEvent = (ActionEvent) eventBuilder.instance;
        UiElementInfo builtInfo = (UiElementInfo) uiElementInfoBuilder.build();
        builtInfo.getClass();
        actionEvent.uiElementInfo = builtInfo;
        actionEvent.bitField1 |= 0x20;
        // The action info is logged before the "mdx_cr" tick, and that tick also clears the action
        // nonce.
        latencyLoggerFactory.logActionInfo(action, "", (ActionEvent) eventBuilder.build());
        latencyLoggerFactory.logTickAndClearActionNonce("mdx_cr", action, "");
    }

    @Override
    public final void onMethodEnded(MdxMethod command) {
        MdxMethodEndedEvent event = new MdxMethodEndedEvent(command);
        Class eventClass = event.getClass();
        Object target = EventBus.defaultKey;
        eventClass.getSimpleName();
        EventBus eventBus = this.eventBus;
        eventBus.prepareEvent(event);
        EmptyHolder dispatcher = eventBus.holder;
        eventBus.execute(TaskWrapper.wrap(new EventDispatcher(eventBus, target, event)), false);
        LatencyLoggerFactory latencyLoggerFactory = this.latencyLoggerFactory;
        LatencyAction action = LatencyAction.LATENCY_ACTION_MDX_COMMAND;
        // The baseline and the "mdx_cs" tick are logged before the action info, the reverse of
        // onMethodStarted's order.
        latencyLoggerFactory.logBaseline(action, "");
        latencyLoggerFactory.logTick("mdx_cs", action, "");
        ActionEventBuilder eventBuilder = (ActionEventBuilder) ActionEvent.DEFAULT_INSTANCE.createBuilder();
        UiElementInfoBuilder uiElementInfoBuilder = (UiElementInfoBuilder) UiElementInfo.DEFAULT_INSTANCE.createBuilder();
        uiElementInfoBuilder.copyOnWrite();
        UiElementInfo info = (UiElementInfo) uiElementInfoBuilder.instance;
        // Mirrors the start path with sentCount and sentMethod, using bits 4 and 1 instead of 8
        // and 2.
        info.sentCount = 1;
        info.bitField0 |= 4;
        String element = command.methodName;
        uiElementInfoBuilder.copyOnWrite();
        UiElementInfo info2 = (UiElementInfo) uiElementInfoBuilder.instance;
        element.getClass();
        info2.bitField0 |= 1;
        info2.sentMethod = element;
        eventBuilder.copyOnWrite();
        ActionEvent actionEvent = (ActionEvent) eventBuilder.instance;
        UiElementInfo builtInfo = (UiElementInfo) uiElementInfoBuilder.build();
        builtInfo.getClass();
        actionEvent.uiElementInfo = builtInfo;
        actionEvent.bitField1 |= 0x20;
        latencyLoggerFactory.logActionInfo(action, "", (ActionEvent) eventBuilder.build());
    }
}
