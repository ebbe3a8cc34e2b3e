/*
 * Shared state for the panel loggers: StateLogger and VisibilityLogger read loggerProvider on each
 * value, and BufferedStreamCallable combines stateStream with its own stream. loggerProvider
 * starts as NullSupplier, whose null makes those consumers skip. It is the only non-final field,
 * so it can be replaced after construction.
 */
package unnamed;

public final class PanelLogging {
    public static final int unsetValue;
    static final LoggedElement visibilityLogId;
    public final SheetSource panelController;
    public final Observable2 stateStream;
    public UntypedValueSupplier loggerProvider;
    public final LifecycleBinder lifecycleObserver;

    static {
        unsetValue = 0;
        // visibilityLogId is built once per class load: a VisualElementProto with elementId from
        // ElementTypes.forId(96494) and bit 2 of bitField set, wrapped in a LoggedElement.
        VisualElementRef createNotPerAccount = ElementTypes.forId(96494);
        LoggingEventBuilder event = (LoggingEventBuilder) VisualElementProto.DEFAULT_INSTANCE.createBuilder();
        int id = createNotPerAccount.id;
        event.copyOnWrite();
        VisualElementProto instance = (VisualElementProto) event.instance;
        instance.bitField |= 2;
        instance.elementId = id;
        VisualElementProto visualElementProto = (VisualElementProto) event.build();
        visibilityLogId = new LoggedElement(visualElementProto, null);
    }

    public PanelLogging(CommandSession commandSession, SheetSource panelController2, LifecycleBinder lifecycleObserver2) {
        this.panelController = panelController2;
        Observable2 observable = commandSession.stateStream;
        // VisiblePredicate is applied before ExtractorFunction because Optional.get throws on an
        // absent value.
        SequenceBuffer sequenceBuffer = new SequenceBuffer(observable, new VisiblePredicate());
        Scheduler3 scheduler2 = ErrorReporter6.assemblyHook;
        FlatMapFlowable flatMapFlowable = new FlatMapFlowable(sequenceBuffer, new ExtractorFunction());
        Scheduler3 scheduler22 = ErrorReporter6.assemblyHook;
        this.stateStream = flatMapFlowable;
        this.loggerProvider = new NullSupplier();
        this.lifecycleObserver = lifecycleObserver2;
    }

    /**
     * Example: EXPANDED and EXPANDED_WITH_MINI_PLAYER both give 2, which callers store as element
     * type 1. Each of the five constants has a case, so only an unmapped constant reaches the
     * throwing default.
     */
    public static int toLoggingState(PanelState panelState) {
        switch (panelState) {
            case FULL_BLEED:
                return 5;
            case EXPANDED_WITH_MINI_PLAYER:
            case EXPANDED:
                return 2;
            case HIDDEN:
                return 4;
            case WRAP_CONTENT:
                return 6;
            default:
                throw new RuntimeException(null, null);
        }
    }
}
