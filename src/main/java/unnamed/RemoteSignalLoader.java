package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Loads the remote signals. ConditionalFutureFunction takes one from its provider when the client
 * config enables remote signals and their refresh, and waits on the returned future.
 */
public interface RemoteSignalLoader {
    ListenableFuture load();
}
