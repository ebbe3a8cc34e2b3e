/*
 * Picks, builds and reports on the media cache for the current cache directory. get reads the
 * cache settings from the config source and returns null when the configured type is 2 or no
 * directory is available. Otherwise it builds one cache per directory: through the media cache
 * factory when flag 45379400 is on and flag 45379401 is off, or else through createCache, which
 * makes a SimpleCache under an "exo" subdirectory. The cache and lastCache fields carry the
 * evictor and cache from those builds over to getState, which reports sizes plus the directory's
 * free and total space through buildStats. Flag reads may block the calling thread until the
 * client config first loads.
 */
package com.google.android.libraries.youtube.media.cache;

import unnamed.bvkf;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.common.base.Supplier;

import j$.util.Collection$_EL;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import unnamed.DownloadKeyManager;
import unnamed.StorageUtils;
import unnamed.ConfigSource;
import unnamed.FlagValues;
import unnamed.LoadingConfigSource;
import unnamed.FlagState;
import unnamed.Flags;
import unnamed.FlagLoadState;
import unnamed.ConfigHandle;
import unnamed.SpanSizeFunction;
import unnamed.CacheSizePolicy;
import unnamed.MediaCacheFactory;
import unnamed.CacheReloadAction;
import unnamed.SpanEvictor;
import unnamed.YtmCache;
import unnamed.CacheStats;
import unnamed.StorageState;
import unnamed.StorageStateSupplier;
import unnamed.FileUtils;
import unnamed.LogCategory;
import unnamed.ExperimentHolder;
import unnamed.ByteRange;
import unnamed.CacheTypeEnum;
import unnamed.CacheSettings;
import unnamed.ExperimentConfig;
import unnamed.ExperimentFlag;
import unnamed.ClientConfig;
import unnamed.ClientConfigRecord;
import dagger.Lazy;
import unnamed.Exceptions;
import unnamed.Action5;
import unnamed.ErrorConsumer;
import unnamed.Callbacks;
import unnamed.BlockingObserver;
import unnamed.FirstValueObserver;
import unnamed.CallbackObserver;
import unnamed.ErrorReporter6;
import unnamed.Cache;
import unnamed.CacheEvictor;
import unnamed.CacheFileSpec;
import unnamed.LruCacheEvictor;
import unnamed.SimpleCache;
import unnamed.bvnb;
import unnamed.SubscribeHook;

/**
 * Serves both as the cache Supplier and as the storage-state source. get and createCache are
 * synchronized on the instance, so a config load that blocks inside them holds the lock until it
 * finishes.
 */
@Deprecated
public class ExoCacheSupplier implements Supplier, StorageStateSupplier {
    /**
     * Evictor of the last cache built by createCache. It is volatile so getState can read it
     * without taking the lock. It stays null while only factory-made caches exist, and getState
     * then reports -1 sizes unless it takes the factory path.
     */
    private volatile CacheEvictor cache;
    /**
     * Cache most recently stored by get; buildStats reads it only to tag the stats as ytm, simple
     * or null.
     */
    private volatile Cache lastCache;
    private final ConfigSource configSource;
    /**
     * Yields the current cache directory or null. get keys caches on it, and buildStats measures
     * its free and total space.
     */
    public final Provider cacheDirProvider;
    private final MediaCacheFactory cacheFactory;
    private final Lazy keyProvider;
    private final SharedPreferences preferences;
    /**
     * Holds one cache per directory returned by cacheDirProvider. get reads and fills it under the
     * instance lock, so each directory's cache is built once.
     */
    public final Map cacheMap;
    private final ExperimentHolder experiments;
    /**
     * Application files directory, passed to the media cache factory together with the cache
     * directory.
     */
    private final File filesDir;
    /**
     * Turns the summed size of the factory caches into the maximum that getState reports.
     */
    private final CacheSizePolicy storageLimiter;

    public ExoCacheSupplier(ConfigSource configSource,
                            Provider cacheDirProvider,
                            CacheSizePolicy storageLimiter,
                            MediaCacheFactory cacheFactory,
                            Lazy keyProvider,
                            SharedPreferences preferences,
                            ExperimentHolder experiments,
                            Context context) {
        this.configSource = configSource;
        this.cacheDirProvider = cacheDirProvider;
        this.cacheFactory = cacheFactory;
        this.keyProvider = keyProvider;
        this.preferences = preferences;
        cacheMap = new HashMap();
        this.experiments = experiments;
        filesDir = context.getFilesDir();
        this.storageLimiter = storageLimiter;
    }

    /**
     * Builds a SimpleCache in dir/exo with an evictor chosen from the current cache settings, and
     * records that evictor in the cache field for getState. It is called from get, which already
     * holds the lock. The settings argument supplies only the encrypted and secure switches; cache
     * type and sizes come from a fresh read of the config source.
     */
    private final synchronized Cache createCache(CacheSettings settings, File dir) {
        // Creates the exo subdirectory before the file spec and the SimpleCache point at it.
        FileUtils.ensureDirectory(new File(dir, "exo"));
        FlagValues flagValues = experiments.flagValues;
        int version = flagValues.startOffset;
        if (version + 226 >= 0) {
            boolean ignored = Flags.state.initialized;
        }
        FlagLoadState state = Flags.state;
        boolean initialized = state.initialized;
        LoadingConfigSource handle = flagValues.configSource;
        int cacheType = 1;
        if (handle != null) {
            ClientConfig message;
            // With no config loaded yet, subscribes to the config future and blocks for its first
            // value, falling back to the default config if that value is null.
            if (handle.config == null) {
                bvkf loader = handle.configFuture;
                Object fallback = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver holder = new FirstValueObserver();
                try {
                    SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                    loader.e(holder);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    // Fatal errors propagate as they are. Any other failure during subscription is
                    // reported and then rethrown as a NullPointerException that carries it as the
                    // cause.
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object result = holder.blockingGet();
                message = (ClientConfig) (result != null ? result : fallback);
            } else {
                message = handle.config;
            }
            ExperimentConfig experimentConfig = message.experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45660343L);
            // Reports that this legacy path still builds a SimpleCache.
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.media_cache,
                        "instantiating SimpleCache from ExoCacheSupplier; this code path should not exist",
                        new Exception());
            }
        }
        if (version + 259 >= 0) {
            boolean ignored = state.initialized;
        }
        boolean initializedRecheck = state.initialized;
        boolean enabledByFlag45696319 = false;
        boolean enabledByFlag45696320;
        if (handle != null) {
            ClientConfig message;
            if (handle.config == null) {
                bvkf loader = handle.configFuture;
                Object fallback = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver holder = new FirstValueObserver();
                try {
                    SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                    loader.e(holder);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object result = holder.blockingGet();
                message = (ClientConfig) (result != null ? result : fallback);
            } else {
                message = handle.config;
            }
            ExperimentConfig experimentConfig = message.experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            // Flag 45696320 is honored only when its value case is 1 (a boolean); any other case,
            // or a missing flag, leaves it false.
            ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45696320L);
            if (flag != null && flag.valueCase == 1) {
                enabledByFlag45696320 = (Boolean) flag.value;
            } else {
                enabledByFlag45696320 = false;
            }
        } else {
            enabledByFlag45696320 = false;
        }
        version += 258;
        if (version >= 0) {
            boolean ignored = state.initialized;
        }
        boolean initializedFinal = state.initialized;
        if (handle != null) {
            ClientConfig message;
            if (handle.config == null) {
                bvkf loader = handle.configFuture;
                Object fallback = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver holder = new FirstValueObserver();
                try {
                    SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                    loader.e(holder);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object result = holder.blockingGet();
                message = (ClientConfig) (result != null ? result : fallback);
            } else {
                message = handle.config;
            }
            ExperimentConfig experimentConfig = message.experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            // Flag 45696319 follows the same rule and stays false unless it is set to boolean
            // true.
            ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45696319L);
            if (flag != null && flag.valueCase == 1) {
                enabledByFlag45696319 = (Boolean) flag.value;
            }
        }
        File expected = new File(dir, "exo");
        // A missing record or missing settings falls back to the default instances.
        ClientConfigRecord record = configSource.getConfig().record;
        CacheSettings currentSettings = (record == null ? ClientConfigRecord.defaultInstance : record).cacheSettings;
        if (currentSettings == null) {
            currentSettings = CacheSettings.defaultInstance;
        }
        // A configured type of 0 keeps the default type 1.
        int configuredType = CacheTypeEnum.forNumber(currentSettings.cacheType);
        if (configuredType != 0) {
            cacheType = configuredType;
        }
        CacheEvictor cacheEvictor;
        // Every type other than 4 uses an LRU evictor with a fixed size. Type 4 uses a SpanEvictor
        // bounded by the min and max ratio ranges.
        if (cacheType - 1 != 3) {
            long minSize = currentSettings.minCacheBytes;
            // A zero min falls back to 67108864 bytes (64 MiB), and a zero max falls back to
            // 268435456 bytes (256 MiB).
            if (minSize == 0L) {
                minSize = 67108864L;
            }
            long maxSize = currentSettings.maxCacheBytes;
            if (maxSize == 0L) {
                maxSize = 268435456L;
            }
            // Free space counts only when external storage is mounted; otherwise it is 0, which
            // always selects the min size.
            long available = "mounted".equals(Environment.getExternalStorageState())
                    ? StorageUtils.getAvailableBytes(Environment.getExternalStorageDirectory()) : 0L;
            // The larger size is used only when a tenth of external storage exceeds it.
            long size = available * 0.1 > maxSize ? maxSize : minSize;
            // Example with the default sizes: 4,000,000,000 free bytes give 400,000,000, which is
            // above 268435456, so the evictor gets the max. 1,000,000,000 free bytes give
            // 100,000,000, so it gets 64 MiB.
            cacheEvictor = new LruCacheEvictor(size);
            cache = cacheEvictor;
        } else {
            ByteRange minRange = currentSettings.minRatioRange;
            ByteRange maxRange = currentSettings.maxRatioRange;
            // The SpanEvictor receives a lambda over cacheDirProvider so it can look up the
            // directory itself; null ranges become the default range.
            cacheEvictor = new SpanEvictor(new ExoCacheSupplier$$ExternalSyntheticLambda0(cacheDirProvider), minRange == null ? ByteRange.defaultInstance : minRange,
                    maxRange == null ? ByteRange.defaultInstance : maxRange);
            cache = cacheEvictor;
        }

        // Encrypted caches take the encoded key from the download key manager, which gets or
        // creates the key through the shared preferences; unencrypted caches pass null.
        byte[] encryptionKeyBytes = settings.encrypted
                ? ((DownloadKeyManager) keyProvider.get()).getOrCreateKey(preferences).getEncoded()
                : null;

        // Both flag values are passed to the file spec and again to the SimpleCache.
        CacheFileSpec spec = new CacheFileSpec(
                expected, encryptionKeyBytes,
                settings.secure,
                enabledByFlag45696319, enabledByFlag45696320, false);
        return new SimpleCache(expected, cacheEvictor, spec,
                null,
                true, enabledByFlag45696319, enabledByFlag45696320);
    }

    /**
     * Packs the sizes and the directory's space into CacheStats. The tag reads ;inst.ytm when the
     * last cache is a YtmCache, ;inst.simple for any other cache, and ;inst.null before get has
     * stored one. Free and total space are -1 when the provider returns no directory.
     */
    private final StorageState buildStats(long currentSize, long maxSize) {
        File dir = (File) cacheDirProvider.get();
        Cache lastCacheLocal = lastCache;
        String str = "";
        if (lastCacheLocal == null) {
            str = ";inst.null";
        } else {
            boolean z = lastCacheLocal instanceof YtmCache;
            String str2 = ";inst.".concat(true != z ? "simple" : "ytm");
            str = str2;
        }
        CacheStats cacheStats;
        if (dir == null) {
            CacheStats cacheStats2 = new CacheStats(currentSize, maxSize, -1L, -1L, str);
            cacheStats = cacheStats2;
        } else {
            long freeSpace = dir.getFreeSpace();
            long totalSpace = dir.getTotalSpace();
            CacheStats cacheStats3 = new CacheStats(currentSize, maxSize, freeSpace, totalSpace, str);
            cacheStats = cacheStats3;
        }
        return cacheStats;
    }

    /**
     * Returns the cache for the current directory and builds it on first use. Later calls with the
     * same directory return the stored instance without rereading flags.
     */
    @Override
    public final synchronized Cache get() {
        ClientConfigRecord record = configSource.getConfig().record;
        CacheSettings settings = (record == null ? ClientConfigRecord.defaultInstance : record).cacheSettings;

        if (settings == null) settings = CacheSettings.defaultInstance;
        int cacheTypeNum = CacheTypeEnum.forNumber(settings.cacheType);
        ExperimentFlag flag = null;
        if (cacheTypeNum != 0) {
            // Type 2 returns null before any directory lookup or cache build.
            if (cacheTypeNum == 2) {
                return null;
            }
        }
        File dir = (File) cacheDirProvider.get();
        if (dir == null) {
            return null;
        } else {
            Map cacheMapLocal = cacheMap;
            Cache cacheLocal = (Cache) cacheMapLocal.get(dir);
            if (cacheLocal == null) {
                FlagValues flagValues = experiments.flagValues;
                int version = flagValues.startOffset;
                int threshold = version + 72;
                if (threshold >= 0) {
                    boolean ignored = Flags.state.initialized;
                }
                FlagLoadState state = Flags.state;
                boolean initialized = state.initialized;
                LoadingConfigSource handle = flagValues.configSource;
                boolean useMediaCache = false;
                // Flag 45379401 being on skips the check of flag 45379400.
                flagCheck: {
                    if (handle != null) {
                        ClientConfig message;
                        if (handle.config == null) {
                            bvkf loader = handle.configFuture;
                            Object fallback = ClientConfig.DEFAULT_INSTANCE;
                            BlockingObserver holder = new FirstValueObserver();
                            try {
                                SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                                loader.e(holder);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                Exceptions.throwIfFatal(e);
                                ErrorReporter6.onError(e);
                                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                npe.initCause(e);
                                throw npe;
                            }
                            Object result = holder.blockingGet();
                            message = (ClientConfig) (result != null ? result : fallback);
                        } else {
                            message = handle.config;
                        }
                        ExperimentConfig experimentConfig = message.experimentConfig;
                        if (experimentConfig == null) {
                            experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        ExperimentFlag killFlag = (ExperimentFlag) experimentConfig.flags.get(45379401L);
                        if (killFlag != null && killFlag.valueCase == 1 && (Boolean) killFlag.value) {
                            break flagCheck;
                        }
                    }
                    version += 71;
                    if (version >= 0) {
                        boolean ignored = state.initialized;
                    }
                    boolean initializedRecheck = state.initialized;
                    // Unlike the kill flag above, flag 45379400 is read through getConfig rather
                    // than by subscribing to the config future. An absent or non-boolean flag
                    // leaves useMediaCache false.
                    ConfigSource source = flagValues.configSource;
                    if (source != null) {
                        ExperimentConfig experimentConfig = source.getConfig().experimentConfig;
                        if (experimentConfig == null) {
                            experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        ExperimentFlag found = (ExperimentFlag) experimentConfig.flags.get(45379400L);
                        if (found != null) {
                            flag = found;
                        }
                        if (flag != null && flag.valueCase == 1) {
                            useMediaCache = (Boolean) flag.value;
                        }
                    }
                }
                LogCategory category = LogCategory.ABR;
                dir.getAbsolutePath();
                // When the flag is off or killed, the SimpleCache path runs. When it is on, the
                // factory builds a media cache over filesDir and dir, and the code then subscribes
                // to updates of flag 45379401.
                if (!useMediaCache) {
                    cacheLocal = createCache(settings, dir);
                } else {
                    cacheLocal = cacheFactory.createMediaCache(filesDir, dir);
                    if (threshold >= 0) {
                        boolean ignored = state.initialized;
                    }
                    bvkf flagUpdates = flagValues.getConfigFuture(45379401L);

                    // re-initialize cache with all updated instances
                    CacheReloadAction cacheUpdateConsumer = new CacheReloadAction(this);
                    ErrorConsumer onError = Callbacks.errorConsumer;
                    Action5 onComplete = bvnb.c;
                    // Each emitted update goes to a CacheReloadAction bound to this supplier, and
                    // errors go to the shared error consumer.
                    CallbackObserver subscriber = new CallbackObserver(cacheUpdateConsumer, onError, onComplete);
                    try {
                        SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                        flagUpdates.e(subscriber);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                }

                // Storing the cache under dir lets the next call for that directory reuse it;
                // lastCache feeds the tag that buildStats writes.
                cacheMapLocal.put(dir, cacheLocal);
                lastCache = cacheLocal;
            }

            return cacheLocal;
        }
    }

    /**
     * Reports storage usage. When flag 45379400 is on and flag 45379401 is off, the current size
     * is a sum over the factory's caches and the max comes from the size policy. Otherwise both
     * values come from the last evictor built by createCache, or are -1 if none exists yet.
     */
    @Override
    public final StorageState getState() {
        FlagValues flagValues = experiments.flagValues;
        int version = flagValues.startOffset;
        if (version + 72 >= 0) {
            boolean ignored = Flags.state.initialized;
        }
        FlagLoadState state = Flags.state;
        boolean initialized = state.initialized;
        LoadingConfigSource handle = flagValues.configSource;
        ExperimentFlag flag = null;
        flagCheck: {
            if (handle != null) {
                ClientConfig message;
                if (handle.config == null) {
                    bvkf loader = handle.configFuture;
                    Object fallback = ClientConfig.DEFAULT_INSTANCE;
                    BlockingObserver holder = new FirstValueObserver();
                    try {
                        SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                        loader.e(holder);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object result = holder.blockingGet();
                    message = (ClientConfig) (result != null ? result : fallback);
                } else {
                    message = handle.config;
                }
                ExperimentConfig experimentConfig = message.experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag killFlag = (ExperimentFlag) experimentConfig.flags.get(45379401L);
                if (killFlag != null && killFlag.valueCase == 1 && (Boolean) killFlag.value) {
                    break flagCheck;
                }
            }
            version += 71;
            if (version >= 0) {
                boolean ignored = state.initialized;
            }
            boolean initializedRecheck = state.initialized;
            ConfigSource source = flagValues.configSource;
            if (source != null) {
                ExperimentConfig experimentConfig = source.getConfig().experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag found = (ExperimentFlag) experimentConfig.flags.get(45379400L);
                if (found != null) {
                    flag = found;
                }
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                    // Sums the long that SpanSizeFunction yields for each factory cache. For
                    // example, values of 10 and 30 report a current size of 40 and a max of
                    // storageLimiter.computeSize(40).
                    long l = Collection$_EL.stream(cacheFactory.caches).mapToLong(new SpanSizeFunction()).sum();
                    return buildStats(l, storageLimiter.computeSize(l));
                }
            }
        }
        // Copies the field to a local so the null check and both size reads use the same evictor,
        // even if createCache replaces it meanwhile.
        CacheEvictor cache = this.cache;

        long maxSize;
        long currentSize;
        if (cache != null) {
            currentSize = cache.getCurrentSize();
            maxSize = cache.getMaxSize();
        } else {
            currentSize = -1L;
            maxSize = -1L;
        }
        return buildStats(currentSize, maxSize);
    }
}
