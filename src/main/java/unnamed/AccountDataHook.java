package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A hook run on account data changes; the returned future completes when its work is done.
 */
public interface AccountDataHook {
    ListenableFuture handle();
}
