/*
 * Reads keyed media from on-disk cache spans, one span at a time, through a buffered upstream that
 * reads a file URI. open records the key, position and flags and opens the span covering that
 * position. read adds delivered bytes to position. When the upstream reports its end, it is closed
 * and the span at the new position is opened, so consecutive spans read as one stream. A span that
 * is only a hole is released and the next cache in the set is tried.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.datasource.DataSpec;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class CacheBackedDataSource extends BufferedDataSource {
    /**
     * Searched in iteration order; the first cache holding a fully cached span at the position is
     * used.
     */
    private final Set caches;
    private Uri uri;
    private String key;
    private long position;
    private int flags;

    public CacheBackedDataSource(Set caches, int flags, String name) {
        super(new UpstreamDataSource(name), flags);
        this.caches = caches;
    }

    // Switches the upstream to a fully cached span covering the current position, if any.
    private final boolean tryReadFromCache() {
        try {
            String string = this.key;
            if (string != null) {
                for (ContentSpanCache cache : (Set<ContentSpanCache>) caches) {
                    CacheSpan holder = cache.startReadWriteNonBlocking(string, position);
                    if (holder != null) {
                        if (!holder.isCached) {
                            cache.releaseHoleSpan(holder);
                            continue;
                        }
                        File file = holder.file;
                        if (file != null) {
                            Uri uri = Uri.fromFile(file);
                            // Example: a span at 1000 of length 500 with position 1200 gives
                            // relativeOffset 200, remainingLength 300 and spanStart 1000, so the
                            // file is read from its byte 200 for 300 bytes. A span ending at or
                            // before position raises EOFException, unchecked through sneakyThrow.
                            long relativeOffset = position - holder.position;
                            long remainingLength = holder.length - relativeOffset;
                            if (remainingLength <= 0L) {
                                throw new EOFException();
                            }
                            Map headers = Collections.EMPTY_MAP;
                            long spanStart = position - relativeOffset;
                            DataSpec dataSpec = new DataSpec.Builder().setUri(uri).setUriPositionOffset(spanStart).setHttpRequestHeaders(headers).setPosition(relativeOffset).setLength(remainingLength).setKey(string).setFlags(this.flags).build();

                            // Resets the inherited buffer counters to zero before the upstream is
                            // reopened on the span file.
                            this.bufferLimit = 0;
                            this.bufferPosition = 0;
                            upstream.open(dataSpec);
                            return true;
                        }
                    }
                }
            }
            return false;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final int read(byte[] bytes, int offset, int length) throws IOException {
        int n = super.read(bytes, offset, length);
        // A negative count ends the current span; the read is retried only after another span
        // opens, and -1 is returned once no cache covers position.
        if (n < 0) {
            this.upstream.close();
            if (tryReadFromCache()) {
                return read(bytes, offset, length);
            }
            return -1;
        }
        position += n;
        return n;
    }

    @Override
    public final long open(DataSpec dataSpec) {
        uri = dataSpec.uri;
        key = dataSpec.key;
        position = dataSpec.position;
        flags = dataSpec.flags;
        tryReadFromCache();
        // The requested length is returned whether or not a cached span was opened.
        return dataSpec.length;
    }

    @Override
    public final Uri getUri() {
        return uri;
    }

    @Override
    public final void close() throws IOException {
        uri = null;
        upstream.close();
    }

    /**
     * Rethrows any Throwable without a throws clause; the cast to T is erased, and the return type
     * lets callers write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
