/*
 * Declares reset, request-future access and completion marking on top of RequestListener.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface BrowseRequestController extends RequestListener {
    void reset();

    ListenableFuture getRequestFuture();

    void markDone();
}
