/*
 * Pairs an HttpRequest with the future for its result and a done flag, all three supplied by
 * subclasses.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.HttpRequest;
import com.google.common.util.concurrent.ListenableFuture;

abstract class PendingHttpRequest {
    public abstract HttpRequest getRequest();

    public abstract ListenableFuture getFuture();

    public abstract boolean isDone();

    public PendingHttpRequest() {
    }
}
