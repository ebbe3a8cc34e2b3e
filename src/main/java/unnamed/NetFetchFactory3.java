/*
 * Chooses the NetFetch that a playback session uses and reports it as a FetchResult2.
 * createNetFetch derives connect and read timeouts from the session's buffer config, then reads
 * the cold network config. When netFetchEnabled is set, it first tries the injected
 * NetFetchFactory2, gated by fallbackFetchEnabled, the player hot config and an available fetch
 * source, and otherwise builds a NetFetchImpl through createDefaultFetch. When netFetchEnabled is
 * clear, the media common config's m flag decides between no fetch and the default one.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.Executor;
import com.google.android.libraries.youtube.media.interfaces.NetFetch;
import com.google.protos.youtube.api.innertube.MediaCommonConfigOuterClass$MediaCommonConfig;

public final class NetFetchFactory3 {
    private final PlayerEnvironment environment;
    private final FetchFactory fetchFactory;
    private final RequestFactory requestFactory;
    private final NetFetchFactory2 fallbackFactory;

    /**
     * Each dependency is null-checked here, so a missing one fails at construction rather than on
     * the first fetch.
     */
    public NetFetchFactory3(PlayerEnvironment playerEnvironment, FetchFactory fetchFactory, RequestFactory requestFactory, NetFetchFactory2 netFetchFactory2) {
        if (playerEnvironment == null) {
            throw new NullPointerException();
        }
        if (fetchFactory == null) {
            throw new NullPointerException();
        }
        if (requestFactory == null) {
            throw new NullPointerException();
        }
        if (netFetchFactory2 == null) {
            throw new NullPointerException();
        }
        this.environment = playerEnvironment;
        this.fetchFactory = fetchFactory;
        this.requestFactory = requestFactory;
        this.fallbackFactory = netFetchFactory2;
    }

    /**
     * Builds a NetFetchImpl for the session's video id and DRM session with the given timeouts,
     * sharing this factory's FetchFactory and RequestFactory; createdLocally is true exactly when
     * the new FetchConfig is not marked externally owned.
     */
    private final FetchResult2 createDefaultFetch(StreamController playbackSession, int connectTimeoutMs, int readTimeoutMs) {
        FetchConfig fetchConfig = new FetchConfig(connectTimeoutMs, readTimeoutMs, false, false);
        FetchFactory fetchFactory = this.fetchFactory;
        DrmSession drmSession = playbackSession.drmSession;
        String videoId = playbackSession.videoId;
        return new FetchResult2(new NetFetchImpl(videoId, fetchConfig, fetchFactory, drmSession, this.requestFactory), !fetchConfig.externallyOwned);
    }

    public final FetchResult2 createNetFetch(StreamController playbackSession, Executor executor) {
        // The executor is used only on the fallback path, yet a null executor throws even when the
        // default fetch would be chosen.
        if (executor == null) {
            throw new NullPointerException();
        }
        BufferConfig2 bufferConfig = playbackSession.playerConfig.streamingConfig.bufferConfig;
        if (bufferConfig == null) {
            bufferConfig = BufferConfig2.DEFAULT;
        }
        int connectTimeoutMs = bufferConfig.connectTimeoutMs;
        // Zero in the buffer config means unset. For example, connectTimeoutMs 0 with
        // readTimeoutMs 12000 gives timeouts of 6500 and 12000 ms, and a null buffer config is
        // read as BufferConfig2.DEFAULT.
        if (connectTimeoutMs == 0) {
            connectTimeoutMs = 6500;
        }
        BufferConfig2 bufferConfig2 = playbackSession.playerConfig.streamingConfig.bufferConfig;
        if (bufferConfig2 == null) {
            bufferConfig2 = BufferConfig2.DEFAULT;
        }
        int configuredReadTimeoutMs = bufferConfig2.readTimeoutMs;
        int readTimeoutMs = configuredReadTimeoutMs != 0 ? configuredReadTimeoutMs : 8000;
        ConfigSource snapshot = this.environment.configSnapshot;
        ColdConfigWrapper coldConfig = snapshot.getConfig().coldConfig;
        NetworkConfig networkConfig = (coldConfig == null ? ColdConfigWrapper.DEFAULT : coldConfig).networkConfig;
        // Missing cold config or network config messages fall back to their DEFAULT instances, so
        // netFetchEnabled then comes from the defaults.
        boolean netFetchEnabled = (networkConfig == null ? NetworkConfig.DEFAULT : networkConfig).netFetchEnabled;
        NetFetch netFetch = null;
        if (netFetchEnabled) {
            NetFetchFactory2 fallback = this.fallbackFactory;
            ColdConfigWrapper coldConfig2 = snapshot.getConfig().coldConfig;
            NetworkConfig networkConfig2 = (coldConfig2 == null ? ColdConfigWrapper.DEFAULT : coldConfig2).networkConfig;
            // The fallback factory is discarded unless fallbackFetchEnabled is true, which sends
            // this branch straight to the default fetch.
            if (true != (networkConfig2 == null ? NetworkConfig.DEFAULT : networkConfig2).fallbackFetchEnabled) {
                fallback = null;
            }
            if (fallback != null) {
                LoadingConfigSource configHolder = fallback.environment.configHolder;
                ConfigRoot root;
                // The fallback factory's own environment config holder is read here, not this
                // factory's snapshot, and may block until its stream emits.
                if (configHolder.config == null) {
                    // Blocks until the config stream emits, falling back to the default root.
                    bvkf configFuture = configHolder.configFuture;
                    Object defaultRoot = ConfigRoot.DEFAULT;
                    BlockingObserver subscriber = new FirstValueObserver();
                    try {
                        bvlt hook = ErrorReporter6.t;
                        configFuture.e(subscriber);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object value = subscriber.blockingGet();
                    root = (ConfigRoot) (value != null ? value : defaultRoot);
                } else {
                    root = configHolder.config;
                }
                MediaConfig mediaConfig = root.mediaConfig;
                PlayerHotConfig playerHotConfig = (mediaConfig == null ? MediaConfig.DEFAULT : mediaConfig).playerHotConfig;
                // The fallback is tried only when the player hot config does not disable it and
                // the fallback's netFetchSource currently yields a fetch; createFetch then gets
                // the executor and the computed timeouts.
                if (!(playerHotConfig == null ? PlayerHotConfig.DEFAULT : playerHotConfig).fallbackFetchDisabled && (NetFetch) fallback.netFetchSource.get() != null) {
                    netFetch = fallback.createFetch(executor, connectTimeoutMs, readTimeoutMs);
                }
                // A null result from createFetch is not returned; control drops to the default
                // fetch. A fallback fetch is always reported with createdLocally false.
                if (netFetch != null) {
                    return new FetchResult2(netFetch, false);
                }
            }
            return createDefaultFetch(playbackSession, connectTimeoutMs, readTimeoutMs);
        }
        // With netFetchEnabled clear, a set m flag returns a result whose fetch is null, so
        // callers must handle a null fetch field; otherwise the default NetFetchImpl is built.
        MediaCommonConfigOuterClass$MediaCommonConfig mediaCommonConfig = playbackSession.playerConfig.streamingConfig.mediaCommonConfig;
        if (mediaCommonConfig == null) {
            mediaCommonConfig = MediaCommonConfigOuterClass$MediaCommonConfig.getDefaultInstance();
        }
        return mediaCommonConfig.m ? new FetchResult2(null, false) : createDefaultFetch(playbackSession, connectTimeoutMs, readTimeoutMs);
    }
}
