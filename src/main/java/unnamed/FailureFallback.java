/*
 * Recovers from a failed merge by ignoring the exception and returning the manager's initFuture,
 * so the sources chain falls back to initFuture's result alone.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class FailureFallback implements AsyncFunction {
    public final FileGroupManager manager;

    public FailureFallback(FileGroupManager fileGroupManager) {
        this.manager = fileGroupManager;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        Exception exc = (Exception) obj;
        return this.manager.initFuture;
    }
}
