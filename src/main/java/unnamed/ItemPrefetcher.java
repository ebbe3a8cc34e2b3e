package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Prefetches one kind of sequence item; the controller keeps the returned future as its pending
 * prefetch.
 */
public interface ItemPrefetcher {
    ListenableFuture prefetch();
}
