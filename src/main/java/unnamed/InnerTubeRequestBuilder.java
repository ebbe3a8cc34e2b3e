/*
 * Gathers the parts of an InnerTubeRequest and passes them to factory.createRequest in a single
 * call. Seven references and the retainFut flag are required. retryPolicy is optional: when it is
 * absent, build() makes a default policy whose timeout comes from an experiment flag and whose
 * uriMutator wraps factory.requestFactory. If anything required is missing, build() throws
 * IllegalStateException naming it.
 */
package unnamed;

import com.google.android.libraries.youtube.net.service.ServiceListener;
import com.google.protobuf.MessageLite;

import java.util.Set;

public final class InnerTubeRequestBuilder implements RequestBuilder3 {
    public InnerTubeRequestSettings innerTubeServiceRequest;
    public MessageLite defaultInstance;
    public ServiceListener serviceListener;
    public ClientPolicy reqContextSetter;
    public ClientExtractor respContextGetter;
    public Set nestedRespGetters;
    /**
     * Set to 1 once retainFut has been assigned. A boolean cannot be null, so this byte records
     * that it was set, and only the exact value 1 passes build().
     */
    public byte initBits;
    public ApiaryProtoRequestFactory factory;
    public boolean retainFut;
    public RetryPolicy retryPolicy;

    @Override
    public final InnerTubeRequest build() {
        if (initBits == 1
                && innerTubeServiceRequest != null
                && defaultInstance != null
                && serviceListener != null
                && reqContextSetter != null
                && respContextGetter != null
                && nestedRespGetters != null
                && factory != null) {
            RetryPolicy retryPolicy = this.retryPolicy;
            if (retryPolicy == null) {
                // No explicit retry policy: build the default one from experiment flag 45416536
                FlagValues responseTypes = factory.responseTypes;
                if (responseTypes.startOffset + 8 >= 0) {
                    boolean enabled = Flags.state.enabled;
                }
                boolean enabled = Flags.state.enabled;
                // With no snapshot the flag value stays 0L, and that 0 is passed as the timeout.
                ConfigSource config = responseTypes.snapshot;
                long flagValue = 0L;
                if (config != null) {
                    ExperimentConfig experimentConfig = config.getConfig().experimentConfig;
                    if (experimentConfig == null) {
                        experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45416536L);
                    // Only a flag whose valueCase is 2 has its value read, unboxed from a Long.
                    // Any other case, or a missing entry, leaves 0L.
                    if (flag != null && flag.valueCase == 2) {
                        flagValue = (Long) flag.value;
                    }
                }
                LoadingConfigSource uriRewriter = factory.requestFactory;
                // The cast below assumes createWithTimeout returns a CacheBuilderBase; any other builder
                // type throws ClassCastException. uriMutator must be set before build(), because
                // RetryPolicyImpl takes it only at construction.
                RetryPolicyBuilder retryPolicyBuilder = RetryPolicy.createWithTimeout(flagValue);
                RetryParamUriConsumer uriMutator = new RetryParamUriConsumer(uriRewriter);
                ((CacheBuilderBase) retryPolicyBuilder).uriMutator = uriMutator;
                // CacheBuilderBase.build() throws IllegalStateException unless isErrorRetryable
                // and exponentialBackoffPolicy are already set on the returned builder.
                retryPolicy = retryPolicyBuilder.build();
            }
            // An explicit retryPolicy is passed through untouched. A default is never stored back
            // into this builder, so each build() call makes a new one.
            return factory.createRequest(innerTubeServiceRequest, defaultInstance,
                    serviceListener, reqContextSetter, respContextGetter,
                    nestedRespGetters, retryPolicy, retainFut);
        }

        StringBuilder sb = new StringBuilder();
        if (innerTubeServiceRequest == null) sb.append(" innerTubeServiceRequest");
        if (defaultInstance == null) sb.append(" defaultInstance");
        if (serviceListener == null) sb.append(" serviceListener");
        if (reqContextSetter == null) sb.append(" reqContextSetter");
        if (respContextGetter == null) sb.append(" respContextGetter");
        if (nestedRespGetters == null) sb.append(" nestedRespGetters");
        if (factory == null) sb.append(" factory");
        // retainFut cannot be null, so its absence is read from initBits instead.
        if (initBits == 0) sb.append(" retainFut");
        throw new IllegalStateException("Missing required properties:" + sb);
    }
}
