package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/**
 * The store a SnapshotHandler keeps its stats snapshot in (SnapshotHandler.scheduler): update
 * rewrites the stored snapshot through an asynchronous transform run on the executor, run starts
 * the store's refresh. Both complete through the returned future.
 */
public interface SnapshotStore {
    ListenableFuture update(AsyncFunction transform, Executor executor);

    ListenableFuture run(Object input);
}
