/*
 * Builds a new LogEventService on each get() by resolving nine injected providers. The engine,
 * feature flags and client config come through DelegatingProvider delegates that must already be
 * set; any null delegate drops to the single IllegalStateException at the end. The two channel
 * providers are passed through unresolved, so the service picks one itself by feature flag. The
 * retry policy comes from a RetryPolicyFactory.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class LogEventServiceFactory implements Provider2 {

    private final InjectProvider engineProvider;
    private final InjectProvider clientProvider;
    /**
     * Its delegate resolves to the FeatureFlags.
     */
    private final InjectProvider configProvider;
    /**
     * Passed to the service as the default channel provider.
     */
    private final InjectProvider requestBodyProvider;
    /**
     * Passed to the service as the channel provider used when the feature flag is set.
     */
    private final InjectProvider eventSinkProvider;
    /**
     * Its delegate resolves to the ClientConfigProvider.
     */
    private final InjectProvider experimentProvider;
    private final InjectProvider callbackExecutorProvider;
    private final InjectProvider clockProvider;
    private final InjectProvider retryPolicyProvider;

    public LogEventServiceFactory(InjectProvider engineProvider, InjectProvider clientProvider,
            InjectProvider configProvider, InjectProvider requestBodyProvider, InjectProvider eventSinkProvider,
            InjectProvider experimentProvider, InjectProvider callbackExecutorProvider,
            InjectProvider clockProvider, InjectProvider retryPolicyProvider) {
        this.engineProvider = engineProvider;
        this.clientProvider = clientProvider;
        this.configProvider = configProvider;
        this.requestBodyProvider = requestBodyProvider;
        this.eventSinkProvider = eventSinkProvider;
        this.experimentProvider = experimentProvider;
        this.callbackExecutorProvider = callbackExecutorProvider;
        this.clockProvider = clockProvider;
        this.retryPolicyProvider = retryPolicyProvider;
    }

    @Override
    public final Object get() {
        InjectProvider unsafeProvider = ((DelegatingProvider) this.engineProvider).delegate;
        if (unsafeProvider != null) {
            ApiaryProtoRequestFactory proto = (ApiaryProtoRequestFactory) unsafeProvider.get();
            ProtoFetcher protoFetcher = (ProtoFetcher) this.clientProvider.get();

            InjectProvider unsafeProvider2 = ((DelegatingProvider) this.configProvider).delegate;
            if (unsafeProvider2 != null) {
                FeatureFlags flagsWrapper = (FeatureFlags) unsafeProvider2.get();
                InjectProvider noConfigRequestBodyProvider = this.requestBodyProvider;
                InjectProvider provider = this.eventSinkProvider;
                // unsafeProvider is reused here for the client config delegate.
                unsafeProvider = ((DelegatingProvider) this.experimentProvider).delegate;
                if (unsafeProvider != null) {
                    ClientConfigProvider configProvider = (ClientConfigProvider) unsafeProvider.get();
                    Executor executor = (Executor) this.callbackExecutorProvider.get();
                    TimeSource clock = (TimeSource) this.clockProvider.get();
                    // The retry provider must be a RetryPolicyFactory; calling its typed get()
                    // avoids a cast on the result.
                    RetryPolicy backoffPolicy = ((RetryPolicyFactory) this.retryPolicyProvider).get();
                    return new LogEventService(proto, protoFetcher, flagsWrapper, noConfigRequestBodyProvider, provider, configProvider, executor, clock, backoffPolicy);
                }
            }
        }
        // Reached when the engine, feature flag or client config delegate is null.
        throw new IllegalStateException();
    }
}
