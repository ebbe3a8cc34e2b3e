/*
 * Holds the key-value store session and the executor on which its reads and updates run.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class OfflineCacheDependencies {
    public final SessionSource store;
    public final Executor executor;

    public OfflineCacheDependencies(SessionSource sessionSource, Executor executor) {
        this.store = sessionSource;
        this.executor = executor;
    }
}
