/*
 * Async step that runs after an earlier stage and reads a group future that is already finished.
 * If that future produced a FileGroup, the group is converted to a request proto and recorded
 * through the notification helper with the group's time-info timestamp. Either way the step
 * completes with null.
 */
package unnamed;

import com.google.common.base.Strings;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Future;

public final class GroupCompletionHandler implements AsyncFunction {
    public final FileGroupManager2 store;
    public final ListenableFuture future;

    public GroupCompletionHandler(FileGroupManager2 fileGroupManager2, ListenableFuture listenableFuture) {
        this.store = fileGroupManager2;
        this.future = listenableFuture;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        ListenableFuture listenableFuture;
        Void v = (Void) obj;
        Future future = this.future;
        // The captured future must already be done when this step runs; otherwise it throws
        // IllegalStateException instead of blocking.
        if (!future.isDone()) {
            throw new IllegalStateException(Strings.lenientFormat("Future was expected to be done: %s", future));
        }
        // A null result means no group, and nothing is recorded.
        Object done = FutureResults.getDone(future);
        if (done != null) {
            FileGroupManager2 fileGroupManager2 = this.store;
            RequestProto requestProto = FileGroupManager2.toRequestProto((FileGroup) done);
            FileGroup fileGroup2 = (FileGroup) done;
            TimeInfo timeInfo = fileGroup2.timeInfo;
            // Missing time info falls back to the default instance, and its timestamp is used.
            if (timeInfo == null) {
                timeInfo = TimeInfo.DEFAULT_INSTANCE;
            }
            fileGroupManager2.notificationHelper.recordRequest(requestProto, timeInfo.timestamp);
            Object[] objArr = {fileGroup2};
            // Null-checks the single element before wrapping it in a one-element ImmutableList; a
            // null element would throw NullPointerException naming index 0.
            for (int i3 = 0; i3 <= 0; i3++) {
                if (objArr[i3] == null) {
                    throw new NullPointerException("at index " + i3);
                }
            }
            ImmutableList immutableList = new ImmutableList(objArr, 1);
            listenableFuture = Futures.immediateFuture(null);

        } else {
            listenableFuture = Futures.immediateFuture(null);
        }
        return listenableFuture;
    }
}
