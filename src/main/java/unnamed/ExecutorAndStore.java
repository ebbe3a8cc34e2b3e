/*
 * Immutable pair of an executor and migration store dependencies, handed together to the store
 * migrator.
 */
package unnamed;

import java.util.concurrent.Executor;

final class ExecutorAndStore {
    public final Executor executor;
    public final MigrationDependencies store;

    public ExecutorAndStore(Executor executor, MigrationDependencies store) {
        this.executor = executor;
        this.store = store;
    }
}
