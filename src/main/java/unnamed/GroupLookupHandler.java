/*
 * Async step that validates a looked-up file group. A null result fails the chain with a
 * GROUP_NOT_FOUND_ERROR of severity 2 that names the group key. A found group is stored in the
 * shared AtomicReference and passed on unchanged.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.atomic.AtomicReference;

public final class GroupLookupHandler implements AsyncFunction {
    public final FileGroupKey groupKey;
    /**
     * Written on success, so any code holding the same reference sees the found group.
     */
    public final AtomicReference groupRef;

    public GroupLookupHandler(FileGroupKey fileGroupKey, AtomicReference atomicReference) {
        this.groupKey = fileGroupKey;
        this.groupRef = atomicReference;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        ListenableFuture listenableFuture;
        FileGroup fileGroup = (FileGroup) obj;
        if (fileGroup == null) {
            FileGroupKey fileGroupKey = this.groupKey;
            ErrorBuilder2 builder = new ErrorBuilder2();
            builder.severity = 2;
            builder.code = ErrorCode.GROUP_NOT_FOUND_ERROR;
            // For a key whose getName returns foo, the message reads "Nothing to download for file
            // group: foo".
            String str = fileGroupKey.getName();
            StringBuilder sb = new StringBuilder("Nothing to download for file group: ");
            sb.append(str);
            builder.message = sb.toString();
            Throwable request = builder.build();
            listenableFuture = Futures.immediateFailedFuture(request);
        } else {
            // Set before the future is returned, so later stages in the same chain find the
            // reference filled.
            this.groupRef.set(fileGroup);
            listenableFuture = Futures.immediateFuture(fileGroup);
        }
        return listenableFuture;
    }
}
