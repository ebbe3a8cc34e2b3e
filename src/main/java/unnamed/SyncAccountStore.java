package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;

/**
 * The persistent store of the accounts a SyncManager syncs. Its callers only submit their store
 * tasks (adding or removing accounts) to its task runner.
 */
public final class SyncAccountStore {
    public final ListeningExecutorService taskRunner;

    public SyncAccountStore(ListeningExecutorService taskRunner) {
        this.taskRunner = taskRunner;
    }
}
