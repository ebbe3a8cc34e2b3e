/*
 * Sets up the log event call path. It picks a stream channel using a feature flag and builds a
 * ServiceCallFactory from the log event response prototype and its context setter and extractor.
 * It also records whether the client config enables logging, and keeps the callback executor,
 * clock and retry policy for callers.
 */
package unnamed;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class LogEventService extends RequestBinding {
    public final Executor callbackExecutor;
    public final TimeSource clock;
    public final RetryPolicy retryPolicy;
    public final ServiceCallFactory requestDelegate;
    public final boolean experimentEnabled;
    /**
     * The only mutable field; it starts true whatever the config says.
     */
    public boolean enabled;

    public LogEventService(ApiaryProtoRequestFactory proto,
            ProtoFetcher h, FeatureFlags featureFlags,
            Provider provider, Provider experimentProtoChannelProvider,
            ClientConfigProvider configProvider,
            Executor callbackExecutor, TimeSource clock,
            RetryPolicy retryPolicy) {
        // When flag 1073820297 is set, the experiment channel provider supplies the channel;
        // otherwise the default provider does.
        super(h, featureFlags.has(1073820297) ? (StreamChannel) experimentProtoChannelProvider.get() : (StreamChannel) provider.get());
        int mode = StartupConstants.VALUE;
        LogEventResponse defaultResponse = LogEventResponse.DEFAULT_INSTANCE;
        LogEventContextSetter acceptableEndpointsClientPolicy = new LogEventContextSetter();
        LogEventContextExtractor acceptableEndpointsRequestExtractor = new LogEventContextExtractor();
        this.requestDelegate = new ServiceCallFactory(proto, (StreamChannel) this.provider.get(), defaultResponse, acceptableEndpointsClientPolicy, acceptableEndpointsRequestExtractor);
        ClientConfig clientConfigPojo = configProvider.getConfig();
        boolean enabled;
        // A null config yields false. A null record or logging config falls back to its default
        // instance's enabled value.
        if (clientConfigPojo == null) {
            enabled = false;
        } else {
            ClientConfigRecord record = clientConfigPojo.record;
            LoggingConfig loggingConfig = (record == null ? ClientConfigRecord.defaultInstance : record).loggingConfig;
            enabled = (loggingConfig == null ? LoggingConfig.DEFAULT_INSTANCE : loggingConfig).enabled;
        }
        // Mirrors the logging config flag read once at construction and does not change
        // afterwards.
        this.experimentEnabled = enabled;
        this.enabled = true;
        this.callbackExecutor = callbackExecutor;
        this.clock = clock;
        this.retryPolicy = retryPolicy;
    }
}
