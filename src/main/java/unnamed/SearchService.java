/*
 * Builds and sends search requests. buildRequest resolves the identity and a boolean experiment
 * flag from the search config, creates a SearchRequest bound to the endpoint and cache, and
 * notifies every preparation listener. newRequest then lays a continuation's token and tracking
 * params on top. sendRequest rejects streaming_search requests when a separate flag is on. It then
 * reads the retry section of the search config to decide whether the SearchResponseParser sends
 * with a RetryPolicy or with none, wrapping the caller's consumer and listener in a
 * TransformingServiceListener. When no config is cached, config reads block until the config
 * future delivers its first value.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import com.google.common.base.Strings;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.service.ServiceListener;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Set;
import java.util.concurrent.Executor;

public final class SearchService extends RequestBinding implements RequestSender2 {
    /**
     * Page types for which SearchRequest.refreshIfNeeded skips its refresh; the set is built once
     * in the static initializer.
     */
    public static final ImmutableSet STREAMING_PAGE_TYPES;

    static {
        STREAMING_PAGE_TYPES = ImmutableSet.of(SearchPageType.SEARCH_PAGE_TYPE_AI_SEARCH, SearchPageType.SEARCH_PAGE_TYPE_LANDING);
    }
    private final IdentityProvider identityProvider;
    private final String endpoint;
    private final Set preparationListeners;
    public final SearchResponseParser responseParser;
    private final boolean configEnabled;
    private final EventBus eventBus;
    private final ConfigHolder configHolder;
    private final FlagBundle flagValues;

    public SearchService(Wrapper endpoint, ProtoFetcher cache, IdentityProvider identityProvider, StreamChannel config, FlagSource flags, Set preparationListeners, SearchResponseParser responseParser, EventBus eventBus, ConfigHolder configHolder, FlagBundle flagValues) {
        super(cache, config);
        this.identityProvider = identityProvider;
        this.endpoint = (String) ((StringWrapper) endpoint).value;
        // getClass() acts as a null check: a null listener set fails here with
        // NullPointerException instead of later in buildRequest.
        preparationListeners.getClass();
        this.preparationListeners = preparationListeners;
        this.responseParser = responseParser;
        // The flag is read once at construction and kept as a boolean, and every request built by
        // this instance receives that value.
        this.configEnabled = FlagGate.isConfigEnabled(flags);
        if (eventBus == null) {
            throw new NullPointerException();
        }
        this.eventBus = eventBus;
        this.configHolder = configHolder;
        this.flagValues = flagValues;
    }

    @Override
    public final InnerTubeRequestSettings newRequest(Continuation continuation) {
        SearchRequest request = buildRequest();
        String token = continuation.getContinuationToken();
        // A null continuation token becomes the empty string, which SearchRequest.getRequestBody
        // leaves out because it tests with TextUtils.isEmpty.
        request.continuationToken = token == null ? "" : token;
        // The tracking params are copied as they are, replacing the empty array set in
        // SearchRequest's constructor.
        request.requestTrackingParams = continuation.getRequestTrackingParams();
        return request;
    }

    @Override
    public final void sendRequest(InnerTubeRequestSettings request, ResponseConsumer2 request2, ServiceListener listener) {
        // The guard applies only to requests whose name is exactly "streaming_search"; other
        // requests go straight to config resolution.
        if ("streaming_search".equals(request.name)) {
            FlagValues flagValues = this.flagValues;
            if (flagValues.seed + 154 >= 0) {
                boolean initialized = FlagInitializer.instance.initialized;
            }
            boolean initialized = FlagInitializer.instance.initialized;
            ConfigSource snapshot = flagValues.snapshot;
            if (snapshot != null) {
                ExperimentConfig expConfig = snapshot.getConfig().experimentConfig;
                // A missing experiment config is replaced by the default instance, so the flag
                // lookup below runs against the default.
                if (expConfig == null) expConfig = ExperimentConfig.DEFAULT_INSTANCE;
                expConfig.getClass();
                ExperimentFlag expFlag = (ExperimentFlag) expConfig.flags.get(45882849L);
                if (expFlag == null) expFlag = null;
                // The request is rejected only when the flag with this id is present, its value
                // case is 1 (the Boolean case cast here) and its value is true. An absent flag or
                // any other value case lets the request through.
                if (expFlag != null && expFlag.valueCase == 1 && (Boolean) expFlag.value) {
                    throw new IllegalArgumentException(
                            Strings.lenientFormat("Streaming search requests (%s) must use getSearchStreaming(), not unary SearchService methods.", "streaming_search"));
                }
            }
        }

        SearchResponseParser parser = this.responseParser;
        SearchRequest searchRequest = (SearchRequest) request;
        ConfigHolder configHolder = this.configHolder;
        SearchConfig searchConfig;
        // The cached config is used when present. Otherwise a FirstValueObserver is subscribed to
        // the config future, and the calling thread waits in blockingGet until the first value
        // arrives.
        if (configHolder.config == null) {
            bvkf cl = configHolder.configFuture;
            Object defaultVal = SearchConfig.DEFAULT_INSTANCE;
            BlockingObserver holder = new FirstValueObserver();
            try {
                bvlt registry = ErrorReporter6.EXTENSION_REGISTRY;
                cl.e(holder);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable t) {
                Exceptions.throwIfFatal(t);
                ErrorReporter6.onError(t);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(t);
                throw npe;
            }
            Object result = holder.blockingGet();
            // A null first value falls back to SearchConfig.DEFAULT_INSTANCE.
            if (result == null) result = defaultVal;
            searchConfig = (SearchConfig) result;
        } else {
            searchConfig = configHolder.config;
        }
        if (searchConfig != null) {
            SearchConfig searchConfig2;
            // The config is resolved a second time in the same way, so a config cached between the
            // two reads is used here.
            if (configHolder.config == null) {
                bvkf cl = configHolder.configFuture;
                Object defaultVal = SearchConfig.DEFAULT_INSTANCE;
                BlockingObserver holder = new FirstValueObserver();
                try {
                    bvlt registry = ErrorReporter6.EXTENSION_REGISTRY;
                    cl.e(holder);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable t) {
                    Exceptions.throwIfFatal(t);
                    ErrorReporter6.onError(t);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(t);
                    throw npe;
                }
                Object result = holder.blockingGet();
                if (result == null) result = defaultVal;
                searchConfig2 = (SearchConfig) result;
            } else {
                searchConfig2 = configHolder.config;
            }
            ExperimentPayload expPayload = searchConfig2.payload;
            // Missing payload and retry sections fall back to their default instances. A default's
            // enabled field is the proto default, false, which leads to the non-retrying path
            // below.
            if (expPayload == null) expPayload = ExperimentPayload.DEFAULT_INSTANCE;
            RetryConfig retryConfig = expPayload.retryConfig;
            if (retryConfig == null) retryConfig = RetryConfig.DEFAULT_INSTANCE;
            if (retryConfig.enabled) {
                // The policy uses the configured timeout, a RetryParamUriConsumer over the same
                // config holder, and NetworkErrorPredicate2 to decide which errors qualify.
                RetryPolicyBuilder policyBuilder = RetryPolicy.createWithTimeout(retryConfig.timeoutMillis);
                RetryParamUriConsumer uriConsumer = new RetryParamUriConsumer(configHolder);
                ((DefaultRetryPolicyBuilder) policyBuilder).consumer = uriConsumer;
                NetworkErrorPredicate2 predicate = new NetworkErrorPredicate2();
                ((DefaultRetryPolicyBuilder) policyBuilder).predicate = predicate;
                RetryPolicy retryPolicy = policyBuilder.build();
                TransformingServiceListener transformListener = new TransformingServiceListener(parser, request2, listener);
                parser.sendRequest(searchRequest, transformListener, retryPolicy);
                // Returning here keeps the fallback below from sending the request a second time.
                return;
            }
        }
        // Without an enabled retry config, the request is sent once with a null retry policy.
        RetryPolicy retryPolicy = null;
        TransformingServiceListener transformListener = new TransformingServiceListener(parser, request2, listener);
        parser.sendRequest(searchRequest, transformListener, retryPolicy);
    }

    @Override
    public final ListenableFuture sendRequestAsync(InnerTubeRequestSettings request, ResponseConsumer2 request2, Executor executor) {
        // The send is handed to a ContinuationSender, and FutureRunner runs it to produce the
        // returned future.
        ContinuationSender sender = new ContinuationSender(this, request, request2);
        return FutureRunner.create(sender);
    }

    public final SearchRequest buildRequest() {
        DefaultFlagsConfigD configD = new DefaultFlagsConfigD();
        FlagsCallback callback = new FlagsCallback();
        // Each request gets its own FlagsSubscription on the event bus, which is attached to the
        // request below.
        FlagsSubscription subscription = new FlagsSubscription(this.eventBus, configD, callback);
        FlagValues flagValues = this.flagValues;
        int seedCheck = flagValues.seed + 53;
        // The identity is captured once, when the request is built, and the request keeps that
        // identity.
        Identity identity = this.identityProvider.getIdentity();
        if (seedCheck >= 0) {
            boolean initialized = FlagInitializer.instance.initialized;
        }
        boolean initialized = FlagInitializer.instance.initialized;
        // The flag for the request comes from flagValues.configSource; a null source leaves
        // configValue false.
        ConfigHolder configHolder = flagValues.configSource;
        boolean configValue = false;
        if (configHolder != null) {
            SearchConfig searchConfig;
            if (configHolder.config == null) {
                bvkf cl = configHolder.configFuture;
                Object defaultVal = SearchConfig.DEFAULT_INSTANCE;
                BlockingObserver holder = new FirstValueObserver();
                try {
                    bvlt registry = ErrorReporter6.EXTENSION_REGISTRY;
                    cl.e(holder);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable t) {
                    Exceptions.throwIfFatal(t);
                    ErrorReporter6.onError(t);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(t);
                    throw npe;
                }
                Object result = holder.blockingGet();
                if (result == null) result = defaultVal;
                searchConfig = (SearchConfig) result;
            } else {
                searchConfig = configHolder.config;
            }
            ExperimentConfig expConfig = searchConfig.searchExperimentConfig;
            if (expConfig == null) expConfig = ExperimentConfig.DEFAULT_INSTANCE;
            expConfig.getClass();
            ExperimentFlag expFlag = (ExperimentFlag) expConfig.flags.get(45415635L);
            if (expFlag == null) expFlag = null;
            // configValue becomes true only when the flag with this id has value case 1 and a true
            // value. It is passed to SearchRequest as its last boolean constructor argument.
            if (expFlag != null && expFlag.valueCase == 1) {
                configValue = (Boolean) expFlag.value;
            }
        }

        SearchRequest request = new SearchRequest(this.endpoint, this.dispatcher, identity, this.configEnabled, configValue);
        request.subscription = subscription;

        // Listeners run after the request exists but before it is returned, in the set's iteration
        // order. prepare() receives no reference to the request.
        Set listeners = this.preparationListeners;
        for (Object obj : listeners) {
            RequestPreparationListener prep = (RequestPreparationListener) obj;
            prep.prepare();
        }

        return request;
    }
}
