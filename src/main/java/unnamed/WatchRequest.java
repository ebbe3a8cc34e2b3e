/*
 * Request settings for the "get_watch" call. The body is built from playback contexts and the
 * context builder from watch endpoint params, in each case through a per-item adder. The boolean
 * passed to the superclass is computed once at construction from experiment flag 45689039 and
 * isCacheable. Both consumers are cast to their holder types when used, so only
 * PlaybackContextHolder and WatchEndpointParamsHolder instances work.
 */
package unnamed;

import com.google.protobuf.MessageLite;
import com.google.android.libraries.youtube.net.identity.Identity;

import j$.lang.Iterable$_EL;
import j$.util.Optional;

import java.util.function.Consumer;

@Deprecated
public final class WatchRequest extends InnerTubeRequestSettings {
    private final Consumer playbackContextConsumer;
    private final Consumer watchEndpointParamsConsumer;

    public WatchRequest(ProtoFetcher protoFetcher, Identity identity, PlayerSource playerSource, Consumer playbackContextConsumer, Consumer watchEndpointParamsConsumer, AppComponents requestConfig) {
        super("get_watch",
                protoFetcher,
                identity,
                1,
                isWatchFlagEnabled(playerSource, requestConfig),
                Optional.empty(),
                null,
                null,
                false,
                1);
        this.playbackContextConsumer = playbackContextConsumer;
        this.watchEndpointParamsConsumer = watchEndpointParamsConsumer;
    }

    /**
     * True only when a config holder exists, flag 45689039 holds a true Boolean, and
     * isCacheable(playerSource) holds. isCacheable is evaluated last, so playerSource is only
     * touched when the flag is on; a missing holder yields false.
     */
    private static boolean isWatchFlagEnabled(PlayerSource playerSource, AppComponents requestConfig) {
        FlagReader flags = requestConfig.network;
        if (flags.baseOffset + 202 >= 0) {
            boolean ready = FlagRegistry.state.ready;
        }
        boolean ready = FlagRegistry.state.ready;
        ConfigHolder configHolder = flags.configHolder;
        boolean enabled;
        if (configHolder != null) {
            PlayerConfigRoot config;
            if (configHolder.cachedConfig == null) {
                // Nothing cached yet: block on the config source.
                bvkf configSource = configHolder.configSource;
                Object fallback = PlayerConfigRoot.defaultInstance;
                BlockingObserver observer = new FirstValueObserver();
                try {
                    bvlt hook = ErrorReporter6.t;
                    // If nothing is cached, this blocks for the first config value; failures are
                    // rethrown as NullPointerException, as in
                    // PlaybackRequestFactory.createRetryPolicy.
                    configSource.e(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object result = observer.blockingGet();
                config = (PlayerConfigRoot) (result != null ? result : fallback);
            } else {
                config = configHolder.cachedConfig;
            }
            ExperimentFlagSet flagSet = config.experimentFlags;
            if (flagSet == null) {
                flagSet = ExperimentFlagSet.defaultInstance;
            }
            ExperimentFlag flag = (ExperimentFlag) flagSet.flags.get(45689039L);
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value && PlaybackRequestFactory.isCacheable(playerSource)) {
                enabled = true;
            } else {
                enabled = false;
            }
        } else {
            enabled = false;
        }
        return enabled;
    }

    @Override
    public final MessageLite.Builder getRequestBody() {
        // A fresh builder on each call; each playback context is passed to a WatchHeaderAdder that
        // writes into this builder.
        NestedRequestBuilder nestedRequestBuilder = (NestedRequestBuilder) NestedRequest.defaultInstance.createBuilder();
        WatchHeaderAdder watchHeaderAdder = new WatchHeaderAdder(nestedRequestBuilder);
        Iterable$_EL.forEach(((PlaybackContextHolder) this.playbackContextConsumer).contexts, watchHeaderAdder);
        return nestedRequestBuilder;
    }

    @Override
    public final String getRequestPath() {
        return getRequestPathBuilder().build();
    }

    @Override
    public final void addRequestParams() {
        // Each watch endpoint param is passed to a WatchParamAdder bound to the inherited settings
        // builder, so the params are applied to that shared builder rather than a copy.
        InnerTubeContextBuilder requestSettingsBuilder = getRequestSettingsBuilder();
        WatchParamAdder watchParamAdder = new WatchParamAdder(requestSettingsBuilder);
        Iterable$_EL.forEach(((WatchEndpointParamsHolder) this.watchEndpointParamsConsumer).params, watchParamAdder);
    }
}
