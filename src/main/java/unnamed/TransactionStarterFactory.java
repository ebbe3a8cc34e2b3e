package unnamed;

import java.util.concurrent.Executor;

/**
 * Creates a new TransactionStarter on each get(), and so a new progress dialog fragment each time.
 */
public final class TransactionStarterFactory implements ProviderGetter {
    private final ProviderRef lifecycleProvider;
    private final ProviderRef activityProvider;
    private final ProviderRef dependenciesProvider;
    private final ProviderRef executorProvider;
    private final ProviderRef loggerProvider;
    private final ProviderRef configProvider;

    public TransactionStarterFactory(ProviderRef lifecycleProvider, ProviderRef activityProvider, ProviderRef dependenciesProvider, ProviderRef executorProvider, ProviderRef loggerProvider, ProviderRef configProvider) {
        this.lifecycleProvider = lifecycleProvider;
        this.activityProvider = activityProvider;
        this.dependenciesProvider = dependenciesProvider;
        this.executorProvider = executorProvider;
        this.loggerProvider = loggerProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        IdentityRequestDispatcher lifecycle = ((IdentityRequestDispatcherFactory) this.lifecycleProvider).get();
        Object activity = this.activityProvider.get();
        FragmentActivity hostActivity = (FragmentActivity) activity;
        // The dependency providers are repackaged, not called. They are resolved per transaction
        // inside TransactionStarter.
        DependencyHolder dependencies = (DependencyHolder) this.dependenciesProvider;
        ProviderRef dialogConfigProvider = dependencies.dialogConfigProvider;
        ProviderRef interactionHolder = dependencies.interactionHolder;
        ProviderRef providerSupplier = dependencies.providerSupplier;
        ProviderRef callbacksProvider = dependencies.callbacksProvider;
        ProviderRef identityHolder = dependencies.identityHolder;
        ProviderRef channelProvider = dependencies.channelProvider;
        TransactionDependencies transactionDependencies = new TransactionDependencies(channelProvider, identityHolder, callbacksProvider, providerSupplier, interactionHolder, dialogConfigProvider);
        Object executorObj = this.executorProvider.get();
        Executor executor = (Executor) executorObj;
        // The logger provider needs a bound delegate. Without one, IllegalStateException is thrown
        // after the other providers were already resolved.
        ProviderRef loggerDelegate = ((ProviderHolder) this.loggerProvider).delegate;
        if (loggerDelegate != null) {
            Object delegateObj = loggerDelegate.get();
            CommandDispatcher logger = (CommandDispatcher) delegateObj;
            ConfigHolder configHolder = ((ConfigHolderFactory) this.configProvider).get();
            TransactionStarter starter = new TransactionStarter(lifecycle, hostActivity, transactionDependencies, executor, logger, configHolder);
            return starter;
        }
        throw new IllegalStateException();
    }
}
