/*
 * Async recovery step that wraps an IOException in an UNABLE_TO_UPDATE_GROUP_METADATA_ERROR with
 * severity 2 and the original as its cause. The error is returned as a failed future, so the chain
 * stays failed with the richer error.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;

public final class MetadataUpdateFailureMapper implements AsyncFunction {
    @Override
    public final ListenableFuture apply(Object obj) {
        IOException cause = (IOException) obj;
        ErrorBuilder2 builder = new ErrorBuilder2();
        builder.severity = 2;
        builder.code = ErrorCode.UNABLE_TO_UPDATE_GROUP_METADATA_ERROR;
        builder.cause = cause;
        Throwable request = builder.build();
        return Futures.immediateFailedFuture(request);
    }
}
