package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A pending item request and the future attached to it; FutureAttacher swaps in a new future.
 */
public final class ItemRequestSlot {
    public final Object request;
    public final ListenableFuture future;

    public ItemRequestSlot(Object request, ListenableFuture future) {
        this.request = request;
        this.future = future;
    }
}
