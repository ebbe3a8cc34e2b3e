/*
 * Turns a failed load into a normal result. apply ignores the exception it receives, logs event 8
 * with the group path, and returns an already completed FAILURE future.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class FailureHandler2 implements AsyncFunction {
    public final FileGroupLoader owner;
    public final String path;

    public FailureHandler2(FileGroupLoader owner, String path) {
        this.owner = owner;
        this.path = path;
    }

    @Override
    public final ListenableFuture apply(Object ex) {
        NetEventLogger2 logger = (NetEventLogger2) this.owner.loggerProvider.get();
        // Code 8 is stored as 7 by logStringEvent.
        logger.logStringEvent(8, this.path);
        ResultStatus failure = ResultStatus.FAILURE;
        return Futures.immediateFuture(failure);
    }
}
