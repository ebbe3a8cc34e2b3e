/*
 * Reports whether every future in a list finished with a download state of NONE or SUBSCRIBED: it
 * returns Boolean.TRUE in that case and Boolean.FALSE at the first other state. It must run only
 * after all the futures have completed, because an unfinished one makes it throw.
 */
package unnamed;
import com.google.common.util.concurrent.Futures;

import com.google.common.base.Strings;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public final class AllDoneCallable implements Callable {
    public final List futures;

    public AllDoneCallable(List futures) {
        this.futures = futures;
    }

    @Override
    public final Object call() throws Exception {
        Iterator iterator = futures.iterator();
        Boolean result;
        while (iterator.hasNext()) {
            Future future = (ListenableFuture) iterator.next();
            // The future is checked but never waited on, so an unfinished one throws
            // IllegalStateException instead of blocking the caller.
            if (!future.isDone()) {
                throw new IllegalStateException(Strings.lenientFormat("Future was expected to be done: %s", future));
            }
            FileDownloadState downloadState = (FileDownloadState) Futures.getDone(future);
            // The loop stops at the first state outside the two accepted ones, and a null state
            // counts as outside them. An empty list never enters the loop and yields TRUE.
            if (downloadState != FileDownloadState.NONE && downloadState != FileDownloadState.SUBSCRIBED) {
                result = Boolean.FALSE;
                return result;
            }
        }
        result = Boolean.TRUE;
        return result;
    }
}
