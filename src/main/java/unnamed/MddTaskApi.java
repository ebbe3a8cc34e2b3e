package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * The file-download service that background task runs are handed to. MddTaskRunner passes it the tag
 * that MddTaskScheduler stored under MDD_TASK_TAG_KEY; MddTaskHandler implements it.
 */
public interface MddTaskApi {
    /** Starts the work scheduled under the given task tag and returns its future. */
    ListenableFuture handleTask(String tag);

    /** Starts the service's scheduled work once its file groups are registered. */
    void start();
}
