/*
 * Builds a new SubtitleRequestRouter on each get from five injected providers. Dependencies
 * resolve in a fixed order: the delegate handler, then the executor, network state and track
 * store, then the requester. They go to the router constructor in that same order.
 */
package unnamed;

import com.google.android.libraries.youtube.net.request.Requester;

import java.util.concurrent.Executor;

/**
 * Factory of SubtitleRequestRouter.
 */
public final class RouterFactory implements
        Provider2 {

    /**
     * Its result is cast to RequestHandler; it is resolved before the holder checks, so it runs
     * even when a later check throws.
     */
    private final InjectProvider delegateProvider;
    private final InjectProvider executorHolder;
    private final InjectProvider flagsHolder;
    private final InjectProvider trackStoreHolder;
    /**
     * Must be a TimestampedRequesterFactory, whose typed get supplies the router's requester.
     */
    private final InjectProvider requesterProvider;

    public RouterFactory(InjectProvider delegateProvider, InjectProvider executorHolder, InjectProvider flagsHolder, InjectProvider trackStoreHolder, InjectProvider requesterProvider) {
        this.delegateProvider = delegateProvider;
        this.executorHolder = executorHolder;
        this.flagsHolder = flagsHolder;
        this.trackStoreHolder = trackStoreHolder;
        this.requesterProvider = requesterProvider;
    }

    /**
     * Builds a new router on every call. The executor, flags and track store come through
     * DelegatingProvider instances whose delegate must already be set. An unset delegate throws
     * IllegalStateException before any router is built.
     */
    @Override
    public final Object get() {
        RequestHandler delegate = (RequestHandler) delegateProvider.get();
        InjectProvider a = ((DelegatingProvider) executorHolder).delegate;
        if (a == null) {
            throw new IllegalStateException();
        }
        Executor executor = (Executor) a.get();

        InjectProvider b = ((DelegatingProvider) flagsHolder).delegate;
        if (b == null) {
            throw new IllegalStateException();
        }
        NetworkState flags = (NetworkState) b.get();

        InjectProvider c = ((DelegatingProvider) trackStoreHolder).delegate;
        if (c == null) {
            throw new IllegalStateException();
        }
        TrackStore trackStore = (TrackStore) c.get();

        // Resolved last, so it is not invoked if any holder delegate is unset.
        Requester requester = ((TimestampedRequesterFactory) requesterProvider).get();

        // The router constructor null-checks the delegate, executor, flags and track store, but
        // not the requester.
        return new SubtitleRequestRouter(delegate, executor, flags, trackStore, requester);
    }
}
