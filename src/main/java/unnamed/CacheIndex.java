/*
 * Keeps a bounded, synchronized LRU map from content key to CacheEntry holding a ChunkIndex, and
 * builds missing entries by reading the cached media itself. getOrCreate looks the key up; on a
 * miss it resolves player settings, opens a CachingDataSource over the given caches with the
 * stored download key, sniffs the first eight bytes to pick a Matroska or MP4 extractor, and runs
 * that extractor until it yields a chunk index. A successful result is stored and may be relabeled
 * by a boolean experiment flag. A failure returns null and stores nothing, so later calls retry.
 * The map's capacity comes from a long experiment flag read once at construction.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.source.chunk.BundledChunkExtractor;
import androidx.media3.extractor.ChunkIndex;
import androidx.media3.extractor.DefaultExtractorInput;
import androidx.media3.extractor.Extractor;
import android.content.SharedPreferences;
import android.net.Uri;

import j$.util.DesugarCollections;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

public final class CacheIndex implements TimelineCache {
    /**
     * Synchronized access-ordered map, so even get reorders entries and every access goes through
     * the wrapper's lock.
     */
    public final Map entries;
    private final MediaCacheConfig config;
    private final CacheStorage storage;
    private final Provider indexProvider;

    /**
     * Sizes the map from a long-valued experiment flag when the snapshot holds a positive value,
     * otherwise at 10 entries.
     */
    public CacheIndex(MediaCacheConfig config, CacheStorage storage, Provider indexProvider) {
        FlagValues flags = config.flags;
        if (flags.startOffset + 9 >= 0) {
            boolean loaded = Flags.state.loaded;
        }
        FlagLoadState flagState = Flags.state;
        boolean loaded = flagState.loaded;
        ConfigSource snapshot = flags.snapshot;
        ExperimentFlag sizeFlag = null;
        long configuredSize = 0L;
        long snapshotValue;
        // Without a snapshot the flag counts as 0, which selects the default size.
        if (snapshot != null) {
            ExperimentConfig experimentConfig = snapshot.getConfig().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig.getClass();
            ExperimentFlag mindFlag = (ExperimentFlag) experimentConfig.flags.get(45388772L);
            if (mindFlag == null) {
                mindFlag = null;
            }
            // Only valueCase 2 is read as a Long; any other case counts as 0.
            if (mindFlag != null && mindFlag.valueCase == 2) {
                snapshotValue = ((Long) mindFlag.value).longValue();
            } else {
                snapshotValue = 0L;
            }
        } else {
            snapshotValue = 0L;
        }

        int cacheSize;
        // Example: a flag value of 25 gives a 25-entry map, while an absent or zero flag gives 10;
        // the value itself is fetched again from the snapshot below.
        if (snapshotValue > 0) {
            FlagValues flags2 = config.flags;
            if (flags2.startOffset + 9 >= 0) {
                boolean loaded2 = flagState.loaded;
            }
            boolean loaded2 = flagState.loaded;
            ConfigSource snapshot2 = flags2.snapshot;
            if (snapshot2 != null) {
                ExperimentConfig experimentConfig2 = snapshot2.getConfig().experimentConfig;
                if (experimentConfig2 == null) {
                    experimentConfig2 = ExperimentConfig.DEFAULT_INSTANCE;
                }
                experimentConfig2.getClass();
                ExperimentFlag mindFlag2 = (ExperimentFlag) experimentConfig2.flags.get(45388772L);
                if (mindFlag2 != null) {
                    sizeFlag = mindFlag2;
                }
                if (sizeFlag != null && sizeFlag.valueCase == 2) {
                    configuredSize = ((Long) sizeFlag.value).longValue();
                }
            }
            cacheSize = (int) configuredSize;
        } else {
            cacheSize = 10;
        }
        // The same number is both initial capacity and entry limit, so at the default size storing
        // an 11th distinct key evicts the least recently used one.
        this.entries = DesugarCollections.synchronizedMap(new BoundedLruMap(cacheSize, cacheSize));
        this.config = config;
        this.storage = storage;
        this.indexProvider = indexProvider;
    }

    @Override
    public final CacheEntry getOrCreate(Set set, String key, boolean forceCheck) {
        CacheEntry cacheEntry = null;
        if (key != null) {
            // If no cache holds that byte, the loop ends with cacheEntry still null and the map is
            // left untouched.
            if (forceCheck) {
                // Only build an index once one of the caches holds the start of this key.
                for (ContentSpanCache cache : (Set<ContentSpanCache>) set) {
                    // Asks only for the byte at offset 0; the recursive call passes false, so this
                    // check runs once.
                    if (cache.isCached(key, 0L, 1L)) {
                        return getOrCreate(set, key, false);
                    }
                }
            } else {
                MediaCacheConfig config = this.config;
                CacheStorage storage = this.storage;
                Provider indexProvider = this.indexProvider;
                // A hit returns the stored entry and moves it to most recently used.
                cacheEntry = (CacheEntry) this.entries.get(key);
                if (cacheEntry == null) {
                    ConfigState configState = config.configState;
                    PlayerSettings settings;
                    // Settings not loaded yet: subscribe to the pending source, take the value
                    // from blockingGet, and fall back to the default settings when that value is
                    // null.
                    if (configState.config == null) {
                        ReactiveSource source = configState.configFuture;
                        Object fallback = PlayerSettings.DEFAULT_INSTANCE;
                        BlockingObserver observer = new FirstValueObserver();
                        try {
                            SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                            source.subscribeActual(observer);
                        } catch (NullPointerException e) {
                            // A NullPointerException passes through unchanged.
                            throw e;
                        } catch (Throwable e) {
                            // Other throwables go through throwIfFatal and onError, then are
                            // rethrown inside a NullPointerException whose cause is the original.
                            Exceptions.throwIfFatal(e);
                            ErrorReporter6.onError(e);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(e);
                            throw npe;
                        }
                        Object result = observer.blockingGet();
                        settings = (PlayerSettings) (result != null ? result : fallback);
                    } else {
                        settings = configState.config;
                    }
                    MediaConfig mediaConfig = settings.mediaConfig;
                    // Missing nested messages fall back to their default instances, so maxSize is
                    // always read from some BufferConfig and handed to the data factory with the
                    // caches.
                    BufferConfig bufferConfig = (mediaConfig == null ? MediaConfig.DEFAULT_INSTANCE : mediaConfig).bufferConfig;
                    int maxSize = (bufferConfig == null ? BufferConfig.DEFAULT_INSTANCE : bufferConfig).maxSize;
                    CacheDataFactory cacheDataFactory = new CacheDataFactory(set, maxSize, "CacheUtil");
                    DownloadKeyManager keyManager = storage.store;
                    SharedPreferences prefs = storage.preferences;
                    // The data source gets the encoded bytes of the key that the key manager gets
                    // or creates through the shared preferences.
                    CachingDataSource cachingDataSource = new CachingDataSource(keyManager.getOrCreateKey(prefs).getEncoded(), cacheDataFactory);

                    // Checks again after the slow settings and key work: if another caller stored
                    // an entry in the meantime, building is skipped and that entry is returned at
                    // the end.
                    if ((CacheEntry) this.entries.get(key) == null) {
                        Map empty = Collections.EMPTY_MAP;
                        Uri uri = Uri.EMPTY;
                        uri.getClass();
                        // The spec uses the empty URI and carries the key, so the key alone
                        // selects the content; its position is read again when the source is
                        // reopened below.
                        DataSpec dataSpec = new DataSpec(uri, 0L, null, 1, null, empty, 0L, -1L, key, 0, null);

                        IndexProviders indexHolder = (IndexProviders) indexProvider;
                        ((IndexFactoryProvider) indexHolder.unusedProvider).get();
                        MediaCacheConfig config2 = (MediaCacheConfig) indexHolder.configProvider.get();
                        int defaultFlags = CacheConstants.DEFAULT_FLAGS;

                        // Pick an extractor from the first eight (decrypted) bytes of the cached media.
                        Extractor chunkExtractor = null;
                        try {
                            cachingDataSource.open(dataSpec);
                            ParsableByteArray sampleDataSink = new ParsableByteArray(8);
                            byte[] header = sampleDataSink.getData();
                            DataSource dataSource = cachingDataSource.upstream;
                            // Reads from upstream directly; header is then passed to sink.update
                            // as both input and output, so the checks below read whatever update
                            // leaves in that buffer.
                            int bytesRead = dataSource.read(header, 0, 8);
                            // A read of -1 means end of input, so an empty item gets no extractor.
                            if (bytesRead != -1) {
                                DataSink sink = cachingDataSource.sink;
                                int sdkVersion = DeviceInfo.SDK_INT;
                                sink.update(header, 0, bytesRead, header, 0);
                                // Only a full 8-byte header is tested, and a shorter read leaves
                                // the extractor null. Each readInt advances four bytes, so the
                                // second check sees bytes 4 to 7.
                                if (bytesRead == 8) {
                                    // EBML magic in the first word, otherwise an 'ftyp' box type in the second.
                                    if (sampleDataSink.readInt() == 440786851) {
                                        chunkExtractor = new MatroskaExtractor(new EbmlReader(), 2, ExtractorSettings.DEFAULT_SETTINGS);
                                    } else if (sampleDataSink.readInt() == 1718909296) {
                                        chunkExtractor = new Mp4Extractor(ExtractorSettings.DEFAULT_SETTINGS, 32, Mp4Settings.DEFAULT_FLAGS, null);
                                    }
                                }
                            }
                        } catch (IOException e) {
                            // A read failure is handled like an unrecognized format.
                            chunkExtractor = null;
                        } finally {
                            // Detaches the sink and closes upstream on every path; a failing close
                            // does not change the sniff result.
                            cachingDataSource.sink = null;
                            try {
                                cachingDataSource.upstream.close();
                            } catch (IOException e) {
                            }
                        }

                        CacheEntry cacheOrCreate;
                        if (chunkExtractor != null) {
                            // getChunkIndex stays null until the wrapped extractor has produced a
                            // ChunkIndex seek map.
                            BundledChunkExtractor chunkIndexSniffer = new BundledChunkExtractor(chunkExtractor, -1, null);
                            ChunkIndex segmentIndex;
                            try {
                                try {
                                    try {
                                        // Reopens the source from dataSpec.position, and the
                                        // length returned by open bounds the extractor input.
                                        DefaultExtractorInput bufferedBytes = new DefaultExtractorInput(cachingDataSource, dataSpec.position, cachingDataSource.open(dataSpec));
                                        chunkIndexSniffer.init(null, -9223372036854775807L, -9223372036854775807L);
                                        // Result 0 (continue) keeps reading, result 1 (a seek
                                        // request) aborts with an exception, and any other result,
                                        // such as end of input, stops the loop with the index
                                        // possibly still null.
                                        while (chunkIndexSniffer.getChunkIndex() == null) {
                                            int result = chunkIndexSniffer.extractor.read(bufferedBytes, ChunkIndexSniffer.positionHolder);
                                            if (result == 1) {
                                                throw new IllegalStateException();
                                            }
                                            if (result != 0) {
                                                break;
                                            }
                                        }
                                    } finally {
                                        // The source is closed before the index is read back,
                                        // whether extraction succeeded or threw.
                                        cachingDataSource.sink = null;
                                        try {
                                            cachingDataSource.upstream.close();
                                        } catch (IOException e) {
                                        }
                                    }
                                    segmentIndex = chunkIndexSniffer.getChunkIndex();
                                } catch (Exception e) {
                                    // Any failure while opening or extracting is logged and leaves
                                    // no index.
                                    MediaLog.logErrorWithCause(LogCategory.CACHE, e, "Unable to sniff ChunkIndex extractor");
                                    segmentIndex = null;
                                }
                            } finally {
                                // The extractor is released on every path, including after a
                                // thrown error.
                                chunkIndexSniffer.release();
                            }
                            if (segmentIndex != null) {
                                // Copies the four arrays into a fresh ChunkIndex, and the entry
                                // starts labeled UNKNOWN.
                                cacheOrCreate = new CacheEntry(new ChunkIndex(segmentIndex.sizes, segmentIndex.offsets, segmentIndex.durationsUs, segmentIndex.timesUs), IndexSource.UNKNOWN);
                            } else {
                                cacheOrCreate = null;
                            }
                        } else {
                            // An unrecognized or unreadable header logs a warning at most once
                            // every five seconds and produces no entry.
                            LogCategory category = LogCategory.CACHE;
                            Object[] args = new Object[0];
                            ((basz) ((basz) ((basz) ((ScopedLogger) MediaLog.loggers.get(category)).atWarning())
                                    .atMostEvery(5000, TimeUnit.MILLISECONDS))
                                    .withInjectedLogSite("com/google/android/libraries/youtube/media/utils/MediaLog", "w", 150,
                                    "MediaLog.java")).logVarargs("Unable to sniff SegmentMap extractor", args);
                            cacheOrCreate = null;
                        }

                        // Failures are never stored, so the next call for this key tries again.
                        if (cacheOrCreate == null) {
                            return null;
                        }
                        if (config != null) {
                            FlagValues secondaryFlags = config.secondaryFlags;
                            if (secondaryFlags.startOffset + 257 >= 0) {
                                boolean loaded = Flags.state.loaded;
                            }
                            boolean loaded = Flags.state.loaded;
                            LoadingConfigSource settingsState = secondaryFlags.configSource;
                            if (settingsState != null) {
                                ClientConfig settings2;
                                // Same fallback as for player settings: use the loaded config, or
                                // the value from blockingGet, or the default when that is null.
                                if (settingsState.config == null) {
                                    bvkf source2 = settingsState.configFuture;
                                    Object fallback2 = ClientConfig.DEFAULT_INSTANCE;
                                    BlockingObserver observer2 = new FirstValueObserver();
                                    source2.i(observer2);
                                    Object result2 = observer2.blockingGet();
                                    settings2 = (ClientConfig) (result2 != null ? result2 : fallback2);
                                } else {
                                    settings2 = settingsState.config;
                                }
                                ExperimentConfig flagConfig = settings2.experimentConfig;
                                if (flagConfig == null) {
                                    flagConfig = ExperimentConfig.DEFAULT_INSTANCE;
                                }
                                flagConfig.getClass();
                                ExperimentFlag flag = (ExperimentFlag) flagConfig.flags.get(45887919L);
                                if (flag == null) {
                                    flag = null;
                                }
                                // Only a flag with valueCase 1 and value true relabels the entry
                                // as CACHED_INDEX, keeping the same index.
                                if (flag != null && flag.valueCase == 1 && ((Boolean) flag.value).booleanValue()) {
                                    cacheOrCreate = new CacheEntry(cacheOrCreate.index, IndexSource.CACHED_INDEX);
                                }
                            }
                        }
                        // Storing may evict the least recently used key once the map is full.
                        this.entries.put(key, cacheOrCreate);
                    }
                    // Returns what the map now holds for the key, which is the entry just stored
                    // unless another put replaced it.
                    cacheEntry = (CacheEntry) this.entries.get(key);
                }
            }
        }
        return cacheEntry;
    }

    @Override
    public final CacheEntry get(String str) {
        return (CacheEntry) this.entries.get(str);
    }

    @Override
    public final void put(String str, CacheEntry cacheEntry) {
        this.entries.put(str, cacheEntry);
    }
}
