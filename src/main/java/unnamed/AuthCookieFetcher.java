/*
 * Contract that takes a map and returns a ListenableFuture for the asynchronous result.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Map;

public interface AuthCookieFetcher {
    ListenableFuture fetch(Map map);
}
