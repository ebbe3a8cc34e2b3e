package unnamed;

/**
 * OnesieNetworkRequest ignores start() while a task is pending, and cancel() allows a restart.
 */
public interface OnesieRequest {
    void cancel();

    void start(cbn dataSpec);
}
