/*
 * Turns a looked-up FileRecord into an already-completed Result. A null lookup gives a Failure
 * with GROUP_NOT_FOUND; otherwise the Result is SharedFileManager.createResult applied to the
 * stored record and the found one.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class GroupLookupFunction implements AsyncFunction {
    public final FileRecord group;

    public GroupLookupFunction(FileRecord group) {
        this.group = group;
    }

    @Override
    public final ListenableFuture apply(Object o) {
        FileRecord fileRecord = (FileRecord) o;
        Result result;
        if (fileRecord == null) {
            ErrorCode errorCode = ErrorCode.GROUP_NOT_FOUND;
            result = new Failure(errorCode);
        } else {
            result = SharedFileManager.createResult(group, fileRecord);
        }
        return Futures.immediateFuture(result);
    }
}
