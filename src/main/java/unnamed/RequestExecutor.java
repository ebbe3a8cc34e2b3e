package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Executor;

/**
 * The request-queue side of a request: start and stop hooks, whether the request is still active,
 * and asynchronous parsing of its network response.
 */
public interface RequestExecutor {
    void onStart();

    void onStop();

    boolean isActive();

    ListenableFuture parseAsync(Executor executor, RawResponse networkResponse);
}
