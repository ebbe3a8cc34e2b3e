/*
 * Handles a DownloadException by recording its code as a status event for the stored key and
 * record. It then returns an already-completed null future and chains nothing further.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Random;

public final class ProgressUpdateFunction implements AsyncFunction {
    public final SharedFileManager service;
    public final FileKey item;
    public final FileRecord group;

    public ProgressUpdateFunction(SharedFileManager service, FileKey item, FileRecord group) {
        this.service = service;
        this.item = item;
        this.group = group;
    }

    @Override
    public final ListenableFuture apply(Object o) {
        FileKey item = this.item;
        // A wrong input type throws ClassCastException, and a null input throws
        // NullPointerException when its code is read; in both cases nothing is recorded.
        DownloadException exception = (DownloadException) o;
        String fileId = item.fileId;
        FileRecord group = this.group;
        String groupName = group.groupName;
        Random random = RandomSource.random;
        int code = exception.code;
        SharedFileManager.recordStatus(this.service.eventSink, group, item, code);
        return Futures.immediateFuture(null);
    }
}
