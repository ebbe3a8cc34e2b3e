/*
 * Builds a new SignalProviderImpl on each get() from six injected providers. Config, store, state
 * holder and metrics are resolved through get(). The executor and service config are read from the
 * value field of OptionalHolder2 instances, so those two providers must be of that type. The store
 * must be a ProgramStoreWithReset, because the provider's load chain calls resetStore.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class SignalProviderFactory implements Provider2
{
    private final InjectProvider configProvider;
    private final InjectProvider storeProvider;
    private final InjectProvider stateProvider;
    private final InjectProvider traceProvider;
    private final InjectProvider executorProvider;
    private final InjectProvider flagsProvider;

    public SignalProviderFactory(InjectProvider configProvider, InjectProvider storeProvider, InjectProvider stateProvider, InjectProvider traceProvider, InjectProvider executorProvider, InjectProvider flagsProvider)
    {
        this.configProvider = configProvider;
        this.storeProvider = storeProvider;
        this.stateProvider = stateProvider;
        this.traceProvider = traceProvider;
        this.executorProvider = executorProvider;
        this.flagsProvider = flagsProvider;
    }

    @Override
    public final Object get()
    {
        NotificationHolder config = (NotificationHolder) configProvider.get();
        ProgramStoreWithReset store = (ProgramStoreWithReset) storeProvider.get();
        StateHolder stateHolder = (StateHolder) stateProvider.get();
        Metrics3 metrics = (Metrics3) traceProvider.get();
        Object executorValue = ((OptionalHolder2) executorProvider).value;
        InjectProvider flagsProvider = this.flagsProvider;

        ExecutorService service = (ExecutorService) executorValue;
        // serviceConfig must not be null, because the SignalProviderImpl constructor reads its
        // sequentialExecution flag.
        ServiceConfig2 serviceConfig = (ServiceConfig2) ((OptionalHolder2) flagsProvider).value;
        return new SignalProviderImpl(config, store, stateHolder, metrics, service, serviceConfig);
    }
}
