/*
 * Factory that builds a new SyncManager from nine injected sources on each get(). Some sources are
 * called through get(). Others are cast to concrete holder or factory types and read directly, so
 * wiring a different provider kind for those fails with ClassCastException.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class SyncManagerProvider implements Factory {
    private final InjectProvider contextProvider;
    private final InjectProvider schedulerProvider;
    private final InjectProvider setupProvider;
    private final InjectProvider executorProvider;
    private final InjectProvider dispatcherProvider;
    private final InjectProvider outputsProvider;
    private final InjectProvider optionalProvider;
    private final InjectProvider filterProvider;
    private final InjectProvider nullableProvider;

    public SyncManagerProvider(InjectProvider contextProvider, InjectProvider schedulerProvider, InjectProvider setupProvider, InjectProvider executorProvider, InjectProvider dispatcherProvider, InjectProvider outputsProvider, InjectProvider optionalProvider, InjectProvider filterProvider, InjectProvider nullableProvider) {
        this.contextProvider = contextProvider;
        this.schedulerProvider = schedulerProvider;
        this.setupProvider = setupProvider;
        this.executorProvider = executorProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.outputsProvider = outputsProvider;
        this.optionalProvider = optionalProvider;
        this.filterProvider = filterProvider;
        this.nullableProvider = nullableProvider;
    }

    @Override
    public final SyncManager get() {
        AppContext appContext = ((ContextHolder) this.contextProvider).context;
        WorkScheduler scheduler = (WorkScheduler) this.schedulerProvider.get();
        SyncSetup syncSetup = ((SyncSetupFactory) this.setupProvider).get();
        Executor executor = (Executor) this.executorProvider.get();
        // The holder's value is cast to Optional only after the dispatcher is built; the cast
        // fails if the value is not an Optional.
        Object outputs = ((OptionalHolder2) this.outputsProvider).value;
        SyncMonitoringDispatcher dispatcher = ((MonitoringDispatcherFactory) this.dispatcherProvider).get();
        Optional outputsOptional = (Optional) outputs;
        // This source must yield a Boolean, which becomes SyncManager's sixth constructor
        // argument.
        Boolean bool = (Boolean) this.optionalProvider.get();
        Optional filter = (Optional) ((OptionalHolder2) this.filterProvider).value;
        Optional nullable = (Optional) ((OptionalHolder2) this.nullableProvider).value;
        // Argument order must match the SyncManager constructor: scheduler, setup, executor,
        // dispatcher, outputs Optional, Boolean, filter Optional, then the last Optional.
        return new SyncManager(scheduler, syncSetup, executor, dispatcher, outputsOptional, bool, filter, nullable);
    }
}
