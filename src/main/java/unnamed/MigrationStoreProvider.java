/*
 * Builds a new version-1 store for the migration flags on each get(). It uses the AccountFlags
 * default instance as schema, a VersionPolicy of 1, and an executor fetched from executorSupplier
 * each time.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class MigrationStoreProvider implements Provider2 {

    @Override
    public Object get() {
        Executor executor = (Executor) executorSupplier.get();
        StoreBuilder storeBuilder = new StoreBuilder();
        storeBuilder.version = 1;
        storeBuilder.migrationPolicy = new VersionPolicy(1);
        String name = "TikTokAccountStoreMigration";
        storeBuilder.name = name;
        AccountFlags schema = AccountFlags.DEFAULT_INSTANCE;
        // Guards the schema before it is assigned, so build() never sees a null schema.
        if (schema == null) {
            throw new NullPointerException("Null schema");
        }
        storeBuilder.schema = schema;
        storeBuilder.executor = executor;
        return storeBuilder.build();
    }

    public final InjectProvider executorSupplier;

    public MigrationStoreProvider(InjectProvider executorSupplier) {
        this.executorSupplier = executorSupplier;
    }
}
