/*
 * Starts a session asynchronously, exposes that session, and releases it.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface AsyncConfigSession {
    ListenableFuture startAsync();

    bvkf getSession();

    void release();
}
