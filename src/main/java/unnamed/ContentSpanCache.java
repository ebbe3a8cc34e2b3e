/*
 * Declares a cache of content held as spans under a string key and a byte position, each span
 * backed by a file: callers take a span through one of the two startReadWrite forms, get files to
 * write through startFile or createFile, hand them back through the commit methods, and query
 * keys, spans, metadata and total size, with listeners for changes.
 */
package unnamed;

import androidx.media3.datasource.cache.ContentMetadataMutations;

import java.io.File;
import java.util.NavigableSet;
import java.util.Set;

public interface ContentSpanCache {

    boolean addListener(CacheListener2 listener);

    void commitFile(File file, long length) throws CacheException2;

    void applyContentMetadataMutations(String key, ContentMetadataMutations mutations);

    boolean isCached(String key, long position, long length);

    CacheSpan startReadWrite(String key, long position);

    NavigableSet getCachedSpans(String key);

    long getCurrentSize();

    void release();

    ContentMetadata2 getContentMetadata(String key);

    CacheSpan startReadWriteNonBlocking(String key, long position);

    /** Releases a span that startReadWriteNonBlocking handed out but that is not cached (a hole). */
    void releaseHoleSpan(CacheSpan holeSpan);

    File startFile(String key, long position, long maxLength);

    File createFile(String key, long offset, long length, RequestInfo encryption);

    boolean removeListener(CacheListener2 listener);

    Set getKeys();

    void addSpan(CacheSpan span);

    void commitFileWithMetadata(File file, long fileBytesWritten, RequestInfo encryption)
            throws CacheException2;

    void removeSpan(CacheSpan oldSpan);
}
