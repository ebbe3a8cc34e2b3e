package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * First stage of a TimedRequest: fetch starts the request whose completion lets the provider
 * stage run.
 */
public interface FetchSource {
    ListenableFuture fetch();
}
