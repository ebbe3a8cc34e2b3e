/*
 * Turns a shared-file lookup result into a future: null becomes a failed future with a
 * SHARED_FILE_NOT_FOUND_ERROR DownloadError, anything else completes immediately with the
 * FileOptions.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class SharedFileFutureMapper implements AsyncFunction {
    /**
     * Used only in the not-found log message.
     */
    public final DownloadTarget fileKey;

    public SharedFileFutureMapper(DownloadTarget downloadTarget) {
        fileKey = downloadTarget;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        // A non-null input of another type throws ClassCastException here rather than yielding a
        // failed future.
        FileOptions fileOptions = (FileOptions) obj;
        ListenableFuture future;
        if (fileOptions == null) {
            RandomSource.logError("%s: Shared file not found, newFileKey = %s", "DownloaderCallbackImpl", fileKey);
            ErrorBuilder2 builder = new ErrorBuilder2();
            builder.kind = 2;
            builder.errorCode = ErrorCode.SHARED_FILE_NOT_FOUND_ERROR;
            DownloadError error = builder.build();
            future = Futures.immediateFailedFuture(error);
        } else {
            future = Futures.immediateFuture(fileOptions);
        }
        return future;
    }
}
