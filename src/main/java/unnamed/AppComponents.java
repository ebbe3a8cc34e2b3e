package unnamed;

/**
 * Holds the app-wide dependencies. The field decoder stores the WatchPlayerClientGlobalConfig
 * argument and loader stores the Decoder, so look them up by type, not by name.
 */
public final class AppComponents {
    public final AppConfig config;
    public final PrefsStore prefs;
    public final Repository repository;
    public final BufferPool storage;
    public final CacheStore cache;
    public final NetworkClient network;
    public final TimeSource clock;
    public final TaskScheduler scheduler;
    public final Analytics analytics;
    public final Router router;
    public final Queue queue;
    public final PlayerControl playerControl;
    public final WatchPlayerClientGlobalConfig decoder;
    public final Decoder loader;
    public final Tracer tracer;
    public final Sink sink;
    public final Monitor monitor;
    public final Dispatcher dispatcher;
    public final Recorder recorder;
    public final Account account;

    public AppComponents(AppConfig appConfig, PrefsStore prefsStore, Repository repository, BufferPool bufferPool, CacheStore cacheStore, NetworkClient networkClient, TimeSource clock, TaskScheduler taskScheduler, Analytics analytics, Router router, Queue queue, PlayerControl playerControl, WatchPlayerClientGlobalConfig watchPlayerClientGlobalConfig, Decoder loader, Tracer tracer, Sink sink, Monitor monitor, Dispatcher dispatcher, Recorder recorder, Account account) {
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
     * through configFuture into a holder, falling back to ConfigSnapshot.DEFAULT when the holder
     * stays empty.
     */
    public static boolean resolveFlag(PrefsStore prefsStore, boolean flag, boolean flag2) {
        ConfigSnapshot snapshot;
        if (prefsStore.config != null) {
            snapshot = prefsStore.config;
        } else {
            bvkf loader = prefsStore.configFuture;
            ConfigSnapshot configSnapshot = ConfigSnapshot.DEFAULT;
            BlockingObserver resultHolder = new BlockingObserver();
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
                snapshot = (ConfigSnapshot) obj;
            } else {
                snapshot = (ConfigSnapshot) configSnapshot;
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
                ConfigSnapshot configSnapshot = ConfigSnapshot.DEFAULT;
                BlockingObserver resultHolder = new BlockingObserver();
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
                    snapshot = (ConfigSnapshot) obj;
                } else {
                    snapshot = (ConfigSnapshot) configSnapshot;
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
