/*
 * Keeps one ContentSpanCache per absolute file path, building it on the first request and
 * returning the same instance until closeAll releases and forgets every store. Building a store
 * reads several boolean experiment flags. Some come from the primary snapshot, and others from
 * primary and secondary config sources that may block until a first config arrives. It then
 * combines a key from DownloadKeyManager, a ContentIndexStore and a SpanEvictor into an
 * EncryptedSpanCache. Both public methods hold this instance's lock for their whole body, so
 * creation, lookup and closing never overlap.
 */
package unnamed;

import android.content.SharedPreferences;

import java.io.File;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Manages a pool of stores, keyed by the file holding the span data.
 */
public final class SpanStoreRegistry {
    /**
     * Passed to DownloadKeyManager.getOrCreateKey each time a new store needs key bytes; stores
     * that already exist never read it again.
     */
    private final SharedPreferences prefs;
    /**
     * Source of the key whose encoded bytes go into each new ContentIndexStore.
     */
    private final DownloadKeyManager keyFactory;
    /**
     * Holds the primary and secondary FlagValues from which getOrCreateStore reads its boolean
     * options; only store creation consults it.
     */
    private final OfflineFlags clock;
    /**
     * Handed to the SpanEvictor only when flag 45627725 is true in the primary snapshot at
     * creation time; otherwise the evictor gets null.
     */
    private final OfflineFileCache fileCache;
    /**
     * Keyed by the absolute path string and read or written only while this registry's lock is
     * held.
     */
    private final Map stores;

    public SpanStoreRegistry(
            SharedPreferences prefs,
            DownloadKeyManager keyFactory,
            OfflineFlags clock,
            OfflineFileCache fileCache
    ) {
        this.stores = new HashMap();
        this.prefs = prefs;
        this.keyFactory = keyFactory;
        this.clock = clock;
        this.fileCache = fileCache;
    }

    /**
     * Options are fixed when a store is created, so a later call for the same path returns the
     * existing store even if flags have changed since. The map key is the unnormalized absolute
     * path, so new File("x") and new File("./x") get two different stores for the same file.
     */
    public final ContentSpanCache getOrCreateStore(File file) {
        ContentSpanCache store;
        synchronized (this) {
            Map stores = this.stores;
            String name = file.getAbsolutePath();
            if (!stores.containsKey(name)) {
                OfflineFlags clock = this.clock;
                FlagValues primaryFlags = clock.primaryFlags;
                int primaryOffset = primaryFlags.startOffset;
                // The offset checks and reads of the flag read state have no effect on the result.
                if (primaryOffset + 125 >= 0) {
                    boolean primaryReady = Flags.state.ready;
                }
                FlagLoadState readState = Flags.state;
                boolean primaryReady = readState.ready;
                // The snapshot supplies flags 45627725, 45638738 and 45882774. When it is null,
                // all three count as false for this store.
                ConfigSource snapshot = primaryFlags.snapshot;
                ExperimentFlag lastFlag = null;
                OfflineFileCache cacheForMonitor;
                if (snapshot != null) {
                    ExperimentConfig experimentConfig = snapshot.getConfig().experimentConfig;
                    if (experimentConfig == null) {
                        experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    experimentConfig.getClass();
                    // Each flag in this method counts as on only when the entry exists, its
                    // valueCase is 1 and its value is Boolean true. A missing entry or any other
                    // value case leaves it off.
                    ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45627725L);
                    if (flag == null) {
                        flag = null;
                    }
                    if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                        cacheForMonitor = this.fileCache;
                    } else {
                        cacheForMonitor = null;
                    }
                } else {
                    cacheForMonitor = null;
                }
                // A new SpanRemovalLogger per store, handed to that store's SpanEvictor below.
                SpanRemovalLogger spanRemovalLogger = new SpanRemovalLogger();
                if (primaryOffset + 138 >= 0) {
                    boolean monitorReady = readState.ready;
                }
                boolean monitorReady = readState.ready;
                LoadingConfigSource primarySource = primaryFlags.configSource;
                // Stays false unless the snapshot holds flag 45882774 with valueCase 1, which is
                // checked near the end of creation.
                boolean flag45882774Enabled = false;
                boolean flag45631408Enabled;
                // Without a primary config source the flag reads false. If no config is loaded
                // yet, this subscribes and blocks for the first emitted value, using
                // ClientConfig.DEFAULT_INSTANCE when that value is null.
                if (primarySource != null) {
                    ClientConfig clientConfig;
                    if (primarySource.config == null) {
                        ConfigStream configStream = primarySource.configFuture;
                        Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                        BlockingObserver observer = new FirstValueObserver();
                        try {
                            SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                            // A NullPointerException from subscribe is rethrown as is. Any other
                            // failure goes through Exceptions.throwIfFatal and
                            // ErrorReporter6.onError, then leaves as a NullPointerException whose
                            // cause is the original error.
                            configStream.subscribe(observer);
                        } catch (NullPointerException error) {
                            throw error;
                        } catch (Throwable error) {
                            Exceptions.throwIfFatal(error);
                            ErrorReporter6.onError(error);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(error);
                            throw npe;
                        }
                        // awaitValue waits while this registry's lock is held, so every other
                        // getOrCreateStore or closeAll call on the registry also waits until the
                        // first config arrives.
                        Object value = observer.awaitValue();
                        clientConfig = (ClientConfig) (value != null ? value : defaultConfig);
                    } else {
                        clientConfig = primarySource.config;
                    }
                    ExperimentConfig experimentConfig = clientConfig.experimentConfig;
                    if (experimentConfig == null) {
                        experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    experimentConfig.getClass();
                    ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45631408L);
                    if (flag == null) {
                        flag = null;
                    }
                    // Flag 45631408 from the primary source becomes the evictor's boolean. A null
                    // source, a missing entry or another value case gives false.
                    if (flag != null && flag.valueCase == 1) {
                        flag45631408Enabled = (Boolean) flag.value;
                    } else {
                        flag45631408Enabled = false;
                    }
                } else {
                    flag45631408Enabled = false;
                }
                // The evictor combines the optional fileCache, this store's removal logger and
                // flag 45631408.
                SpanEvictor monitor = new SpanEvictor(cacheForMonitor, spanRemovalLogger, flag45631408Enabled);
                FlagValues secondaryFlags = clock.secondaryFlags;
                int secondaryOffset = secondaryFlags.startOffset;
                if (secondaryOffset + 259 >= 0) {
                    boolean secondaryReady = readState.ready;
                }
                boolean secondaryReady = readState.ready;
                // Flags 45696320 and 45696319 both come from the secondary source, each through
                // its own lookup. When no config is cached, each lookup subscribes and waits
                // again, so creation can block up to twice here.
                LoadingConfigSource secondarySource = secondaryFlags.configSource;
                boolean flag45696320Enabled;
                if (secondarySource != null) {
                    ClientConfig clientConfig;
                    if (secondarySource.config == null) {
                        ConfigStream configStream = secondarySource.configFuture;
                        Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                        BlockingObserver observer = new FirstValueObserver();
                        try {
                            SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                            configStream.subscribe(observer);
                        } catch (NullPointerException error) {
                            throw error;
                        } catch (Throwable error) {
                            Exceptions.throwIfFatal(error);
                            ErrorReporter6.onError(error);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(error);
                            throw npe;
                        }
                        Object value = observer.awaitValue();
                        clientConfig = (ClientConfig) (value != null ? value : defaultConfig);
                    } else {
                        clientConfig = secondarySource.config;
                    }
                    ExperimentConfig experimentConfig = clientConfig.experimentConfig;
                    if (experimentConfig == null) {
                        experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    experimentConfig.getClass();
                    ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45696320L);
                    if (flag == null) {
                        flag = null;
                    }
                    if (flag != null && flag.valueCase == 1) {
                        flag45696320Enabled = (Boolean) flag.value;
                    } else {
                        flag45696320Enabled = false;
                    }
                } else {
                    flag45696320Enabled = false;
                }
                secondaryOffset += 258;
                if (secondaryOffset >= 0) {
                    boolean secondaryReadyAgain = readState.ready;
                }
                boolean secondaryReadyAgain = readState.ready;
                boolean flag45696319Enabled;
                if (secondarySource != null) {
                    ClientConfig clientConfig;
                    if (secondarySource.config == null) {
                        ConfigStream configStream = secondarySource.configFuture;
                        Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                        BlockingObserver observer = new FirstValueObserver();
                        try {
                            SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                            configStream.subscribe(observer);
                        } catch (NullPointerException error) {
                            throw error;
                        } catch (Throwable error) {
                            Exceptions.throwIfFatal(error);
                            ErrorReporter6.onError(error);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(error);
                            throw npe;
                        }
                        Object value = observer.awaitValue();
                        clientConfig = (ClientConfig) (value != null ? value : defaultConfig);
                    } else {
                        clientConfig = secondarySource.config;
                    }
                    ExperimentConfig experimentConfig = clientConfig.experimentConfig;
                    if (experimentConfig == null) {
                        experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    experimentConfig.getClass();
                    ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45696319L);
                    if (flag == null) {
                        flag = null;
                    }
                    if (flag != null && flag.valueCase == 1) {
                        flag45696319Enabled = (Boolean) flag.value;
                    } else {
                        flag45696319Enabled = false;
                    }
                } else {
                    flag45696319Enabled = false;
                }
                // Each store gets its own CacheFileTracker.
                CacheFileTracker tracker = new CacheFileTracker();
                // The key is fetched once per new store, and only its encoded bytes reach the
                // ContentIndexStore.
                byte[] keyBytes = this.keyFactory.getOrCreateKey(this.prefs).getEncoded();
                if (primaryOffset + 152 >= 0) {
                    boolean keyReady = readState.ready;
                }
                boolean keyReady = readState.ready;
                boolean flag45638738Enabled;
                if (snapshot != null) {
                    ExperimentConfig experimentConfig = snapshot.getConfig().experimentConfig;
                    if (experimentConfig == null) {
                        experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    experimentConfig.getClass();
                    ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45638738L);
                    if (flag == null) {
                        flag = null;
                    }
                    if (flag != null && flag.valueCase == 1) {
                        flag45638738Enabled = (Boolean) flag.value;
                    } else {
                        flag45638738Enabled = false;
                    }
                } else {
                    flag45638738Enabled = false;
                }
                // The cache receives the inverse of flag 45638738. A true flag passes false, while
                // a null snapshot or a missing flag passes true.
                boolean flag45638738Disabled = !flag45638738Enabled;
                primaryOffset += 256;
                if (primaryOffset >= 0) {
                    boolean indexReady = readState.ready;
                }
                boolean indexReady = readState.ready;
                // lastFlag keeps the lookup result. With no snapshot or no entry it stays null,
                // and flag45882774Enabled keeps its false default.
                if (snapshot != null) {
                    ExperimentConfig experimentConfig = snapshot.getConfig().experimentConfig;
                    if (experimentConfig == null) {
                        experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    experimentConfig.getClass();
                    ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45882774L);
                    if (flag != null) {
                        lastFlag = flag;
                    }
                    if (lastFlag != null && lastFlag.valueCase == 1) {
                        flag45882774Enabled = (Boolean) lastFlag.value;
                    }
                }
                // After the file and key, the index store gets true, 45696319, 45696320 and
                // 45882774. After the tracker, index store and evictor, the cache gets the
                // inverted 45638738, then 45696319 and 45696320. All of these are booleans, so
                // reordering them still compiles but changes behavior.
                store = new EncryptedSpanCache(file, tracker,
                        new ContentIndexStore(file, keyBytes, true, flag45696319Enabled, flag45696320Enabled, flag45882774Enabled),
                        monitor, flag45638738Disabled, flag45696319Enabled, flag45696320Enabled);
                // The store is mapped only after every read and constructor has succeeded. A throw
                // above leaves no entry, and the next call for that path tries creation again.
                stores.put(name, store);
            } else {
                store = (ContentSpanCache) stores.get(name);
            }
        }
        return store;
    }

    /**
     * Releases each store, then empties the map, so the next getOrCreateStore for any path builds
     * a new store with freshly read flags. A release that throws ends the loop before clear, and
     * every entry stays mapped.
     */
    public final synchronized void closeAll() {
        Map stores = this.stores;
        for (ContentSpanCache store : (Collection<ContentSpanCache>) stores.values()) {
            store.release();
        }
        stores.clear();
    }
}
