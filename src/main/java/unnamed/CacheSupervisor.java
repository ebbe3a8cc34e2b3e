/*
 * Manages player media caches, either one cache per account or a single shared cache, and reports
 * their combined size and disk state. init runs once: when a boolean experiment flag is on, it
 * starts a cache for each given account through initAccountCache; otherwise it takes one cache
 * from the injected source and adds it to cacheList. Per-account caches are built asynchronously
 * on the disk cache factory's submitter, and cacheByAccount holds a NoOpCache placeholder for the
 * account meanwhile. createMediaCache builds an encrypted cache from a stored key and a persisted
 * IV, and getState sums cacheList sizes and asks the size policy for a limit.
 */
package unnamed;
import com.google.common.util.concurrent.Futures;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.android.libraries.youtube.net.identity.AccountIdResolver;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.apps.tiktok.account.AccountId;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.ListenableFuture;

import j$.util.Collection$_EL;
import j$.util.Optional;
import j$.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.security.SecureRandom;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Provider;
import dagger.Lazy;

public final class CacheSupervisor implements CacheStatsProvider {
    /**
     * Set by init and reused by getCacheForIdentity for accounts first seen later; it is null
     * before init.
     */
    private CacheListener listener;
    public final PlayerEnvironment playerEnv;
    /**
     * CopyOnWriteArrayList lets getState stream the list without locking while init adds to it.
     */
    public final List cacheList;
    public final CacheSizePolicy cacheSizePolicy;
    private final Lazy keyProvider;
    public final ErrorLogger logger;
    private final SharedPreferences preferences;
    private final FlagHolder flags;
    public final Provider mediaCacheProvider;
    public final TaskExecutor ioExecutor;
    private final TaskExecutor backgroundExecutor;
    final Context context;
    private final TimeSource clock;
    public final PlayerDataSource dataSource;
    /**
     * Per-account caches keyed by AccountId; a NoOpCache(0) placeholder is stored before creation
     * starts.
     */
    final ConcurrentHashMap cacheByAccount;
    /**
     * Guards init so that only its first call does any work.
     */
    private final AtomicBoolean initialized;
    private final PlayerSettingsHolder cacheConfig;
    public final DiskCacheFactory diskCacheFactory;
    private final AccountIdResolver accountIdResolver;
    public final AtomicBoolean initializing;
    private final CacheTracker tracker;
    /**
     * May stay null; getState then reports -1 for free and total disk space.
     */
    public File cacheDir;

    public CacheSupervisor(PlayerEnvironment playerEnv, CacheSizePolicy cacheSizePolicy, Lazy keyProvider, ErrorLogger logger, SharedPreferences preferences, FlagHolder flags, Provider mediaCacheProvider, TaskExecutor backgroundExecutor, TaskExecutor ioExecutor, Context context, PlayerDataSource dataSource, PlayerSettingsHolder cacheConfig, TimeSource clock, Optional diskCacheFactoryOpt, CacheTracker tracker, AccountIdResolver accountIdResolver) {
        this.playerEnv = playerEnv;
        this.cacheList = new CopyOnWriteArrayList();
        this.cacheByAccount = new ConcurrentHashMap();
        this.cacheSizePolicy = cacheSizePolicy;
        this.keyProvider = keyProvider;
        this.logger = logger;
        this.preferences = preferences;
        this.flags = flags;
        this.mediaCacheProvider = mediaCacheProvider;
        this.ioExecutor = ioExecutor;
        this.backgroundExecutor = backgroundExecutor;
        this.context = context;
        this.clock = clock;
        this.dataSource = dataSource;
        this.initialized = new AtomicBoolean();
        this.cacheConfig = cacheConfig;
        // An absent factory is stored as null, and initAccountCache then logs client error 12 and
        // returns without creating anything.
        this.diskCacheFactory = (DiskCacheFactory) diskCacheFactoryOpt.orElse(null);
        this.accountIdResolver = accountIdResolver;
        this.initializing = new AtomicBoolean(false);
        this.tracker = tracker;
    }

    /**
     * Argument order differs from the header order: timestamp 1000, bytes 512, segment 3 and
     * videoId 7 give "cevict" = "end.1000.512.3.7".
     */
    public static final void logEviction(Player player, long bytes, long timestamp, int segment, long videoId) {
        String val = "end." + timestamp + "." + bytes + "." + segment + "." + videoId;
        player.setHeaders("cevict", val);
    }

    private final void initAccountCache(AccountId accountId, CacheListener listener) {
        MediaSettings config = this.flags.getConfig().mediaSettings;
        if (config == null) config = MediaSettings.defaultInstance;
        CacheSettings cacheSettings = config.cacheSettings;
        if (cacheSettings == null) cacheSettings = CacheSettings.defaultInstance;
        int mode = CacheTypeEnum.fromNumber(cacheSettings.cacheMode);

        // Cache mode 2 logs client error 11 and stops before any slot is reserved, so callers find
        // no entry for the account.
        if (mode != 0 && mode == 2) {
            CacheUtils.logClientError(this.logger, 11, new Exception());
            return;
        }
        if (this.diskCacheFactory == null) {
            CacheUtils.logClientError(this.logger, 12, new Exception());
            return;
        }

        // Reserve the account's slot so that only one caller starts creating its cache
        synchronized (this.cacheByAccount) {
            if (this.cacheByAccount.containsKey(accountId)) return;
            // The placeholder also means getCacheForIdentity finds an entry immediately after this
            // call, before creation finishes.
            this.cacheByAccount.put(accountId, new NoOpCache(0));
        }

        Context ctx = this.context;
        AccountCacheResult creationResult = DiskCacheFactory.createForAccount(accountId, ctx, 2);
        TaskSubmitter submitter = creationResult.submitter;
        // The Callable defers createCache until the factory's submitter runs it.
        Callable callable = () -> creationResult.createCache();

        long marker = TaskWrapper.baseTime;
        ThreadLocal supplier = TraceRegistry.current;
        TraceState traceState = (TraceState) supplier.get();
        TraceSpan span = traceState.currentSpan;
        // The task is bound to the current trace span, or to a new root span when there is none or
        // it is the no-op span; the callback at 175 is bound the same way.
        TraceSpan root = (span == null || span == NoopTrace.INSTANCE) ? RootTrace.createRoot(traceState) : span;

        CallableFuture callableFuture = new CallableFuture(root, callable);
        ListenableFuture future = submitter.submit(callableFuture);

        TaskExecutor executor = this.ioExecutor;
        CacheInitErrorConsumer errorConsumer = new CacheInitErrorConsumer(this, accountId);
        SuccessConsumer successConsumer = new SuccessConsumer(this, accountId, listener);
        Executor innerExecutor = CallbackExecutors.defaultExecutor;
        FutureCallbackAdapter callbackAdapter = new FutureCallbackAdapter(successConsumer, null, errorConsumer);

        ThreadStateHolder holder = ThreadStateSlot.DEFAULT_HOLDER;
        ThreadStateSlot traceWrapper = holder.first;
        ThreadStateSlot stateHolder = holder.second;
        TraceState attachState = (TraceState) supplier.get();
        TraceSpan attachSpan = attachState.currentSpan;
        TraceSpan schedulingSpan = (attachSpan == null || attachSpan == NoopTrace.INSTANCE) ? RootTrace.createRoot(attachState) : attachSpan;

        TracedFutureCallback chainedTask = new TracedFutureCallback(schedulingSpan, callbackAdapter);
        // Success and error consumers run on ioExecutor once the creation future completes.
        Futures.addCallback(future, chainedTask, executor);

        FlagValues flagValues = this.playerEnv.flagValues;
        if (flagValues.startOffset + 72 >= 0) {
            boolean result = Flags.state.enabled;
        }
        bvkf configLoader = flagValues.getConfigFuture(45379401L);

        // Also subscribes a CacheReleaseListener to the config future taken from the flag values.
        CacheReleaseListener resultHandler = new CacheReleaseListener(this);
        Action5 emptyAction = bvnb.c;
        CallbackObserver subscriber = new CallbackObserver(resultHandler, bvnb.e, emptyAction);

        // NullPointerExceptions propagate unchanged; fatal throwables are rethrown by
        // throwIfFatal; any other throwable is reported and rethrown wrapped in an NPE that keeps
        // it as the cause.
        try {
            SubscribeHook hook = ErrorReporter6.subscribeHook;
            configLoader.e(subscriber);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            ErrorReporter6.onError(t);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(t);
            throw npe;
        }
    }

    /**
     * NoOpCache must be tested first: init stores one in a MediaCache variable, so it is itself a
     * MediaCache and a reordered check would report placeholders as "ytm".
     */
    private static final String describeCache(PlayerCache cache) {
        return cache instanceof NoOpCache ? "nooppytm" :
                cache instanceof MediaCache ? "ytm" :
                        cache instanceof BasicCache ? "simple" : "unknown";
    }

    public final PlayerCache getCacheForIdentity(Identity identity) {
        FlagValues fv = this.playerEnv.flagValues;
        if (fv.startOffset + 33 >= 0) {
            boolean result = Flags.state.enabled;
        }
        boolean result = Flags.state.enabled;

        ConfigSource snapshot = fv.snapshot;
        if (snapshot == null) return null;

        ExperimentConfig experiment = snapshot.getConfig().experimentConfig;
        if (experiment == null) experiment = ExperimentConfig.DEFAULT_INSTANCE;
        ExperimentFlag flag = (ExperimentFlag) experiment.flags.get(45369959L);
        if (flag == null) flag = null;
        // Returns null when there is no snapshot, when the flag is absent, not boolean-valued
        // (valueCase 1) or false, or when identity is null.
        if (flag == null || flag.valueCase != 1 || !((Boolean) flag.value).booleanValue() || identity == null) return null;

        AccountId accountId;
        try {
            accountId = this.accountIdResolver.getBlocking(identity);
        } catch (IllegalStateException e) {
            return null;
        }

        PlayerCache cache;
        if (!this.cacheByAccount.containsKey(accountId)) {
            // First request for an account starts creation; the slot then holds the placeholder
            // (or what another thread stored), which is returned and its type logged as client
            // error 10.
            this.initAccountCache(accountId, this.listener);
            if (this.cacheByAccount.containsKey(accountId)) {
                cache = (PlayerCache) this.cacheByAccount.get(accountId);
                String desc = describeCache(cache);
                CacheUtils.logClientError(this.logger, 10, new Exception(desc));
            } else {
                // Reached when initAccountCache stopped before reserving a slot, on cache mode 2
                // or a missing factory.
                cache = null;
            }
        } else {
            cache = (PlayerCache) this.cacheByAccount.get(accountId);
        }
        return cache;
    }

    public final MediaCache createMediaCache(File cacheDir, File secondaryCacheDir) {
        Lazy keyHolder = this.keyProvider;

        DownloadKeyManager keyManager = (DownloadKeyManager) keyHolder.get();
        SharedPreferences prefs = this.preferences;
        // Key bytes come from the lazily resolved DownloadKeyManager, using the same preferences
        // that hold the IV.
        byte[] encodedKey = keyManager.getOrCreateKey(prefs).getEncoded();

        DownloadKeyManager ivKeyManager = (DownloadKeyManager) keyHolder.get();
        SharedPreferences prefs2 = this.preferences;
        // The 16-byte IV is generated only once with SecureRandom and stored as Base64, so every
        // cache built from these preferences gets the same IV.
        if (!prefs2.contains("media_cache_initialization_vector")) {
            SharedPreferences.Editor editor = prefs2.edit();
            Lazy rngProvider = ivKeyManager.randomProvider;
            byte[] newIv = new byte[16];
            SecureRandom secureRandom = (SecureRandom) rngProvider.get();
            secureRandom.nextBytes(newIv);
            String encoded = Base64.encodeToString(newIv, 0);
            // apply() writes to disk asynchronously but updates the in-memory preferences at once,
            // so the getString at 270 already sees the new IV.
            editor.putString("media_cache_initialization_vector", encoded).apply();
        }

        ErrorLogger logger = this.logger;
        PlayerEnvironment playerEnv = this.playerEnv;
        String b64iv = prefs2.getString("media_cache_initialization_vector", null);
        byte[] ivBytes = Base64.decode(b64iv, 0);
        String primaryPath = cacheDir.getAbsolutePath();
        String secondaryPath = secondaryCacheDir.getAbsolutePath();
        EncryptedCacheStore crypto = new EncryptedCacheStore(playerEnv, logger, primaryPath, secondaryPath, encodedKey, ivBytes);

        TaskExecutor backgroundEx = this.backgroundExecutor;
        TaskExecutor computeEx = this.ioExecutor;
        TimeSource clk = this.clock;
        CacheTracker tracker = this.tracker;
        PlayerSettingsHolder config = this.cacheConfig;
        MediaCacheImpl cacheImpl = new MediaCacheImpl(logger, backgroundEx, computeEx, clk, this, crypto, playerEnv, config, tracker);

        FlagValues fv = cacheImpl.playerEnv.flagValues;
        if (fv.startOffset + 142 >= 0) {
            boolean r = Flags.state.enabled;
        }
        boolean r = Flags.state.enabled;

        // The start-up task runs on ioExecutor when a boolean flag in the config block is true;
        // otherwise, or with no configSource, it runs on backgroundExecutor.
        LoadingConfigSource configSource = fv.configSource;
        if (configSource != null) {
            ConfigBlock block;
            if (configSource.config == null) {
                bvkf loader = configSource.configFuture;
                ConfigBlock defBlock = ConfigBlock.defaultInstance;
                BlockingResult holder = new BlockingResultImpl();
                // With no loaded config, this blocks on the config future, and a null result falls
                // back to the default block.
                loader.i(holder);
                Object resolved = holder.getResult();
                block = (ConfigBlock) (resolved == null ? defBlock : resolved);
            } else {
                block = configSource.config;
            }
            ExperimentConfig experiment = block.experimentConfig;
            if (experiment == null) experiment = ExperimentConfig.DEFAULT_INSTANCE;
            ExperimentFlag flag = (ExperimentFlag) experiment.flags.get(45477256L);
            if (flag == null) flag = null;
            if (flag != null && flag.valueCase == 1 && ((Boolean) flag.value).booleanValue()) {
                cacheImpl.ioExecutor.execute(TaskWrapper.wrap(new CacheInitTask(cacheImpl)));
                return cacheImpl;
            }
        }

        cacheImpl.backgroundExecutor.execute(TaskWrapper.wrap(new CacheInitTask(cacheImpl)));
        return cacheImpl;
    }

    @Override
    public final CacheState getState() {
        // Only cacheList is summed, so in per-account mode (where cacheList stays empty) used
        // bytes are 0 and the limit is computed from 0.
        long totalUsed = Collection$_EL.stream(this.cacheList).mapToLong(new SizeFunction()).sum();
        long limit = this.cacheSizePolicy.computeSize(totalUsed);

        if (this.cacheByAccount.isEmpty()) {
            // -1 marks free and total disk space as unknown.
            return new CacheSizeInfo(totalUsed, limit, -1L, -1L, "inst.null");
        }

        String summary = "inst";
        for (PlayerCache cache : (Collection<PlayerCache>) this.cacheByAccount.values()) {
            String type = describeCache(cache);
            long currentSize = cache.getCurrentSize();
            // Each cache adds its type and size in map iteration order, which is not insertion
            // order; a placeholder and a 500-byte ytm cache give e.g. "inst.nooppytm.0.ytm.500".
            summary = summary + "." + type + "." + currentSize;
        }

        File dir = this.cacheDir;
        if (dir == null) {
            return new CacheSizeInfo(totalUsed, limit, -1L, -1L, summary);
        }

        long freeBytes = dir.getFreeSpace();
        long totalBytes = dir.getTotalSpace();
        return new CacheSizeInfo(totalUsed, limit, freeBytes, totalBytes, summary);
    }

    public final void init(Provider cacheSourceProvider, CacheListener listener, Set accountIds) {
        // Repeated calls log an error and return without replacing the listener.
        if (!this.initialized.compareAndSet(false, true)) {
            ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.media,
                    "CacheSupervisor doInit called more than once");
            return;
        }
        this.listener = listener;

        FlagValues fv = this.playerEnv.flagValues;
        if (fv.startOffset + 33 >= 0) {
            boolean r = Flags.state.enabled;
        }
        boolean r = Flags.state.enabled;

        ConfigSource snapshot = fv.snapshot;
        if (snapshot != null) {
            ExperimentConfig experiment = snapshot.getConfig().experimentConfig;
            if (experiment == null) experiment = ExperimentConfig.DEFAULT_INSTANCE;
            ExperimentFlag flag = (ExperimentFlag) experiment.flags.get(45369959L);
            if (flag == null) flag = null;

            if (flag != null) {
                if (flag.valueCase == 1 && ((Boolean) flag.value).booleanValue()) {
                    for (AccountId id : (Set<AccountId>) accountIds) {
                        this.initAccountCache(id, listener);
                    }
                    // The per-account branch returns here, so nothing is added to cacheList.
                    return;
                }
            }
        }

        InjectProvider dp = ((DelegatingProvider) cacheSourceProvider).delegate;
        // An unset delegate fails fast with IllegalStateException.
        if (dp == null) throw new IllegalStateException();

        Supplier cacheSupplier = (Supplier) dp.get();
        PlayerCache rawCache = (PlayerCache) cacheSupplier.get();

        MediaCache mediaCache;
        if (rawCache instanceof MediaCache) {
            mediaCache = (MediaCache) rawCache;
        } else {
            // A source that is not a MediaCache is replaced by an empty NoOpCache, so the listener
            // is always set on a MediaCache.
            mediaCache = new NoOpCache(0);
        }

        mediaCache.setListener(listener);
        this.cacheList.add(mediaCache);
    }
}
