/*
 * Wraps an upstream data source and, on open, may put a MEDIA_ONESIE_DATA_SOURCE request-type
 * signal into the DataSpec's custom data before passing the spec upstream. The signal is added
 * only when a boolean experiment flag, read from the client config reachable through the hot
 * config, is true. b and f share the opened flag: b always sets it and forwards the open, while f
 * forwards the close and clears the flag only when it is set.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import android.net.Uri;
import androidx.media3.datasource.DataSpec;

import j$.util.Optional;

import java.util.Map;

public final class OnesieDataSource extends DataSourceWrapper {
    /**
     * Set by b just before it forwards the open and cleared by f. A second f with no b in between
     * is therefore a no-op and does not close upstream twice.
     */
    private boolean opened;
    private final PlayerConfigFlags playerState;

    public OnesieDataSource(cbk source, PlayerConfigFlags playerConfigFlags) {
        super(source);
        this.playerState = playerConfigFlags;
    }

    @Override
    public final long b(DataSpec dataSpec) {
        DataSpec spec = dataSpec;
        long position = dataSpec.position;
        // The spec is rebuilt only when the absolute stream position differs from the position.
        // Otherwise it goes upstream unchanged, and no tag is added.
        if (dataSpec.absoluteStreamPosition != position) {
            // Starts as the caller's custom data and is replaced only in the two tagging branches
            // below, so the rebuilt spec otherwise carries the same value.
            Object customData = dataSpec.customData;
            FlagValues hotConfig = this.playerState.hotConfig;
            if (hotConfig.startOffset + 14 >= 0) {
                boolean loggingEnabled = Flags.state.enabled;
            }
            boolean loggingEnabled = Flags.state.enabled;
            // A null config source skips the flag check entirely, but the spec is still rebuilt
            // with the unchanged custom data.
            LoadingConfigSource configSource = hotConfig.configSource;
            if (configSource != null) {
                ClientConfig config;
                // When no config is cached, the calling thread subscribes to the config stream and
                // blocks until the first value arrives. A null result falls back to
                // ClientConfig.DEFAULT_INSTANCE.
                if (configSource.config == null) {
                    bvkf configFuture = configSource.configFuture;
                    Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                    BlockingObserver resultHolder = new FirstValueObserver();
                    configFuture.i(resultHolder);
                    Object result = resultHolder.blockingGet();
                    config = (ClientConfig) (result != null ? result : defaultConfig);
                } else {
                    config = configSource.config;
                }
                ExperimentConfig experimentConfig = config.experimentConfig;
                // A missing experiment config is replaced by the default instance, so the flag
                // lookup below always has a map to read from.
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                experimentConfig.getClass();
                ExperimentFlag experimentFlag = (ExperimentFlag) experimentConfig.flags.get(45627566L);
                if (experimentFlag == null) {
                    experimentFlag = null;
                }
                // The flag counts only when it is present, its value case is 1 and its boxed value
                // is Boolean true. Any other case leaves the custom data as it was.
                if (experimentFlag != null && experimentFlag.valueCase == 1 && ((Boolean) experimentFlag.value).booleanValue()) {
                    // Tag the request as a Onesie data source request unless it already carries a tag.
                    if (!(customData instanceof RequestData)) {
                        RequestInfoBuilder requestInfoBuilder = new RequestInfoBuilder();
                        requestInfoBuilder.forceRequestIdempotent = false;
                        requestInfoBuilder.initBits = 1;
                        requestInfoBuilder.qoeLogger = QoeLogger.DEFAULT;
                        requestInfoBuilder.optionalSignals = Optional.of(NetworkRequestType.MEDIA_ONESIE_DATA_SOURCE);
                        customData = requestInfoBuilder.build();
                    } else if (((RequestDataImpl) customData).trafficTag.isEmpty()) {
                        RequestInfoBuilder requestInfoBuilder2 = new RequestInfoBuilder((RequestData) customData);
                        requestInfoBuilder2.optionalSignals = Optional.of(NetworkRequestType.MEDIA_ONESIE_DATA_SOURCE);
                        customData = requestInfoBuilder2.build();
                    }
                }
            }
            spec = dataSpec.buildUpon().setCustomData(customData).build();
        }
        // Opening twice without a close in between only logs a warning with a fresh stack trace.
        // The upstream open still happens again.
        if (this.opened) {
            ImmutableSet logger = OnesieLog.logger;
            OnesieLog.logWarning("Upstream DataSource already opened.", new Exception());
        }
        this.opened = true;
        // Returns the upstream result unchanged, and the spec sent is the rebuilt one only when
        // the position check above passed.
        return this.upstream.b(spec);
    }

    @Override
    public final void f() {
        if (this.opened) {
            this.opened = false;
            this.upstream.f();
        }
    }
}
