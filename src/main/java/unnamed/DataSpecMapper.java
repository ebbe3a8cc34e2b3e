/*
 * Turns a response body into a DataSpec for the stored uri, carrying the bytes as the body
 * together with an empty map. When a config source exists and override flag 45627566 holds Boolean
 * true, it also attaches a RequestInfo with requestMode 1, a no-op QoE logger and the
 * MEDIA_ONESIE_REQUEST_PREPARER signal. Otherwise requestInfo stays null.
 */
package unnamed;

import android.net.Uri;

import j$.util.Optional;

import java.util.Collections;
import java.util.Map;

public final class DataSpecMapper implements ResponseMapper {
    public final MediaRequestBuilder provider;
    public final Uri uri;

    public DataSpecMapper(MediaRequestBuilder mediaRequestFactory, Uri uri) {
        this.provider = mediaRequestFactory;
        this.uri = uri;
    }

    @Override // unnamed.ResponseMapper
    public final Object apply(Object input) {
        Map emptyMap = Collections.emptyMap();
        byte[] body = (byte[]) input;
        FlagValues flagValues = this.provider.config.flagValues;
        if (flagValues.startOffset + 14 >= 0) {
            boolean loaded = Flags.state.loaded;
        }
        boolean loaded = Flags.state.loaded;
        LoadingConfigSource configHolder = flagValues.configSource;
        RequestInfo requestInfo = null;
        if (configHolder != null) {
            ClientConfig config;
            if (configHolder.config == null) {
                // No cached config yet: load it, falling back to the default instance.
                bvkf configFuture = configHolder.configFuture;
                Object fallback = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver resultHolder = new FirstValueObserver();
                configFuture.e(resultHolder);
                Object result = resultHolder.blockingGet();
                // A null result from resultHolder falls back to ClientConfig.DEFAULT_INSTANCE.
                config = (ClientConfig) (result != null ? result : fallback);
            } else {
                config = configHolder.config;
            }
            ExperimentConfig overrides = config.flagOverrides;
            if (overrides == null) {
                // A missing override message is replaced by the default instance, so the lookup
                // below reads defaults rather than null.
                overrides = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag experimentFlag = (ExperimentFlag) overrides.flags.get(45627566L);
            // The flag counts only when it is present, its valueCase is 1 and its value is Boolean
            // true; a flag of any other case leaves requestInfo null.
            if (experimentFlag != null && experimentFlag.valueCase == 1 && (Boolean) experimentFlag.value) {
                RequestInfoBuilder builder = new RequestInfoBuilder();
                builder.forceRequestIdempotent = false;
                builder.requestMode = 1;
                builder.qoeLogger = QoeLoggers.noOp;
                builder.optionalSignals = Optional.of(NetworkRequestType.MEDIA_ONESIE_REQUEST_PREPARER);
                requestInfo = builder.build();
            }
        }

        // The body bytes and the empty map go into the spec along with requestInfo, which is null
        // unless the flag above was set.
        return new DataSpec(this.uri, 0L, null, 2, body, emptyMap, 0L, -1L, null, 0, requestInfo);
    }
}
