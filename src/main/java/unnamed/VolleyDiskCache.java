/*
 * Caches responses in two layers: a concurrent in-memory map filled by put, and a disk LRU cache
 * that stays null until close() opens it. put stores the item in the map and hands a
 * DiskCachePutTask to the executor. getEntry serves from the map first and otherwise parses a
 * binary record from disk, looked up by the key's hash code. Until the disk cache is open,
 * getEntry returns null, put does nothing and size reports 0. updateEntry combines getEntry and
 * put to rewrite an entry's metadata.
 */
package unnamed;
import com.google.common.base.Suppliers;
import com.google.common.collect.ImmutableMap;

import kotlin.jvm.internal.Ref;
import com.google.android.libraries.youtube.common.network.volley.cache.GlideVolleyDiskCache$$ExternalSyntheticLambda0;
import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.common.base.Supplier;
import com.google.protobuf.ExtensionRegistryLite;

import j$.util.concurrent.ConcurrentHashMap;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.EOFException;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executor;
import java.util.function.Function;

/** Disk-backed cache of Volley responses. */
public final class VolleyDiskCache implements ResponseCache {
    /**
     * Points to a "volleyCache" subdirectory of the directory passed in, and both disk cache
     * implementations are opened on it.
     */
    private final File cacheDir;
    /**
     * Items given to put are kept here and checked first by getEntry; items read from disk are
     * never added here.
     */
    public final ConcurrentHashMap memoryCache;
    private final Executor executor;
    /**
     * Memoized, so the flag is fetched on the first get and that value is reused for every later
     * read and open.
     */
    public final Supplier bufferStreams;
    private final FlagConfig flags;

    // Null until the disk cache has been opened.
    public volatile DiskLruCache diskLruCache;

    public VolleyDiskCache(File dir, Executor exec, FlagValues bufferStreamsFlag,
            FlagConfig flagsParam) {
        memoryCache = new ConcurrentHashMap();
        cacheDir = new File(dir.getAbsolutePath() + "/" + "volleyCache");
        executor = exec;
        bufferStreams = Suppliers.memoize(
            new GlideVolleyDiskCache$$ExternalSyntheticLambda0(bufferStreamsFlag));
        flags = flagsParam;
    }

    @Override
    public final int size() {
        int cacheSize;
        if (diskLruCache == null) {
            cacheSize = 0;
        }
        else {
            // Clamped because the disk cache reports a long; for example, 3,000,000,000 becomes
            // Integer.MAX_VALUE.
            long cacheSizeLong = diskLruCache.size();
            if (cacheSizeLong > 2147483647L) {
                cacheSize = Integer.MAX_VALUE;
            }
            else if (cacheSizeLong < -2147483648L) {
                cacheSize = Integer.MIN_VALUE;
            }
            else {
                cacheSize = (int) cacheSizeLong;
            }
        }
        return cacheSize;
    }

    @Override
    public final CacheItem getEntry(String key) {
        // This check comes before the memory map, so nothing is returned before close() has opened
        // the disk cache.
        if (diskLruCache == null) {
            return null;
        }
        // The trace section covers both the memory lookup and the disk lookup, and
        // try-with-resources ends it on every return path.
        try (TaskWrapperTrace taskWrapperTrace = TraceSections.startSection(
                ThumbnailTraceEvent.GLIDE_VOLLEY_DISK_CACHE_GET)) {
            CacheItem cachedItem = (CacheItem) memoryCache.get(key);
            // A hit here skips the disk entirely, including the key-collision check further down.
            if (cachedItem != null) {
                return cachedItem;
            }
            // Reads the entire entry into memory.
            InputStream inputStream = null;
            try {
                // Disk records are named by the decimal hash code; for example, "abc" becomes
                // "96354". Two keys with equal hash codes therefore share one record, and the
                // stored key is compared below.
                String hashKey = String.valueOf(key.hashCode());
                Snapshot2 snapshot = diskLruCache.get(hashKey);
                if (snapshot == null) {
                    return null;
                }

                inputStream = snapshot.getInputStream();
                // A 2048-byte buffer turns the many single-byte reads below into fewer reads of
                // the underlying stream.
                if (((Boolean) bufferStreams.get()).booleanValue()) {
                    inputStream = new BufferedInputStream(inputStream, 2048);
                }
                // Little-endian magic number.
                int magicByte0 = inputStream.read();
                // read() returns -1 at end of stream, so a truncated record raises EOFException,
                // which the catch below turns into a miss.
                if (magicByte0 == -1) {
                    throw new EOFException();
                }
                int magicByte1 = inputStream.read();
                if (magicByte1 == -1) {
                    throw new EOFException();
                }
                int magicByte2 = inputStream.read();
                if (magicByte2 == -1) {
                    throw new EOFException();
                }
                int magicByte3 = inputStream.read();
                if (magicByte3 == -1) {
                    throw new EOFException();
                }
                // The value is built low byte first: the bytes 0x01, 0x02, 0x03, 0x04 give
                // 0x04030201.
                int magic = magicByte0 | magicByte1 << 8 | magicByte2 << 16 | magicByte3 << 24;
                if (magic != 539296001) {
                    // Not an entry in the expected format; handled as a read failure.
                    throw new IOException();
                }
                // Little-endian length of the response data.
                int lengthByte0 = inputStream.read();
                if (lengthByte0 == -1) {
                    throw new EOFException();
                }
                int lengthByte1 = inputStream.read();
                if (lengthByte1 == -1) {
                    throw new EOFException();
                }
                int lengthByte2 = inputStream.read();
                if (lengthByte2 == -1) {
                    throw new EOFException();
                }
                int lengthByte3 = inputStream.read();
                if (lengthByte3 == -1) {
                    throw new EOFException();
                }
                // The payload length is read here but used only after the headers and the key
                // check, as the number of payload bytes at the end of the record.
                int dataLength = lengthByte0 | lengthByte1 << 8 | lengthByte2 << 16
                    | lengthByte3 << 24;

                // Read in (key, etag, serverDate, lastModified, ttl, softTtl, headers[]).
                int keyLen = (int) StreamUtils.readLong(inputStream);
                byte[] keyBytes = StreamUtils.readFully(inputStream, keyLen);
                String entryKey = new String(keyBytes, StandardCharsets.UTF_8);
                int etagLen = (int) StreamUtils.readLong(inputStream);
                byte[] etagBytes = StreamUtils.readFully(inputStream, etagLen);
                String etag = new String(etagBytes, StandardCharsets.UTF_8);
                // An etag stored as an empty string comes back as null.
                if ("".equals(etag)) {
                    etag = null;
                }
                long serverDate = StreamUtils.readLong(inputStream);
                long lastModified = StreamUtils.readLong(inputStream);
                long ttl = StreamUtils.readLong(inputStream);
                long softTtl = StreamUtils.readLong(inputStream);
                int headerCountByte0 = inputStream.read();
                if (headerCountByte0 == -1) {
                    throw new EOFException();
                }
                int headerCountByte1 = inputStream.read();
                if (headerCountByte1 == -1) {
                    throw new EOFException();
                }
                int headerCountByte2 = inputStream.read();
                if (headerCountByte2 == -1) {
                    throw new EOFException();
                }
                int headerCountByte3 = inputStream.read();
                if (headerCountByte3 == -1) {
                    throw new EOFException();
                }
                // Uses the same four-byte little-endian layout as the magic number and the payload
                // length.
                int numHeaders = headerCountByte0 | headerCountByte1 << 8
                    | headerCountByte2 << 16 | headerCountByte3 << 24;
                // With zero headers the shared empty map is used, and the loop never writes to it.
                // Otherwise a case-insensitive TreeMap makes names that differ only in case
                // collapse into one, and the later value wins.
                Map<String, String> responseHeaders = (numHeaders == 0)
                    ? Collections.EMPTY_MAP
                    : new TreeMap(
                        String.CASE_INSENSITIVE_ORDER);
                for (int loopCounter = 0; loopCounter < numHeaders; loopCounter++) {
                    // Each header is a name and then a value, both in the same length-prefixed
                    // UTF-8 form as the key.
                    int len = (int) StreamUtils.readLong(inputStream);
                    byte[] headersBuffer = StreamUtils.readFully(inputStream, len);
                    // Names and values are interned, so header strings repeated across entries
                    // share one instance.
                    String headerName = new String(headersBuffer,
                        StandardCharsets.UTF_8).intern();
                    len = (int) StreamUtils.readLong(inputStream);
                    headersBuffer = StreamUtils.readFully(inputStream, len);
                    responseHeaders.put(headerName, new String(headersBuffer,
                        StandardCharsets.UTF_8).intern());
                }
                ResponseCallback4 sharedData;
                // A marker byte of 1 means a length-delimited protobuf message follows. Any other
                // value, including -1 at end of stream, means there is no shared data.
                if (inputStream.read() == 1) {
                    sharedData = (ResponseCallback4) ResponseCallback4.parseDelimitedFrom(
                        ResponseCallback4.PARSER, inputStream,
                        ExtensionRegistryLite.getEmptyRegistry());
                }
                else {
                    sharedData = null;
                }
                if (!entryKey.equals(key)) {
                    // The entry was stored for a different key with the same hash code.
                    return null;
                }
                // The payload is read only after the key has matched, so a hash collision never
                // loads another key's payload.
                byte[] buffer = StreamUtils.readFully(inputStream, dataLength);
                CacheEntryBuilder entryBuilder = new CacheEntryBuilder();

                CacheMetadata metadataValueHolder = CacheMetadata.EMPTY;
                if (metadataValueHolder == null) {
                    throw new NullPointerException("Null metadata");
                }
                entryBuilder.metadata = metadataValueHolder;

                entryBuilder.value = new ByteCacheValue(buffer);

                // The metadata is built from the parsed fields and replaces the EMPTY metadata set
                // above before the builder makes the item.
                CacheMetadataBuilder metadataBuilder = CacheMetadata.builder();

                ((CacheMetadataBuilderImpl) metadataBuilder).etag =  etag;
                ((CacheMetadataBuilderImpl) metadataBuilder).serverDate = serverDate;
                ((CacheMetadataBuilderImpl) metadataBuilder).lastModified = lastModified;
                ((CacheMetadataBuilderImpl) metadataBuilder).ttl = ttl;
                ((CacheMetadataBuilderImpl) metadataBuilder).softTtl = softTtl;
                ((CacheMetadataBuilderImpl) metadataBuilder).presentFields = 15;
                // The copy keeps the TreeMap's sorted order but looks keys up by equals. Only the
                // ordering and the collapsing of case variants carry over.
                ImmutableMap immutableHeaders = ImmutableMap.copyOf(responseHeaders);
                ((CacheMetadataBuilderImpl) metadataBuilder).responseHeaders = immutableHeaders;
                ((CacheMetadataBuilderImpl) metadataBuilder).sharedData = sharedData;
                CacheMetadata cacheMetadata = metadataBuilder.build();
                entryBuilder.metadata = cacheMetadata;
                CacheItem resultEntry = entryBuilder.getEntry();
                return resultEntry;
            } catch (IOException failure) {
                // Any IOException while reading, including a wrong magic number or a truncated
                // record, is logged and reported as a miss. The disk record itself is left in
                // place.
                PrimesLoggerHolder.singletonLogger.d()
                    .i(failure)
                    .j(
                        "com/google/android/libraries/youtube/common/network/volley/cache"
                            + "/GlideVolleyDiskCache",
                        "get",
                        213,
                        "GlideVolleyDiskCache.java")
                    .q("VolleyDiskCache.get");
                return null;
            } finally {
                // Closes the stream that was last assigned, so the buffered wrapper is closed when
                // one was added. A failure here is only logged and does not change the result
                // already being returned.
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException failure) {
                        PrimesLoggerHolder.singletonLogger.d()
                            .i(failure)
                            .j(
                            "com/google/android/libraries/youtube/common/network/volley/cache"
                                + "/GlideVolleyDiskCache",
                            "get",
                            220,
                            "GlideVolleyDiskCache.java")
                        .q("VolleyDiskCache.get");
                    }
                }
            }
        }
    }

    @Override
    public final synchronized void clear() {
        throw new UnsupportedOperationException();
    }

    // Opens the disk cache if it is not open yet.
    @Override
    public final synchronized void close() {
        // Together with synchronized, this makes repeat calls no-ops once a cache is open. Because
        // the field is volatile, unsynchronized readers such as getEntry see the assignment.
        if (diskLruCache != null) {
            return;
        }
        try (TaskWrapperTrace taskWrapperTrace = TraceSections.startSection(
                ThumbnailTraceEvent.GLIDE_VOLLEY_DISK_CACHE_INITIALIZE)) {
            // The flag chooses between the single-value and the default disk LRU implementation,
            // and both are opened by the same sequence of steps.
            if (flags.has(1073830505)) {
                boolean bufferStreamsEnabled = ((Boolean) bufferStreams.get()).booleanValue();
                Executor executor = this.executor;
                SingleValueDiskLruCache cache;
                try (Closeable openTrace = TraceSections.startSection(
                        ThumbnailTraceEvent.DISK_LRU_CACHE_OPEN)) {
                    open: {
                        cache = new SingleValueDiskLruCache(cacheDir,
                            bufferStreamsEnabled, executor);
                        // When no journal exists, recovery is skipped and control goes straight to
                        // creating a fresh journal below.
                        File journalFile = cache.journalFile;
                        if (journalFile.exists()) {
                            try {
                                cache.readJournal();
                                File journalFileTmp = cache.journalFileTmp;
                                // A leftover temporary journal is deleted, and failing to delete
                                // it is treated as a corrupt journal.
                                if (journalFileTmp.exists() && !journalFileTmp.delete()) {
                                    throw new IOException();
                                }
                                // Counts finished entries and drops those left mid-edit.
                                Iterator iterator = cache.lruEntries.values().iterator();
                                while (iterator.hasNext()) {
                                    SingleValueCacheEntry entry =
                                        (SingleValueCacheEntry) iterator.next();
                                    if (entry.currentEditor == null) {
                                        cache.size += entry.length;
                                        continue;
                                    }
                                    entry.currentEditor = null;
                                    File directory = entry.cache.directory;
                                    String entryKey = entry.key;
                                    // For an entry keyed "96354", the files removed are "96354.0"
                                    // and "96354.0.tmp". If either cannot be deleted, the journal
                                    // is treated as corrupt.
                                    File cleanFile = new File(directory,
                                        String.valueOf(entryKey).concat(".0"));
                                    if (cleanFile.exists() && !cleanFile.delete()) {
                                        throw new IOException();
                                    }
                                    File dirtyFile = new File(directory,
                                        String.valueOf(entryKey).concat(".0.tmp"));
                                    if (dirtyFile.exists() && !dirtyFile.delete()) {
                                        throw new IOException();
                                    }
                                    iterator.remove();
                                }
                                // The journal is opened in append mode with an 8192-character
                                // buffer so that later operations add to it. break open then skips
                                // the rebuild that follows the block.
                                cache.journalWriter = new BufferedWriter(
                                    new FileWriter(journalFile, true),
                                    8192);
                                break open;
                            }
                            catch (IOException failure) {
                                PrimesLoggerHolder.singletonLogger.e()
                                    .i(failure)
                                    .j(
                                    "com/google/android/libraries/youtube/common/network/volley/"
                                        + "cache/SingleValueDiskLruCache",
                                    "open",
                                    354,
                                    "SingleValueDiskLruCache.java")
                                .q("Disk cache journal is corrupt");
                                // The half-opened cache is closed and the directory's contents
                                // deleted, and control then falls through to build a fresh cache.
                                cache.close();
                                SingleValueDiskLruCache.deleteContents(cache.directory);
                            }
                        }
                        // Reached when no journal existed or recovery failed: a new instance over
                        // the recreated directory starts with a rebuilt journal.
                        cacheDir.mkdirs();
                        cache = new SingleValueDiskLruCache(cacheDir,
                            bufferStreamsEnabled, executor);
                        cache.rebuildJournal();
                    }
                }
                // The cache is stored only after opening succeeds. If anything threw, the field
                // stays null and a later call can try again.
                diskLruCache = cache;
            }
            else {
                boolean bufferStreamsEnabled = ((Boolean) bufferStreams.get()).booleanValue();
                Executor executor2 = executor;
                DefaultDiskLruCache cache2;
                try (Closeable openTrace2 = TraceSections.startSection(
                        ThumbnailTraceEvent.DISK_LRU_CACHE_OPEN)) {
                    open: {
                        // Repeats the recovery above for the multi-value entry layout, using index
                        // 0 of each entry's lengths and files.
                        cache2 = new DefaultDiskLruCache(cacheDir,
                            bufferStreamsEnabled, executor2);
                        File journalFile = cache2.journalFile;
                        if (journalFile.exists()) {
                            try {
                                cache2.readJournal();
                                File journalFileTmp = cache2.journalFileTmp;
                                if (journalFileTmp.exists() && !journalFileTmp.delete()) {
                                    throw new IOException();
                                }
                                // Counts finished entries and drops those left mid-edit.
                                Iterator iterator = cache2.lruEntries.values().iterator();
                                while (iterator.hasNext()) {
                                    DefaultCacheEntry entry = (DefaultCacheEntry) iterator.next();
                                    if (entry.currentEditor == null) {
                                        // Only the value at index 0 is used.
                                        for (int i = 0; i < cache2.valueCount; i = 1) {
                                            cache2.size += entry.lengths[0];
                                        }
                                        continue;
                                    }
                                    entry.currentEditor = null;
                                    for (int i = 0; i < cache2.valueCount; i = 1) {
                                        File cleanFile = entry.getCleanFile(0);
                                        if (cleanFile.exists() && !cleanFile.delete()) {
                                            throw new IOException();
                                        }
                                        String dirtyName =
                                            String.valueOf(entry.key).concat(".0.tmp");
                                        File directory = entry.cache.directory;
                                        File dirtyFile = new File(directory, dirtyName);
                                        if (dirtyFile.exists() && !dirtyFile.delete()) {
                                            throw new IOException();
                                        }
                                    }
                                    iterator.remove();
                                }
                                cache2.journalWriter = new BufferedWriter(
                                    new FileWriter(journalFile, true),
                                    8192);
                                break open;
                            }
                            catch (IOException failure) {
                                PrimesLoggerHolder.singletonLogger.e()
                                    .i(failure)
                                    .j(
                        "com/google/android/libraries/youtube/common/network/volley/cache/"
                            + "DefaultDiskLruCache",
                                    "open",
                                    389,
                                    "DefaultDiskLruCache.java")
                                .q("Disk cache journal is corrupt");
                                cache2.close();
                                DefaultDiskLruCache.deleteContents(cache2.directory);
                            }
                        }
                        cacheDir.mkdirs();
                        cache2 = new DefaultDiskLruCache(cacheDir, bufferStreamsEnabled, executor2);
                        cache2.rebuildJournal();
                    }
                }
                diskLruCache = cache2;
            }
        } catch (IOException e) {
            // IOExceptions that escape the labeled blocks, such as one from rebuilding the
            // journal, are rethrown wrapped, and diskLruCache stays null.
            throw new CacheInitializationException(
                "Couldn't initialize volley disk cache",
                e);
        }
    }

    @Override
    public final void put(String key, CacheItem entry) {
        // Before close() has opened the disk cache, items are dropped rather than kept in memory.
        if (diskLruCache == null) {
            return;
        }
        // The memory copy is stored before the disk write is queued. A getEntry right after put
        // therefore finds the item while the write is still pending on the executor.
        memoryCache.put(key, entry);
        // The queued task is given only this cache and the key, not the item itself.
        executor.execute(TaskWrapper.wrap(new DiskCachePutTask(this, key)));
    }

    @Override
    public final void remove(String key) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean contains(String key) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final void invalidate(String key) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final synchronized void updateEntry(String key, Function function) {
        // The entry is read through getEntry, so the memory copy wins over disk, and no ttl check
        // is made before the update.
        CacheItem entry = getEntry(key);
        if (entry == null) {
            return;
        }
        CacheMetadata metadata = entry.getMetadata();
        Ref.BooleanRef holder = ((CacheUpdateFunction) function).holder;
        bwqh extension = ((CacheUpdateFunction) function).extension;
        // The holder flag is set whenever an entry exists.
        holder.element = true;

        CacheMetadata newMetadata = SharedDataCache.applyExtension(metadata, extension);
        CacheItemBuilder builder = entry.getReference();
        ((CacheEntryBuilder) builder).metadata = newMetadata;
        // The rebuilt item goes back through put, so it replaces the memory copy at once and is
        // written to disk asynchronously.
        put(key, builder.getEntry());
    }
}
