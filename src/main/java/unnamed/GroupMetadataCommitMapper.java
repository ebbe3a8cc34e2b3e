/*
 * Async step that turns a commit flag into a future. True completes with null. False logs event
 * 1036 and fails with an IOException saying the group metadata could not be committed.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;

public final class GroupMetadataCommitMapper implements AsyncFunction {
    public final FileGroupManager2 store;

    public GroupMetadataCommitMapper(FileGroupManager2 store) {
        this.store = store;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        ListenableFuture future;
        // Unboxing throws NullPointerException if the flag itself is null.
        if (!(Boolean) obj) {
            this.store.notificationHelper.logEvent(1036);
            IOException e = new IOException("Failed to commit new group metadata to disk.");
            future = Futures.immediateFailedFuture(e);
        } else {
            future = Futures.immediateFuture(null);
        }
        return future;
    }
}
