/*
 * Moves one pending response out of the cache's in-memory map and writes it to disk as a single
 * entry. run removes the item by key, opens an editor on a disk file named after the key's hash,
 * and writes a binary header and then the payload bytes. It commits the edit only if every write
 * succeeds. Errors are logged rather than thrown, and any stream that was opened is closed in the
 * finally block.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class DiskCachePutTask implements Runnable {
    /**
     * Cache whose memoryCache, diskLruCache and bufferStreams flag run reads; the task holds no
     * state of its own beyond this and the key.
     */
    public final VolleyDiskCache cache;
    /**
     * Key of the in-memory item to persist; it is used both for the lookup and, as UTF-8, inside
     * the written header.
     */
    public final String key;

    public DiskCachePutTask(VolleyDiskCache cache, String key) {
        this.cache = cache;
        this.key = key;
    }

    @Override
    public final void run() {
        VolleyDiskCache cache = this.cache;
        // Removing rather than reading means a second task for the same key finds nothing and does
        // no work, but also that the item is gone from memory even if the disk write below fails.
        CacheItem item = (CacheItem) cache.memoryCache.remove(key);
        if (item != null) {
            OutputStream outputStream = null;
            try {
                try {
                    // The disk file name is the decimal hashCode of the key, e.g. key "a" gives
                    // "97", so distinct keys with equal hashes map to the same file.
                    String format = String.valueOf(key.hashCode());
                    CacheEditor edit = cache.diskLruCache.getEntry(format);
                    if (edit == null) {
                        PrimesLoggerHolder.singletonLogger.newLogApi().withLogSite("com/google/android/libraries/youtube/common/network/volley/cache/GlideVolleyDiskCache", "putInternal", 151, "GlideVolleyDiskCache.java").log("VolleyDiskCache.put failed -- could not edit cache file");
                    } else {
                        outputStream = edit.newOutputStream();
                        if (((Boolean) cache.bufferStreams.get()).booleanValue()) {
                            // With buffering on, the many single-byte writes below go into a
                            // 2048-byte buffer instead of reaching the editor's stream one by one.
                            outputStream = new BufferedOutputStream(outputStream, 2048);
                        }
                        int length = item.getPayload().getBytes().length;
                        String str = ((EntryMetadata) item.getMetadata()).etag;
                        final long serverDate = ((EntryMetadata) item.getMetadata()).serverDate;
                        final long lastModified = ((EntryMetadata) item.getMetadata()).lastModified;
                        final long ttl = ((EntryMetadata) item.getMetadata()).ttl;
                        final long softTtl = ((EntryMetadata) item.getMetadata()).softTtl;
                        Map<String, String> headers = ((EntryMetadata) item.getMetadata()).responseHeaders;
                        AccountNameProto metadata = ((EntryMetadata) item.getMetadata()).extras;
                        // Header: magic bytes, payload length, key, etag, timestamps, headers, optional proto
                        try {
                            outputStream.write(1);
                            outputStream.write(1);
                            outputStream.write(37);
                            outputStream.write(32);
                            // Payload length is written low byte first, e.g. 300 (0x12C) becomes
                            // 0x2C, 0x01, 0x00, 0x00.
                            outputStream.write(length & 0xFF);
                            outputStream.write((length >> 8) & 0xFF);
                            outputStream.write((length >> 16) & 0xFF);
                            outputStream.write((length >> 24) & 0xFF);
                            final byte[] bytes = key.getBytes(StandardCharsets.UTF_8);
                            final int length2 = bytes.length;
                            // Each string is stored as its UTF-8 byte count followed by the raw
                            // bytes, so a reader must use the same StreamUtils encoding to find
                            // where the string ends.
                            StreamUtils.writeLong(outputStream, length2);
                            outputStream.write(bytes, 0, length2);
                            int loaded = StringUtils.loaded;
                            if (str == null) {
                                // A null etag is stored as a zero-length string, so on disk it
                                // cannot be told apart from an empty etag.
                                str = "";
                            }
                            final byte[] bytes2 = str.getBytes(StandardCharsets.UTF_8);
                            final int length3 = bytes2.length;
                            StreamUtils.writeLong(outputStream, length3);
                            outputStream.write(bytes2, 0, length3);
                            StreamUtils.writeLong(outputStream, serverDate);
                            StreamUtils.writeLong(outputStream, lastModified);
                            StreamUtils.writeLong(outputStream, ttl);
                            StreamUtils.writeLong(outputStream, softTtl);
                            if (headers != null) {
                                // Header count uses the same low-byte-first four-byte layout as
                                // the payload length above.
                                final int size = headers.size();
                                outputStream.write(size & 0xFF);
                                outputStream.write((size >> 8) & 0xFF);
                                outputStream.write((size >> 16) & 0xFF);
                                outputStream.write((size >> 24) & 0xFF);
                                for (final Map.Entry<String, String> entry : headers.entrySet()) {
                                    final byte[] bytes3 = entry.getKey().getBytes(StandardCharsets.UTF_8);
                                    final int length4 = bytes3.length;
                                    StreamUtils.writeLong(outputStream, length4);
                                    outputStream.write(bytes3, 0, length4);
                                    final byte[] bytes4 = entry.getValue().getBytes(StandardCharsets.UTF_8);
                                    final int length5 = bytes4.length;
                                    StreamUtils.writeLong(outputStream, length5);
                                    outputStream.write(bytes4, 0, length5);
                                }
                            } else {
                                // A null header map writes a count of zero, the same bytes an
                                // empty map would produce.
                                outputStream.write(0);
                                outputStream.write(0);
                                outputStream.write(0);
                                outputStream.write(0);
                            }
                            // A one-byte flag tells the reader whether a length-delimited proto
                            // follows, since the proto's presence cannot otherwise be detected.
                            outputStream.write((metadata != null) ? 1 : 0);
                            if (metadata != null) {
                                metadata.writeDelimitedTo(outputStream);
                            }
                            outputStream.flush();
                        } catch (IOException ex) {
                            throw ex;
                        }
                        // The payload follows the header directly; its length was already recorded
                        // at the start of the header.
                        outputStream.write(item.getPayload().getBytes());
                        if (((Boolean) cache.bufferStreams.get()).booleanValue()) {
                            // Flushing before commit pushes any bytes still held in the
                            // BufferedOutputStream to the editor's stream, so the committed entry
                            // is complete.
                            outputStream.flush();
                        }
                        // Reached only if every write above succeeded; an IOException jumps past
                        // this line, so that edit is not committed.
                        edit.commit();
                    }
                } catch (IOException ex2) {
                    PrimesLoggerHolder.singletonLogger.newLogApi().withCause(ex2).withLogSite("com/google/android/libraries/youtube/common/network/volley/cache/GlideVolleyDiskCache", "putInternal", 167, "GlideVolleyDiskCache.java").log("VolleyDiskCache.put");
                }
            } finally {
                if (outputStream != null) {
                    try {
                        // Closing the outer stream also closes the editor's stream when it was
                        // wrapped in a BufferedOutputStream; a failure here is logged and
                        // otherwise ignored.
                        outputStream.close();
                    } catch (IOException ex3) {
                        StringConcat.logWithCauseAlt(PrimesLoggerHolder.singletonLogger.newLogApi(), "VolleyDiskCache.put", "com/google/android/libraries/youtube/common/network/volley/cache/GlideVolleyDiskCache", "putInternal", '\u00ae', "GlideVolleyDiskCache.java", ex3);
                    }
                }
            }
        }
    }
}
