/*
 * Provider2 that builds a new PingMigrationTriggerHandler on each get call. The dispatcher,
 * binding factory and error logger are resolved right away. The layout callback provider is passed
 * through unresolved, so the handler looks the callback up only when an ordinary trigger matches.
 */
package unnamed;

public final class PingMigrationTriggerHandlerProvider implements Provider2 {
    private final InjectProvider layoutCallbackProvider;
    private final InjectProvider errorLoggerProvider;
    private final InjectProvider bindingsProvider;
    private final InjectProvider bindingFactoryProvider;
    private final InjectProvider loggerProvider;

    /**
     * The argument order differs from the handler's constructor: the second argument is the logger
     * provider and the last is the error logger.
     */
    public PingMigrationTriggerHandlerProvider(InjectProvider layoutCallbackProvider, InjectProvider loggerProvider, InjectProvider bindingsProvider, InjectProvider bindingFactoryProvider, InjectProvider errorLoggerProvider) {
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
        // The handler receives the callback provider, dispatcher, binding factory and error
        // logger, in that order.
        return new PingMigrationTriggerHandler(this.layoutCallbackProvider, bindingsProvider, bindingFactory, errorLogger);
    }
}
