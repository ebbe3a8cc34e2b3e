package unnamed;

import com.google.android.libraries.youtube.net.request.Requester;

import java.util.concurrent.Executor;

/**
 * Route subtitle requests to a delegate fetcher, allowing all requests to be routed to the delegate
 * if necessary.
 */
public final class SubtitleRequestRouter implements RequestHandler {
    private final Executor executor;
    private final RequestHandler delegate;
    private final NetworkState flags;
    public final TrackStore trackStore;
    public final Requester requester;

    /**
     * Constructs an instance of SubtitleRequestRouter.
     *
     * @param delegate Fetcher instance to process all requests.
     * @param executor Executor to use.
     * @param flags Platform flags.
     */
    public SubtitleRequestRouter(
            RequestHandler delegate,
            Executor executor,
            NetworkState flags,
            TrackStore trackStore,
            Requester requester) {

        // These getClass() calls act as null checks and throw NullPointerException at
        // construction. The requester is not checked.
        delegate.getClass();
        this.delegate = delegate;
        executor.getClass();
        this.executor = executor;
        flags.getClass();
        this.flags = flags;
        trackStore.getClass();
        this.trackStore = trackStore;
        this.requester = requester;
    }

    /**
     * While flags report suspended, non-local tracks go straight to the delegate. Local tracks,
     * and all tracks when not suspended, are resolved on the executor.
     */
    @Override
    public final void handle(SubtitleRequest subtitleRequest, LoadCallback callback) {
        if (flags.isSuspended() && !subtitleRequest.track.isLocal()) {
            delegate.handle(subtitleRequest, callback);
        } else {
            executor.execute(new SubtitleFetchTask(this, subtitleRequest, callback));
        }
    }

    /**
     * Cancellation always goes to the delegate, even for requests that were sent to the executor.
     */
    @Override
    public final void cancel(SubtitleRequest subtitleRequest, LoadCallback callback) {
        delegate.cancel(subtitleRequest, callback);
    }
}
