/*
 * When called, checks that both stored futures have completed and rethrows a failure from either
 * one, then returns a completed void future. ConfigUpdateFuture uses it as the last step of a
 * future combined from these same two inputs.
 */
package unnamed;

import com.google.common.base.Strings;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Future;

public final class FutureCombiner implements AsyncCallable {

    public final ListenableFuture future;
    public final ListenableFuture otherFuture;

    public FutureCombiner(ListenableFuture future, ListenableFuture otherFuture) {
        this.future = future;
        this.otherFuture = otherFuture;
    }

    @Override
    public final ListenableFuture call() throws Exception {
        // getDone throws IllegalStateException if the future is unfinished, and it reports a
        // failure as ExecutionException; the explicit check below gives the second future a
        // message that names it.
        Futures.getDone(this.future);

        Future otherFuture = this.otherFuture;
        if (!otherFuture.isDone()) {
            throw new IllegalStateException(
                    Strings.lenientFormat("Future was expected to be done: %s", otherFuture));
        }
        Futures.getDone(otherFuture);
        return Futures.immediateVoidFuture();
    }
}
