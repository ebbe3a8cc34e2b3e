/*
 * Runs the AccountData migration. Options come from AccountDataProvider, the Migrator is built
 * from the shared components' store and storage factory, and the run uses the injected
 * MigrationScope.
 */
package unnamed;

public final class MigrationRunnerProvider implements Provider2 {
    private final InjectProvider schemaProvider;
    private final InjectProvider migrationProvider;
    private final InjectProvider optionsProvider;

    public MigrationRunnerProvider(InjectProvider schemaProvider, InjectProvider migrationProvider, InjectProvider optionsProvider) {
        this.schemaProvider = schemaProvider;
        this.migrationProvider = migrationProvider;
        this.optionsProvider = optionsProvider;
    }

    @Override
    public final Object get() {
        MigrationComponents components = (MigrationComponents) migrationProvider;
        bufw appContext = ((bufy) components.contextProvider).a;
        InjectProvider storageProvider = components.storageFactoryProvider;
        // schemaProvider must be an AccountDataProvider, and its get() is called directly, so each
        // call here builds fresh options and possibly a new migrator.
        MigrationOptions options = ((AccountDataProvider) schemaProvider).get();
        StorageFactory storageFactory = (StorageFactory) storageProvider.get();
        InjectProvider optionsProvider1 = components.optionsProvider;
        return new Migrator(components.store, storageFactory).run(options, (MigrationScope) optionsProvider.get());
    }
}
