/*
 * Runnable that completes its CronetNetFetchTask with a null error and true as the second
 * argument.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.QoeError;

public final class DeferredCompletion implements Runnable {
    public final CronetNetFetchTask request;

    public DeferredCompletion(CronetNetFetchTask netFetch) {
        this.request = netFetch;
    }

    @Override
    public final void run() {
        this.request.complete((QoeError) null, true);
    }
}
