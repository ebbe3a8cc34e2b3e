/*
 * Assembles the migration options for the AccountData message. It pulls an executor, store
 * dependencies, a second executor and an account-type handler from injected providers. It then
 * fills a MigrationOptionsBuilder with a fixed name, mode 1 and a RetryPolicy(1), adding an
 * AccountStoreMigrator when storage is present. Each provider is cast to a concrete class, so
 * wiring any other implementation fails with ClassCastException when get() runs.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.concurrent.Executor;
import com.google.common.base.Optional;

public final class AccountDataProvider implements Provider2 {
    private final InjectProvider storageProvider;
    private final InjectProvider executorAndStoreProvider;
    private final InjectProvider executorProvider;
    private final InjectProvider schemaProvider;

    public AccountDataProvider(InjectProvider storageProvider, InjectProvider executorAndStoreProvider, InjectProvider executorProvider, InjectProvider schemaProvider) {
        this.storageProvider = storageProvider;
        this.executorAndStoreProvider = executorAndStoreProvider;
        this.executorProvider = executorProvider;
        this.schemaProvider = schemaProvider;
    }

    /**
     * Builds AccountData migration options. The legacy store migrator is added only when
     * storage.isPresent() is true.
     */
    @Override
    public final MigrationOptions get() {
        // storageProvider must be a OptionalHolder2. The storage is read from its value field, not through get().
        Optional storage = (Optional) ((OptionalHolder2) storageProvider).value;
        // Rebuilds an ExecutorAndStore inline from the factory's own fields instead of calling its
        // get(), so this provider must be an ExecutorAndStoreFactory.
        ExecutorAndStoreFactory executorAndStoreFactory = (ExecutorAndStoreFactory) executorAndStoreProvider;
        Executor executor = (Executor) executorAndStoreFactory.executorProvider.get();
        MigrationDependencies storeDependencies = ((StoreDependenciesProvider) executorAndStoreFactory.storeFactory).get();
        ExecutorAndStore executorAndStore = new ExecutorAndStore(executor, storeDependencies);
        // This executor, not the one inside executorAndStore, becomes builder.executor; the other
        // reaches only the migrator.
        Executor executor1 = (Executor) executorProvider.get();
        AccountTypeSupplier accountTypeSupplier = ((AccountTypeSupplierFactory) schemaProvider).get();
        MigrationOptionsBuilder builder = new MigrationOptionsBuilder();
        builder.mode = 1;
        builder.retryPolicy = new RetryPolicy(1);
        builder.name = "AccountData";
        AccountData defaultInstance = AccountData.DEFAULT_INSTANCE;
        // The builder needs a non-null schema; the same guard appears in
        // AccountStoreMigrationProvider.
        if (defaultInstance == null) {
            throw new NullPointerException("Null schema");
        }
        builder.schema = defaultInstance;
        builder.handler = Optional.of(accountTypeSupplier);
        builder.executor = executor1;
        if (storage.isPresent()) {
            MigrationDependencies storeDependencies2 = executorAndStore.store;
            // The migrator receives the store twice: directly, and inside executorAndStore
            // alongside the factory's executor.
            AccountStoreMigrator migrator = new AccountStoreMigrator(storeDependencies2, executorAndStore);
            // The migrations list is created on first use, so it stays null when
            // storage.isPresent() is false.
            if (builder.migrations == null) {
                builder.migrations = ImmutableList.builder();
            }
            builder.migrations.add(migrator);
        }
        return builder.build();
    }
}
