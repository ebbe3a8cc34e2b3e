/*
 * Runs one blocking config fetch: it refuses the main thread, builds a background-priority
 * ConfigRequest from the client's dispatcher and current identity, and derives a retry timeout
 * from an experiment flag. It then creates a call through the client's ApiaryProtoRequestFactory,
 * queues it on the client's request queue, and waits on the call's ServiceFuture until it
 * completes. Failures surface from getChecked; ConfigFetcherTaskRunner catches
 * WrappedThrowableException around run.
 */
package unnamed;

import android.os.Looper;

import com.google.android.libraries.youtube.net.service.ServiceFuture;
import com.google.protobuf.MessageLite;

import j$.util.Optional;

public final class ConfigFetcherImpl implements ConfigFetcher {
    private final ConfigServiceClient client;

    public ConfigFetcherImpl(ConfigServiceClient client) {
        client.getClass();
        this.client = client;
    }

    @Override
    public final void run() {
        Optional optional = Optional.empty();
        // The method ends by blocking on the future, so running on the main thread is rejected up
        // front with IllegalStateException.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("In application's main thread");
        }
        ConfigServiceClient client = this.client;
        ConfigRequest request = new ConfigRequest(client.dispatcher, client.identityProvider.getIdentity());
        request.priority = RequestPriority.BACKGROUND;
        optional.isPresent();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("In application's main thread");
        }
        ServiceCallFactory callFactory = client.serviceCallFactory;
        ApiaryProtoRequestFactory requestFactory = callFactory.requestFactory;
        FlagValues flagValues = requestFactory.flagValues;
        int offset = flagValues.midOffset;
        ServiceFuture future = ServiceFuture.create();
        RequestOptions options = RequestOptions.DEFAULT;
        if (offset + 8 >= 0) {
            boolean enabled = Flags.state.enabled;
        }
        Flags.ensureInitialized();
        FlagConfig flagConfig = flagValues.configSource;
        // The timeout stays 0 when there is no flag config or the experiment has no flag.
        long timeout = 0L;
        if (flagConfig != null) {
            ExperimentConfig experiment = flagConfig.getConfig().experimentConfig;
            if (experiment == null) {
                // A missing experiment config falls back to the default instance, so the flag
                // lookup below never sees null.
                experiment = ExperimentConfig.getDefaultInstance();
            }
            experiment.getClass();
            ExperimentFlag flag = experiment.flag();
            if (flag != null) {
                timeout = flag.value();
            }
        }
        ClientExtractor extractor = callFactory.callOptions;
        ClientPolicy applier = callFactory.clientConfig;
        MessageLite prototype = callFactory.prototype;
        StreamChannel clockSource = callFactory.requestQueue;
        ConfigHolder holder = requestFactory.configHolder;
        RetryPolicyBuilder retryBuilder = RetryPolicy.newBuilder(timeout);
        // The consumer holds the request factory's ConfigHolder and becomes the builder's URI
        // mutator before build is called.
        RetryParamUriConsumer uriConsumer = new RetryParamUriConsumer(holder);
        ((CacheBuilderBase) retryBuilder).uriMutator = uriConsumer;
        // The call is created with the request, response prototype, future, context applier and
        // extractor, options and retry policy, then added to the queue that completes the future.
        clockSource.add(requestFactory.createCall(request, prototype, future, applier, extractor, options, retryBuilder.build(), true));
        // Blocks the calling thread until the call finishes; failures are passed through
        // ThrowableWrapFunction before being rethrown.
        ConfigFetchResponse response = (ConfigFetchResponse) (MessageLite) FutureUtils.getChecked(future, new ThrowableWrapFunction());
    }

    @Override
    public final void stop() {
    }
}
