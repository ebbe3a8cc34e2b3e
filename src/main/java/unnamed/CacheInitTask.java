/*
 * Runs the startup load of a MediaCache. Under the cache lock it reconciles files on disk with
 * indexed keys, rebuilds a CacheEntry from each readable metadata record, and fills spansByKey,
 * lruKeys, totalBytes and cachedKeys. It then tries to move the cache state from CREATED to
 * INITIALIZED under the evict lock, passing on timing stats when that succeeds and clearing the
 * cache when another state won. After releasing the lock it may delete legacy cache folders,
 * depending on experiment flags. Flag reads fall back to default configs when nothing is set.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import com.google.common.collect.Iterators;

import com.google.android.apps.youtube.proto.FormatInitializationMetadataOuterClass$FormatInitializationMetadata;

import j$.util.Collection$_EL;
import j$.util.Comparator$_CC;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Lock;

import javax.inject.Provider;

/**
 * Holds cache.lock for the whole index load, so other code that takes that lock waits until
 * spansByKey, lruKeys and the totals are rebuilt.
 */
public final class CacheInitTask implements Runnable {
    public final MediaCache cache;

    public CacheInitTask(MediaCache cache) {
        this.cache = cache;
    }

    @Override
    public final void run() {
        MediaCache cache = this.cache;
        // The lock is taken before the try, so the finally unlocks only a lock this thread
        // actually holds.
        cache.lock.lock();
        try {
            MediaFlags flags = cache.flags;
            FlagConfig config = flags.config;
            boolean loaded;
            int midCheck = config.midOffset + 10;
            if (midCheck >= 0) {
                loaded = Flags.state.loaded;
            }
            FlagLoadState state = Flags.state;
            loaded = state.loaded;
            // The touch interval comes from a long-valued experiment flag in the snapshot config;
            // a missing snapshot, a missing flag or a value of another case counts as 0.
            ConfigSource snapshot = config.snapshot;
            long touchInterval = 0L;
            long configuredInterval;
            if (snapshot != null) {
                ExperimentConfig experimentFlags = snapshot.getConfig().experimentFlags;
                if (experimentFlags == null) {
                    experimentFlags = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag flagValue = (ExperimentFlag) experimentFlags.flags.get(45390057L);
                if (flagValue != null && flagValue.valueCase == 2) {
                    configuredInterval = (Long) flagValue.value;
                } else {
                    configuredInterval = 0L;
                }
            } else {
                configuredInterval = 0L;
            }
            // A positive flag value becomes the interval and anything else falls back to 5000: no
            // flag gives 5000, and a flag of 2000 gives 2000.
            if (configuredInterval > 0L) {
                if (midCheck >= 0) {
                    loaded = state.loaded;
                }
                loaded = state.loaded;
                if (snapshot != null) {
                    ExperimentConfig experimentFlags = snapshot.getConfig().experimentFlags;
                    if (experimentFlags == null) {
                        experimentFlags = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    ExperimentFlag flagValue = (ExperimentFlag) experimentFlags.flags.get(45390057L);
                    if (flagValue != null && flagValue.valueCase == 2) {
                        touchInterval = (Long) flagValue.value;
                    }
                }
            } else {
                touchInterval = 5000L;
            }
            // touchIntervalMs is stored before any file work, so it is set even if the load below
            // throws.
            cache.touchIntervalMs = touchInterval;
            TimeSource clock = cache.clock;
            long startTime = clock.currentTimeMillis();
            CacheStorage storage = cache.storage;
            File directory = ((FileCacheStorage) storage).directory;
            // The directory is created when missing, so the key listing below starts from an
            // existing folder.
            if (!directory.exists()) {
                directory.mkdirs();
            }
            // The two key sets are compared both ways: keys found only in keys lose their files
            // here, keys found only in indexedKeys lose them after this loop, and keys in both are
            // loaded.
            Set indexedKeys = ((FileCacheStorage) storage).getIndexedKeys();
            Set keys = ((FileCacheStorage) storage).getKeys();
            Iterator iterator = keys.iterator();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                if (!indexedKeys.contains(key)) {
                    // No index entry for this key: remove its files.
                    String path = ((FileCacheStorage) storage).rootPath + File.separator
                            + ((FileCacheStorage) storage).stringCipher.encode(key);
                    // The metadata file and its backup are deleted only when the recursive delete
                    // of the key's folder reports success; if that delete fails, both stay on
                    // disk.
                    if (FileCacheStorage.deleteRecursively(new File(path))) {
                        String indexPath = ((FileCacheStorage) storage).indexPath;
                        FilePair files = ((FileCacheStorage) storage).getMetadataFiles(indexPath, key);
                        files.file.delete();
                        files.backupFile.delete();
                    }
                    continue;
                }
                // Any IOException, IllegalStateException or CacheMetadataException while
                // rebuilding this entry sends it to the catch below, which deletes its files
                // instead of loading it.
                try {
                    EntryMetadata metadata = storage.readMetadata(key);
                    boolean keyMatches = key.equals(metadata.key);
                    // With debug checks on, a stored key that differs from the listed key throws,
                    // and the entry is deleted; with them off, the entry is built under
                    // metadata.key but stored under key.
                    if (DebugFlags.debugEnabled && !keyMatches) {
                        throw new IllegalStateException();
                    }
                    CacheEntry entry = new CacheEntry(metadata.key, storage, clock, flags);
                    long lastAccess = metadata.lastAccess;
                    Iterator formatIterator = metadata.formats.iterator();
                    while (formatIterator.hasNext()) {
                        FormatMetadata format = (FormatMetadata) formatIterator.next();
                        int formatId = format.formatId;
                        String qualifier = format.qualifier;
                        long timestamp = format.timestamp;
                        // A null qualifier is replaced by the empty string, so every FormatKey
                        // built here holds a non-null qualifier.
                        if (qualifier == null) {
                            qualifier = "";
                        }
                        FormatKey formatKey = new FormatKey(formatId, qualifier, timestamp);
                        if (config.endOffset + 170 >= 0) {
                            loaded = state.loaded;
                        }
                        loaded = state.loaded;
                        // For each format, a boolean experiment flag decides whether its init
                        // metadata is restored. With no cached config, an observer is subscribed
                        // to the config stream and its blockingGet result is used, or
                        // MediaConfig.DEFAULT_INSTANCE when that is null; this happens once per
                        // format while cache.lock is held.
                        ConfigSource configSource = config.configSource;
                        if (configSource != null) {
                            MediaConfig mediaConfig;
                            if (configSource.cachedConfig == null) {
                                ConfigStream configStream = configSource.configStream;
                                Object fallback = MediaConfig.DEFAULT_INSTANCE;
                                BlockingObserver observer = new FirstValueObserver();
                                configStream.subscribe(observer);
                                Object latest = observer.blockingGet();
                                if (latest != null) {
                                    fallback = latest;
                                }
                                mediaConfig = (MediaConfig) fallback;
                            } else {
                                mediaConfig = configSource.cachedConfig;
                            }
                            ExperimentConfig flagMap = mediaConfig.flags;
                            if (flagMap == null) {
                                flagMap = ExperimentConfig.DEFAULT_INSTANCE;
                            }
                            ExperimentFlag flagValue = (ExperimentFlag) flagMap.flags.get(45619570L);
                            if (flagValue != null && (flagValue.valueCase == 1 && (Boolean) flagValue.value)) {
                                FormatInitializationMetadataOuterClass$FormatInitializationMetadata initMetadata = format.initMetadata;
                                // Missing init metadata is replaced by the default instance, so
                                // setInitMetadata is never handed null.
                                if (initMetadata == null) {
                                    initMetadata = FormatInitializationMetadataOuterClass$FormatInitializationMetadata.getDefaultInstance();
                                }
                                entry.setInitMetadata(formatKey, initMetadata);
                            }
                        }
                        // Every stored span of the format is added under the same FormatKey, each
                        // with the format's shared spanAttributes.
                        Iterator spanIterator = format.spans.iterator();
                        while (spanIterator.hasNext()) {
                            entry.addSpan(formatKey, (StoredSpan) spanIterator.next(), format.spanAttributes);
                        }
                    }
                    // The stored last-access time is restored after all spans are added, and
                    // initialized is set only once the entry is complete.
                    entry.lastAccess.set(lastAccess);
                    entry.initialized = true;
                    // The entry becomes visible in spansByKey only after it is fully built, and it
                    // is stored under the listed key.
                    cache.spansByKey.put(key, entry);
                    // lastTouchTime is increased, not reset, by the sum FormatSizeFunction yields
                    // over this entry's per-format values, so it accumulates across all loaded
                    // entries.
                    cache.lastTouchTime += Collection$_EL.stream(entry.spansByFormat.values())
                            .mapToLong(new FormatSizeFunction()).sum();
                } catch (IOException | IllegalStateException | CacheMetadataException e) {
                    // A failed entry is logged, removed the same way as an unindexed key, and
                    // reported to ErrorReporter with code 2; the loop then moves on to the next
                    // key.
                    LogCategory category = LogCategory.CACHE;
                    Map loggers = MediaLog.loggers;
                    MediaLog.logError(category, "%s", "Cannot read video metadata, deleting the video");
                    CacheStorage currentStorage = cache.storage;
                    String path = ((FileCacheStorage) currentStorage).rootPath + File.separator
                            + ((FileCacheStorage) currentStorage).stringCipher.encode(key);
                    if (FileCacheStorage.deleteRecursively(new File(path))) {
                        String indexPath = ((FileCacheStorage) currentStorage).indexPath;
                        FilePair files = ((FileCacheStorage) currentStorage).getMetadataFiles(indexPath, key);
                        files.file.delete();
                        files.backupFile.delete();
                    }
                    ErrorReporter.logClientError(cache.context, 2, e);
                }
            }
            // Index entries without stored files are removed as well.
            for (String indexedKey : (Set<String>) indexedKeys) {
                // These keys were never loaded, so only their files are removed and spansByKey is
                // left unchanged.
                if (!keys.contains(indexedKey)) {
                    CacheStorage currentStorage = cache.storage;
                    String path = ((FileCacheStorage) currentStorage).rootPath + File.separator
                            + ((FileCacheStorage) currentStorage).stringCipher.encode(indexedKey);
                    if (FileCacheStorage.deleteRecursively(new File(path))) {
                        String indexPath = ((FileCacheStorage) currentStorage).indexPath;
                        FilePair files = ((FileCacheStorage) currentStorage).getMetadataFiles(indexPath, indexedKey);
                        files.file.delete();
                        files.backupFile.delete();
                    }
                }
            }
            // Loaded entries are sorted by the value EntryOrderKey extracts, and their keys are
            // appended to lruKeys in that ascending order.
            Comparator comparator = Comparator$_CC.comparing(new EntryOrderKey());
            Map spansByKey = cache.spansByKey;
            Collection entries = spansByKey.values();
            if (!(entries instanceof Collection)) {
                Iterator entryIterator = entries.iterator();
                ArrayList list = new ArrayList<>();
                Iterators.addAll(list, entryIterator);
                entries = list;
            }
            // Before sorting, a null value in spansByKey throws NullPointerException with its
            // index, which leaves run through the finally blocks and so unlocks cache.lock.
            Object[] entryArray = entries.toArray();
            int length = entryArray.length;
            for (int index = 0; index < length; index++) {
                if (entryArray[index] == null) {
                    throw new NullPointerException(StringConcat.concatInt(index, "at index "));
                }
            }
            Arrays.sort(entryArray, comparator);
            int sortedLength = entryArray.length;
            ImmutableList sorted;
            // An empty result shares ArrayImmutableSequence.EMPTY rather than wrapping a
            // zero-length array.
            if (sortedLength == 0) {
                sorted = ArrayImmutableSequence.EMPTY;
            } else {
                sorted = new ArrayImmutableSequence(entryArray, sortedLength);
            }
            int size = ((ArrayImmutableSequence) sorted).size;
            for (int index = 0; index < size; index++) {
                if (index >= size) {
                    throw new IndexOutOfBoundsException(IndexChecks.indexMessage(index, size));
                }
                CacheEntry entry = (CacheEntry) ((ArrayImmutableSequence) sorted).array[index];
                cache.lruKeys.add(entry.key);
            }
            // totalBytes is set, not added to, with the EntrySizeFunction sum over all entries,
            // replacing any value it held before.
            long totalSize = Collection$_EL.stream(spansByKey.values()).mapToLong(new EntrySizeFunction()).sum();
            cache.totalBytes.set(totalSize);
            MediaCache.getDirectorySize(((FileCacheStorage) cache.storage).directory);
            // Each entry's format keys are flattened into one set through FormatKeysFunction, so
            // duplicates across entries collapse before they are added to cachedKeys.
            ImmutableKeySet formatKeys = (ImmutableKeySet) Collection$_EL.stream(spansByKey.values())
                    .flatMap(new FormatKeysFunction())
                    .collect(SequenceCollectors.TO_SET);
            cache.cachedKeys.addAll(formatKeys);
            // Integer division truncates to whole seconds: 2999 ms gives 2, and anything under
            // 1000 ms gives 0.
            long elapsedSeconds = (cache.clock.currentTimeMillis() - startTime) / 1000L;
            LogCategory abrCategory = LogCategory.ABR;
            LastModifiedHolder initStats = new LastModifiedHolder(elapsedSeconds);
            // evictLock is taken while cache.lock is still held, so the state change and the stats
            // are published under both locks.
            Lock evictLock = cache.evictLock;
            evictLock.lock();
            boolean initialized = false;
            try {
                // Mark the cache initialized, unless it already left the CREATED state.
                AtomicReference stateRef = cache.state;
                CacheLifecycleState created = CacheLifecycleState.CREATED;
                CacheLifecycleState initializedState = CacheLifecycleState.INITIALIZED;
                Object current;
                // The compare-and-set moves the state from CREATED to INITIALIZED. If it fails,
                // the state is read again and the loop retries only while it is still CREATED; any
                // other state ends the loop with initialized false.
                do {
                    if (stateRef.compareAndSet(created, initializedState)) {
                        cache.initStats = initStats;
                        CacheInitListener listener = cache.initListener;
                        // With a listener, the stats go to it through a StatsReportTask on
                        // cache.executor rather than on this thread; without one, a boolean
                        // experiment flag decides whether a client error with code 15 is logged.
                        if (listener != null) {
                            cache.executor.execute(TaskWrapper.wrap(new StatsReportTask(listener, initStats)));
                        } else {
                            FlagConfig currentConfig = cache.flags.config;
                            if (currentConfig.endOffset + 200 >= 0) {
                                loaded = Flags.state.loaded;
                            }
                            loaded = Flags.state.loaded;
                            ConfigSource configSource = currentConfig.configSource;
                            if (configSource != null) {
                                MediaConfig mediaConfig;
                                if (configSource.cachedConfig == null) {
                                    ConfigStream configStream = configSource.configStream;
                                    Object fallback = MediaConfig.DEFAULT_INSTANCE;
                                    BlockingObserver observer = new FirstValueObserver();
                                    configStream.subscribe(observer);
                                    Object latest = observer.blockingGet();
                                    mediaConfig = (MediaConfig) (latest != null ? latest : fallback);
                                } else {
                                    mediaConfig = configSource.cachedConfig;
                                }
                                ExperimentConfig flagMap = mediaConfig.flags;
                                if (flagMap == null) {
                                    flagMap = ExperimentConfig.DEFAULT_INSTANCE;
                                }
                                ExperimentFlag flagValue = (ExperimentFlag) flagMap.flags.get(45638748L);
                                if (flagValue != null && (flagValue.valueCase == 1 && (Boolean) flagValue.value)) {
                                    ErrorReporter.logClientError(cache.context, 15,
                                            new CacheException("c.setCacheInitStats;m.nullListener"));
                                }
                            }
                        }
                        initialized = true;
                        break;
                    }
                    current = stateRef.get();
                } while (current == created);
            } finally {
                evictLock.unlock();
            }
            // If another state won, the entries just loaded are dropped by clearAll(true, true)
            // while cache.lock is still held.
            if (!initialized) {
                cache.clearAll(true, true);
            }
        } finally {
            cache.lock.unlock();
        }

        // Legacy folder cleanup runs after cache.lock is released. It continues when one boolean
        // flag is true, or else when a second boolean flag is true; with neither, or with no
        // config source, run returns here.
        FlagConfig config = cache.flags.config;
        int offset = config.endOffset;
        boolean loaded;
        if (offset + 121 >= 0) {
            loaded = Flags.state.loaded;
        }
        FlagLoadState state = Flags.state;
        loaded = state.loaded;
        ConfigSource configSource = config.configSource;
        boolean clearMediaCacheDir = false;
        if (configSource != null) {
            MediaConfig mediaConfig;
            if (configSource.cachedConfig == null) {
                ConfigStream configStream = configSource.configStream;
                Object fallback = MediaConfig.DEFAULT_INSTANCE;
                BlockingObserver observer = new FirstValueObserver();
                configStream.subscribe(observer);
                Object latest = observer.blockingGet();
                mediaConfig = (MediaConfig) (latest != null ? latest : fallback);
            } else {
                mediaConfig = configSource.cachedConfig;
            }
            ExperimentConfig flagMap = mediaConfig.flags;
            if (flagMap == null) {
                flagMap = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flagValue = (ExperimentFlag) flagMap.flags.get(45426129L);
            clearMediaCacheDir = flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value;
        }
        if (!clearMediaCacheDir) {
            offset += 94;
            if (offset >= 0) {
                loaded = state.loaded;
            }
            loaded = state.loaded;
            if (configSource == null) {
                return;
            }
            MediaConfig mediaConfig;
            if (configSource.cachedConfig == null) {
                ConfigStream configStream = configSource.configStream;
                Object fallback = MediaConfig.DEFAULT_INSTANCE;
                BlockingObserver observer = new FirstValueObserver();
                configStream.subscribe(observer);
                Object latest = observer.blockingGet();
                mediaConfig = (MediaConfig) (latest != null ? latest : fallback);
            } else {
                mediaConfig = configSource.cachedConfig;
            }
            ExperimentConfig flagMap = mediaConfig.flags;
            if (flagMap == null) {
                flagMap = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flagValue = (ExperimentFlag) flagMap.flags.get(45402586L);
            if (flagValue == null || flagValue.valueCase != 1 || !(Boolean) flagValue.value) {
                return;
            }
        }
        // Legacy cache folders are removed at most once.
        CacheEvictor evictor = cache.evictor;
        Provider rootProvider = evictor.cacheRootProvider;
        // A null root provider skips cleanup. The once-flag is set before the evictor's own flags
        // are read, so this attempt is used up even when those flags delete nothing.
        if (rootProvider != null && evictor.legacyDirsCleared.compareAndSet(false, true)) {
            // Both folders are resolved against separate rootProvider.get() calls before any flag
            // is read.
            File exoDir = new File((File) rootProvider.get(), "exo");
            File mediaCacheDir = new File((File) rootProvider.get(), "media/cache");
            FlagConfig evictorConfig = evictor.flags.config;
            int evictorOffset = evictorConfig.endOffset;
            if (evictorOffset + 94 >= 0) {
                loaded = state.loaded;
            }
            loaded = state.loaded;
            ConfigSource evictorSource = evictorConfig.configSource;
            if (evictorSource != null) {
                MediaConfig mediaConfig;
                if (evictorSource.cachedConfig == null) {
                    ConfigStream configStream = evictorSource.configStream;
                    Object fallback = MediaConfig.DEFAULT_INSTANCE;
                    BlockingObserver observer = new FirstValueObserver();
                    configStream.subscribe(observer);
                    Object latest = observer.blockingGet();
                    mediaConfig = (MediaConfig) (latest != null ? latest : fallback);
                } else {
                    mediaConfig = evictorSource.cachedConfig;
                }
                ExperimentConfig flagMap = mediaConfig.flags;
                if (flagMap == null) {
                    flagMap = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag flagValue = (ExperimentFlag) flagMap.flags.get(45402586L);
                // The exo folder is deleted only when the evictor's config has the same flag set
                // that gated cleanup above and the folder exists; the delete result is ignored.
                if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value && exoDir.exists()) {
                    FileCacheStorage.deleteRecursively(exoDir);
                }
            }
            evictorOffset += 121;
            if (evictorOffset >= 0) {
                loaded = state.loaded;
            }
            loaded = state.loaded;
            if (evictorSource != null) {
                MediaConfig mediaConfig;
                if (evictorSource.cachedConfig == null) {
                    ConfigStream configStream = evictorSource.configStream;
                    Object fallback = MediaConfig.DEFAULT_INSTANCE;
                    BlockingObserver observer = new FirstValueObserver();
                    configStream.subscribe(observer);
                    Object latest = observer.blockingGet();
                    mediaConfig = (MediaConfig) (latest != null ? latest : fallback);
                } else {
                    mediaConfig = evictorSource.cachedConfig;
                }
                ExperimentConfig flagMap = mediaConfig.flags;
                if (flagMap == null) {
                    flagMap = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag flagValue = (ExperimentFlag) flagMap.flags.get(45426129L);
                // The media/cache folder gets the same kind of check, using the flag that set
                // clearMediaCacheDir above.
                if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value && mediaCacheDir.exists()) {
                    FileCacheStorage.deleteRecursively(mediaCacheDir);
                }
            }
        }
    }
}
