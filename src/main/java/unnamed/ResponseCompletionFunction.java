/*
 * Continues a browse after a header lookup. A present header is stored on the request, which is
 * then sent through browseAsync on the stored executor. The function changes the shared request in
 * place.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.AsyncFunction;

public final class ResponseCompletionFunction implements AsyncFunction {
    public final BrowseServiceClient owner;
    public final BrowseRequest request;
    public final Executor executor;

    public ResponseCompletionFunction(BrowseServiceClient browseServiceClient, BrowseRequest browseRequest, Executor executor) {
        this.owner = browseServiceClient;
        this.request = browseRequest;
        this.executor = executor;
    }

    @Override
    public final ListenableFuture apply(Object headerResult) {
        Optional result = (Optional) headerResult;
        // An absent result leaves any header already on the request unchanged.
        if (result.isPresent()) {
            BrowseRequest browseRequest = this.request;
            browseRequest.header = (HeaderInfo) result.get();
        }
        BrowseRequest browseRequest2 = this.request;
        // The returned future is the browse future itself, so its failure or cancellation passes
        // through unchanged.
        return this.owner.browseAsync(browseRequest2, this.executor);
    }
}
