/*
 * Dependency-injection provider that assembles a new TransactionStarter on each get call. It
 * resolves the identity request dispatcher, activity, executor, command dispatcher and config
 * holder from their providers. The six providers of the dependencies provider are repackaged into
 * a TransactionDependencies without being resolved, so their values are fetched per transaction
 * inside handleWith.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.Executor;

public final class TransactionStarterFactory implements ProviderGetter {
    private final InjectProvider lifecycleProvider;
    private final InjectProvider activityProvider;
    private final InjectProvider dependenciesProvider;
    private final InjectProvider executorProvider;
    private final InjectProvider loggerProvider;
    private final InjectProvider configProvider;

    public TransactionStarterFactory(InjectProvider lifecycleProvider, InjectProvider activityProvider, InjectProvider dependenciesProvider, InjectProvider executorProvider, InjectProvider loggerProvider, InjectProvider configProvider) {
        this.lifecycleProvider = lifecycleProvider;
        this.activityProvider = activityProvider;
        this.dependenciesProvider = dependenciesProvider;
        this.executorProvider = executorProvider;
        this.loggerProvider = loggerProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        // Providers are cast to their concrete factory types, so a different provider
        // implementation fails with ClassCastException.
        IdentityRequestDispatcher lifecycle = ((IdentityRequestDispatcherFactory) this.lifecycleProvider).get();
        Object activity = this.activityProvider.get();
        FragmentActivity hostActivity = (FragmentActivity) activity;
        TransactionDependenciesProvider dependencies = (TransactionDependenciesProvider) this.dependenciesProvider;
        InjectProvider dialogConfigProvider = dependencies.dialogConfigProvider;
        InjectProvider interactionHolder = dependencies.interactionHolder;
        InjectProvider providerSupplier = dependencies.providerSupplier;
        InjectProvider callbacksProvider = dependencies.callbacksProvider;
        InjectProvider identityHolder = dependencies.identityHolder;
        InjectProvider channelProvider = dependencies.channelProvider;
        // The constructor takes the channel provider first, in a different order from the reads
        // above.
        TransactionDependencies transactionDependencies = new TransactionDependencies(channelProvider, identityHolder, callbacksProvider, providerSupplier, interactionHolder, dialogConfigProvider);
        Object executorObj = this.executorProvider.get();
        Executor executor = (Executor) executorObj;
        // The logger provider's delegate must be set. Otherwise get throws IllegalStateException
        // after the dispatcher, activity and executor have already been resolved.
        InjectProvider loggerDelegate = ((DelegatingProvider) this.loggerProvider).delegate;
        if (loggerDelegate != null) {
            Object delegateObj = loggerDelegate.get();
            CommandHandlerDispatcher logger = (CommandHandlerDispatcher) delegateObj;
            ConfigHolder configHolder = ((ConfigHolderFactory) this.configProvider).get();
            TransactionStarter starter = new TransactionStarter(lifecycle, hostActivity, transactionDependencies, executor, logger, configHolder);
            return starter;
        }
        throw new IllegalStateException();
    }
}
