package unnamed;

/**
 * Asks the server, while the watch page is shown, whether the client is still fresh. It keeps the
 * id of the last freshness response (Integer.MIN_VALUE when none is stored) and the pending work of
 * the current playback; a new playback or player mode disposes that work and clears the id (see
 * PlaybackResetConsumer and StateResetConsumer2), and PlaybackPositionRunnable asks requestClient
 * for a freshness check with the stored id. A response's command is resolved through the resolver
 * behind entityProvider after a visible element is logged through clientProvider's logging
 * controller (FreshnessResponseConsumer).
 */
public final class WatchPageClientFreshnessController {
    /** Sends a freshness check for the given response id. */
    public interface RequestClient {
        void requestFreshness(long responseId);
    }

    /** Provider of the interaction logging controller (a ConfigProvider4). */
    public final InjectProvider clientProvider;
    /** Provider of the command resolver (a DelegatingProvider). */
    public final InjectProvider entityProvider;
    public final RequestClient requestClient;
    /** Pending work of the current playback. */
    public final DisposableBag disposable = new DisposableBag();
    /** Id of the last freshness response, or Integer.MIN_VALUE when none is stored. */
    public volatile long lastResponseId = Integer.MIN_VALUE;

    public WatchPageClientFreshnessController(InjectProvider clientProvider, InjectProvider entityProvider,
            RequestClient requestClient) {
        this.clientProvider = clientProvider;
        this.entityProvider = entityProvider;
        this.requestClient = requestClient;
    }
}
