/*
 * Creates net fetch instances from the cold media-fetch config and holds the shared inputs they
 * need: an executor, config, address, Android context, logger, coroutine scope, and a filtered
 * network-type stream built from the injected observable. lazyFetchSupplier wraps a
 * NetFetchSupplier, which calls createFetch and wires network updates into the new fetch.
 * lastNetworkType records the last type that NetFetchStateNotifier handled, so later updates can
 * be compared with it.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.youtube.media.interfaces.Executor;
import com.google.android.libraries.youtube.media.interfaces.NetFetch;
import com.google.android.libraries.youtube.media.interfaces.NetFetchFactory;
import com.google.protos.youtube.api.innertube.MediaFetchColdConfigOuterClass$EnvoyNetFetchConfig;
import com.google.protos.youtube.api.innertube.MediaFetchColdConfigOuterClass$MediaFetchColdConfig;

// Net fetch factory
public final class NetFetchFactory2 {
    /**
     * Executor passed to every fetch, and the one NetworkStateCollector uses to schedule network
     * notifications.
     */
    public final Executor playerState;
    public final MediaFetchConfig environment;
    private final String envoyAddress;
    public final Context context;
    public final ErrorLogger logger;
    public final LazyValue lazyFetchSupplier;
    public final ValueStream networkFlow;
    public final JobScope coroutineScope;
    /**
     * Null until the first network notification runs; NetFetchStateNotifier reads and writes it.
     */
    public Integer lastNetworkType;

    public NetFetchFactory2(Executor playerState, MediaFetchConfig config, String envoyAddress, Context context, ErrorLogger logger, Observable2 dns, JobScope scope) {
        // getClass() acts as a null check on these arguments; context and dns are not checked
        // here.
        playerState.getClass();
        config.getClass();
        envoyAddress.getClass();
        logger.getClass();
        scope.getClass();
        this.playerState = playerState;
        this.environment = config;
        this.envoyAddress = envoyAddress;
        this.context = context;
        this.logger = logger;
        this.coroutineScope = scope;

        ChannelSlot[] channelSlots = ChannelSlots.EMPTY;
        // Wraps dns in an ObservableStream and filters it through DistinctOps.distinctBy with an
        // identity key and an equality comparison.
        this.networkFlow = DistinctOps.distinctBy(new ObservableStream(dns, DefaultStart.EMPTY, -2, 1), DistinctOps.IDENTITY_KEY, DistinctOps.EQUALITY);
        NetFetchSupplier supplier = new NetFetchSupplier(this);
        // No fetch is made here; NetFetchSupplier.invoke creates one when it is called through
        // this lazy value.
        this.lazyFetchSupplier = new LockedLazyValue(supplier);
    }

    public final NetFetch createFetch(Executor executor, int i, int i2) {
        try {
            String str = this.envoyAddress;
            // Each missing config level falls back to its default instance, so a fetch is still
            // built when there is no cold config at all.
            ColdConfigWrapper coldConfig = this.environment.coldConfigStore.current().mediaFetchSection;
            if (coldConfig == null) {
                coldConfig = ColdConfigWrapper.DEFAULT_INSTANCE;
            }
            MediaFetchColdConfigOuterClass$MediaFetchColdConfig mediaFetchConfigProto = coldConfig.coldConfig;
            if (mediaFetchConfigProto == null) {
                mediaFetchConfigProto = MediaFetchColdConfigOuterClass$MediaFetchColdConfig.getDefaultInstance();
            }
            MediaFetchColdConfigOuterClass$EnvoyNetFetchConfig envoyNetFetchConfig = mediaFetchConfigProto.c;
            NetFetch netFetch;
            if (envoyNetFetchConfig == null) {
                envoyNetFetchConfig = MediaFetchColdConfigOuterClass$EnvoyNetFetchConfig.getDefaultInstance();
            }
            envoyNetFetchConfig.getClass();
            ElementsRegistry.mark(ElementsRegistry.DEFAULT_CATEGORY, "platypus");
            netFetch = NetFetchFactory.createEnvoyNetFetchWithTimeouts(executor, str, envoyNetFetchConfig, i, i2);
            return netFetch;
        } catch (RuntimeException e) {
            PlayerErrors.reportClientError(this.logger, e, "Envoy NetFetch creation failed");
        } catch (LinkageError e) {
            PlayerErrors.reportClientError(this.logger, e, "Envoy NetFetch creation failed");
        }
        return null;
    }
}
