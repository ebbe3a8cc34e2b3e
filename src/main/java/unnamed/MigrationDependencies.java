/*
 * Holds the Android context, the executor for migration tasks and the taskRunner used to query and
 * update the migration store, all fixed at construction.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class MigrationDependencies {

    public MigrationDependencies(Context context, Executor executor, SessionSource taskRunner) {
        this.context = context;
        this.executor = executor;
        this.taskRunner = taskRunner;
    }

    public final Context context;
    public final Executor executor;
    public final SessionSource taskRunner;
}
