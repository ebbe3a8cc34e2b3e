/*
 * Builds and sends watch-next requests. newRequest turns a Continuation into a WatchNextRequest
 * through the lazily held factory. sendRequest hands the request to WatchNextResponseLoader with a
 * retry policy that buildRetryPolicy assembles fresh for every send. The constructor picks the
 * stream channel: the given Optional when present, otherwise one of two providers chosen by flag
 * 1073828824. sendRequestAsync wraps the same work in a ContinuationSender run by FutureRunner.
 */
package unnamed;

import com.google.common.base.Optional;

import com.google.android.libraries.youtube.innertube.services.watchnext.WatchNextService$$ExternalSyntheticLambda2;
import com.google.android.libraries.youtube.net.service.ServiceListener;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

import javax.inject.Provider;
import dagger.Lazy;

public final class WatchNextNetworkService extends BaseRegistrationHandler implements RequestSender2, WatchNextService {
    public final WatchNextResponseLoader requestSender;
    private final ExperimentConfig experimentConfig;
    private final Supplier retryOverrideEnabled;
    private final Lazy requestFactory;

    public WatchNextNetworkService(final ProtoFetcher requestContext, Optional channelHolder, Provider deviceRequestFactory, Provider mainRequestFactory, Lazy requestFactoryHolder, final WatchNextResponseLoader requestSender, ExperimentConfig experimentConfig, FlagBuffer flags) {
        // Guava's Optional.or with a method reference calls the chosen provider's get only when
        // channelHolder is absent. Flag 1073828824 selects the main provider over the device one.
        super(requestContext, (StreamChannel) channelHolder.or(flags.has(1073828824) ? mainRequestFactory::get : deviceRequestFactory::get));
        this.requestFactory = requestFactoryHolder;
        if (!flags.has(1073831248)) {
            // Resolves the lazy factory up front unless the flag defers it.
            WatchNextRequestFactory warmedFactory = (WatchNextRequestFactory) requestFactoryHolder.get();
        }
        this.requestSender = requestSender;
        this.experimentConfig = experimentConfig;
        // Memoized, so the flag-based lambda is evaluated at most once and every later
        // buildRetryPolicy call reuses that first answer.
        this.retryOverrideEnabled = Suppliers.memoize(new WatchNextService$$ExternalSyntheticLambda2(flags));
    }

    @Override
    public final InnerTubeRequestSettings newRequest(Continuation continuation) {
        String token;
        // Passing null leaves videoId unset, because the factory skips empty ids; the continuation
        // then identifies the request.
        WatchNextRequest request = ((WatchNextRequestFactory) requestFactory.get()).createRequest(null);
        token = continuation.getContinuationToken();
        // A null token is stored as an empty string, and getRequestBody omits the continuation in
        // both cases.
        request.continuation = token != null ? token : "";
        // cachedKey is cleared after the keyed fields change, so getCacheKey rebuilds instead of
        // returning a key made before the continuation was set.
        request.cachedKey = null;
        request.trackingParams = continuation.getRequestTrackingParams();
        request.cachedKey = null;
        return request;
    }

    @Override
    public final void sendRequest(InnerTubeRequestSettings request, ResponseConsumer2 responseConsumer, ServiceListener serviceListener) {
        RetryPolicy using;
        using = buildRetryPolicy();
        WatchNextRequest watchNextRequest = (WatchNextRequest) request;
        WatchNextResponseLoader requestSender = this.requestSender;
        // The caller's consumer and listener are wrapped together with the loader before the send.
        requestSender.send(watchNextRequest, new TransformingServiceListener(requestSender, responseConsumer, serviceListener), using);
    }

    @Override
    public final ListenableFuture sendRequestAsync(InnerTubeRequestSettings request, ResponseConsumer2 responseConsumer, Executor executor) {
        return FutureRunner.create(new ContinuationSender(this, request, responseConsumer));
    }

    /**
     * Builds the policy from the default exponential backoff, the default retryable-error
     * predicate and a RetryParamUriConsumer over the experiment config. When the memoized override
     * is true, NetworkExceptionPredicate replaces the predicate. Each null check throws
     * NullPointerException naming the missing default.
     */
    public final RetryPolicy buildRetryPolicy() {
        ExponentialBackoffPolicy defaultBackoff = RetryPolicy.DEFAULT_BACKOFF;
        CacheBuilderBase cacheBuilderBase = new CacheBuilderBase();
        ExponentialBackoffPolicy exponentialBackoffPolicy = RetryPolicy.DEFAULT_BACKOFF;
        if (exponentialBackoffPolicy == null) {
            throw new NullPointerException("Null exponentialBackoffPolicy");
        }
        cacheBuilderBase.backoffPolicy = exponentialBackoffPolicy;
        ErrorPredicate src = RetryPolicy.IS_RETRYABLE;
        if (src == null) {
            throw new NullPointerException("Null isErrorRetryable");
        }
        cacheBuilderBase.retryablePredicate = src;
        ExperimentConfig experimentConfig = this.experimentConfig;
        cacheBuilderBase.paramConsumer = new RetryParamUriConsumer(experimentConfig);
        if (((Boolean) this.retryOverrideEnabled.get()).booleanValue()) {
            cacheBuilderBase.retryablePredicate = new NetworkExceptionPredicate();
        }
        return cacheBuilderBase.build();
    }
}
