/*
 * Configures and runs a fixed-name migration for the AccountSchema message. It builds options with
 * mode 1, a RetryPolicy(1) and an executor taken from an ExecutorSupplierHolder. It then hands
 * them to a Migrator built from the shared migration components' store and storage factory. That
 * Migrator runs under the injected MigrationScope.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class AccountStoreMigrationProvider implements Provider2 {
    private final InjectProvider executorProvider;
    private final InjectProvider migrationProvider;
    private final InjectProvider optionsProvider;

    public AccountStoreMigrationProvider(InjectProvider executorProvider, InjectProvider migrationProvider, InjectProvider optionsProvider) {
        this.executorProvider = executorProvider;
        this.migrationProvider = migrationProvider;
        this.optionsProvider = optionsProvider;
    }

    @Override
    public final Object get() {
        // Reads the holder's delegate field directly, so executorProvider must be an
        // ExecutorSupplierHolder.
        Executor executor = (Executor) ((ExecutorSupplierHolder) executorProvider).delegate.get();
        MigrationOptionsBuilder builder = new MigrationOptionsBuilder();
        builder.mode = 1;
        builder.retryPolicy = new RetryPolicy(1);
        builder.name = "TikTokAccountStoreMigration";
        AccountSchema schema = AccountSchema.DEFAULT_INSTANCE;
        if (schema == null) {
            throw new NullPointerException("Null schema");
        }
        builder.schema = schema;
        builder.executor = executor;
        // Unlike the AccountData options, no handler or migration steps are set; only schema,
        // name, mode, retry policy and executor.
        MigrationOptions options = builder.build();
        MigrationComponents components = (MigrationComponents) migrationProvider;
        bufy contextHolder = (bufy) components.contextProvider;
        bufw appContext = contextHolder.a;
        StorageFactory storageFactory = (StorageFactory) components.storageFactoryProvider.get();
        InjectProvider optionsProvider1 = components.optionsProvider;
        // migrationProvider must be a MigrationComponents; its store and the fresh storage factory
        // build the Migrator, whose run result is returned.
        return new Migrator(components.store, storageFactory).run(options, (MigrationScope) optionsProvider.get());
    }
}
