/*
 * Feeds the log sampling config from a client config into the log sampler. accept falls back to
 * default instances when the config section or its sampling config is null, then hands the
 * serialized bytes to the sampler and marks it configured.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.sampling.LogSamplerImpl;

public final class LogSamplingConfigConsumer implements ValueConsumer {
    public final LogSamplerImpl sampler;

    public LogSamplingConfigConsumer(LogSamplerImpl logSamplerImpl) {
        this.sampler = logSamplerImpl;
    }

    @Override
    public final void accept(Object obj) {
        SerializableProto samplingConfig;
        ClientConfigSection clientConfig = ((ClientConfig) obj).config;
        if (clientConfig == null) {
            clientConfig = ClientConfigSection.DEFAULT_INSTANCE;
        }
        SerializableProto samplingConfigProto = clientConfig.samplingConfig_;
        if (samplingConfigProto == null) {
            samplingConfig = LogSamplingConfig.DEFAULT_INSTANCE;
        } else {
            samplingConfig = samplingConfigProto;
        }
        LogSamplerImpl logSamplerImpl = this.sampler;
        // The flag below is set only after this static call returns, so if it throws,
        // samplingConfigInstalled is left as it was.
        LogSamplerImpl.configureLogSampler(samplingConfig.toByteArray());
        logSamplerImpl.samplingConfigInstalled = true;
    }
}
