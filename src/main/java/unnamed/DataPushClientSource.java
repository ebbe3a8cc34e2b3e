package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * The data push client as the resource store sees it: refresh starts a new sync and returns its
 * future.
 */
public interface DataPushClientSource {
    ListenableFuture refresh();
}
