package unnamed;

public final class PingMigrationTriggerHandlerProvider implements bugp {
    private final bugu layoutCallbackProvider;
    private final bugu errorLoggerProvider;
    private final bugu bindingsProvider;
    private final bugu bindingFactoryProvider;
    private final bugu loggerProvider;

    /**
     * The argument order differs from the field order, so bindings must follow this parameter
     * list.
     */
    public PingMigrationTriggerHandlerProvider(bugu layoutCallbackProvider, bugu loggerProvider, bugu bindingsProvider, bugu bindingFactoryProvider, bugu errorLoggerProvider) {
        this.layoutCallbackProvider = layoutCallbackProvider;
        this.loggerProvider = loggerProvider;
        this.bindingsProvider = bindingsProvider;
        this.bindingFactoryProvider = bindingFactoryProvider;
        this.errorLoggerProvider = errorLoggerProvider;
    }

    @Override
    public final Object get() {
        ControlFlowLog controlFlowLog = (ControlFlowLog)this.loggerProvider.get();
        PingDispatcher bindingsProvider = (PingDispatcher)this.bindingsProvider.get();
        PingBindingFactory bindingFactory = (PingBindingFactory)this.bindingFactoryProvider.get();
        AdsClientEventReporter errorLogger = (AdsClientEventReporter)this.errorLoggerProvider.get();
        return new PingMigrationTriggerHandler(this.layoutCallbackProvider, bindingsProvider, bindingFactory, errorLogger);
    }
}
