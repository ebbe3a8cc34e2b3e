package unnamed;

import java.util.concurrent.ExecutorService;

/**
 * Builds a new SignalProviderImpl on each get, so instances are not shared between calls.
 */
public final class SignalProviderFactory implements Provider2
{
    private final bugu configProvider;
    private final bugu storeProvider;
    private final bugu stateProvider;
    private final bugu traceProvider;
    private final bugu executorProvider;
    private final bugu flagsProvider;

    public SignalProviderFactory(bugu configProvider, bugu storeProvider, bugu stateProvider, bugu traceProvider, bugu executorProvider, bugu flagsProvider)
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
        // The executor and flags providers must be OptionalHolder2 instances. Their values are
        // read directly, not through get, and any other type fails the cast.
        Object executorValue = ((OptionalHolder2) executorProvider).value;
        bugu flagsProvider = this.flagsProvider;

        ExecutorService service = (ExecutorService) executorValue;
        ServiceConfig2 serviceConfig = (ServiceConfig2) ((OptionalHolder2) flagsProvider).value;
        return new SignalProviderImpl(config, store, stateHolder, metrics, service, serviceConfig);
    }
}
