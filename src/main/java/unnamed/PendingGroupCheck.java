/*
 * Async step that runs after a Void stage. If FileGroupUtils.isPending reports the captured group
 * as pending, it returns the manager's clearGroup future for that group. Otherwise it completes at
 * once with null.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class PendingGroupCheck implements AsyncFunction {
    public final FileGroupManager2 store;
    public final FileGroup group;

    public PendingGroupCheck(FileGroupManager2 store, FileGroup group) {
        this.store = store;
        this.group = group;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        Void v = (Void) obj;
        FileGroup fileGroup = this.group;
        return FileGroupUtils.isPending(fileGroup) ? this.store.clearGroup(fileGroup) : Futures.immediateFuture(null);
    }
}
