package unnamed;

import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Per-account engagement client, looked up through EngagementClientSource.contextOf().
 * EngagementFutureFunction calls fetch(EngagementType, sourceMap, 60000) on it.
 */
public interface EngagementDataClient {

    /**
     * Fetches the engagement data of the given type for the given source attributes; the last
     * argument is the timeout in milliseconds.
     */
    ListenableFuture fetch(EngagementType type, ImmutableMap source, int timeoutMillis);
}
