package unnamed;

/**
 * Holds the app-wide dependencies. The field names do not tell what the fields hold: decoder stores
 * the WatchPlayerClientGlobalConfig argument, and most others (loader among them) are flag groups.
 */
public final class AppComponents {
    public final ConfigSource config;
    public final LoadingConfigSource prefs;
    public final FlagValues repository;
    public final FlagValues storage;
    public final FlagValues cache;
    public final FlagValues network;
    public final FlagValues clock;
    public final FlagValues scheduler;
    public final FlagValues analytics;
    public final FlagValues router;
    public final FlagValues queue;
    public final FlagValues playerControl;
    public final WatchPlayerClientGlobalConfig decoder;
    public final FlagValues loader;
    public final FlagBuffer tracer;
    public final FlagValues sink;
    public final FlagValues monitor;
    public final FlagValues dispatcher;
    public final FlagValues recorder;
    public final FlagValues account;

    public AppComponents(ConfigSource appConfig, LoadingConfigSource prefsStore, FlagValues repository, FlagValues bufferPool, FlagValues cacheStore, FlagValues networkClient, FlagValues clock, FlagValues taskScheduler, FlagValues analytics, FlagValues router, FlagValues queue, FlagValues playerControl, WatchPlayerClientGlobalConfig watchPlayerClientGlobalConfig, FlagValues loader, FlagBuffer tracer, FlagValues sink, FlagValues monitor, FlagValues dispatcher, FlagValues recorder, FlagValues account) {
        this.config = appConfig;
        this.prefs = prefsStore;
        this.repository = repository;
        this.storage = bufferPool;
        this.cache = cacheStore;
        this.network = networkClient;
        this.clock = clock;
        this.scheduler = taskScheduler;
        this.analytics = analytics;
        this.router = router;
        this.queue = queue;
        this.playerControl = playerControl;
        this.decoder = watchPlayerClientGlobalConfig;
        this.loader = loader;
        this.tracer = tracer;
        this.sink = sink;
        this.monitor = monitor;
        this.dispatcher = dispatcher;
        this.recorder = recorder;
        this.account = account;
    }

    /**
     * When flag2 is true, returns the server flagOverride and ignores flag. Otherwise returns true
     * if the server flagEnabled is set or flag is true; for example, flag2 false, flagEnabled
     * false and flag true gives true. The snapshot comes from prefsStore.config, or is loaded
     * through configFuture into a holder, falling back to ClientConfig.DEFAULT_INSTANCE when the holder
     * stays empty.
     */
    public static boolean resolveFlag(LoadingConfigSource prefsStore, boolean flag, boolean flag2) {
        ClientConfig snapshot;
        if (prefsStore.config != null) {
            snapshot = prefsStore.config;
        } else {
            bvkf loader = prefsStore.configFuture;
            ClientConfig configSnapshot = ClientConfig.DEFAULT_INSTANCE;
            BlockingObserver resultHolder = new FirstValueObserver();
            // NullPointerException passes through, and other load failures go to
            // ErrorReporter6.onError and are rethrown wrapped in a NullPointerException.
            try {
                loader.e(resultHolder);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(e);
                throw wrapped;
            }
            Object obj = resultHolder.blockingGet();
            if (obj != null) {
                snapshot = (ClientConfig) obj;
            } else {
                snapshot = configSnapshot;
            }
        }
        ServerConfig flagOverride;
        if (snapshot != null) {
            // The snapshot is resolved a second time, in the same way, before serverConfig is
            // read.
            if (prefsStore.config != null) {
                snapshot = prefsStore.config;
            } else {
                bvkf loader = prefsStore.configFuture;
                ClientConfig configSnapshot = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver resultHolder = new FirstValueObserver();
                try {
                    loader.e(resultHolder);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(e);
                    throw wrapped;
                }
                Object obj = resultHolder.blockingGet();
                if (obj != null) {
                    snapshot = (ClientConfig) obj;
                } else {
                    snapshot = configSnapshot;
                }
            }
            ServerConfig serverConfig = snapshot.serverConfig;
            // A missing server config falls back to ServerConfig.DEFAULT.
            flagOverride = serverConfig == null ? ServerConfig.DEFAULT_INSTANCE : serverConfig;
        } else {
            flagOverride = ServerConfig.DEFAULT_INSTANCE;
        }
        return flag2 ? flagOverride.flagOverride : flagOverride != null && flagOverride.flagEnabled || flag;
    }
}
