/*
 * Persists one cache entry's metadata and reports write failures. The key is first dropped from
 * cache.scheduledKeys, then a metadata snapshot is taken under the entry's monitor and written
 * through the entry's metadataWriter outside that monitor. An IOException is wrapped in a
 * CacheException and, when a callback was given, sent to it as a "cache.exception" error; without
 * a callback the failure is dropped.
 */
package unnamed;

import j$.util.Optional;

import java.io.IOException;
import java.util.Set;

import org.chromium.net.NetworkException;
import org.chromium.net.QuicException;

public final class MetadataWriteTask implements Runnable {
    public final MediaCache cache;
    public final String key;
    public final CacheEntry entry;
    public final BufferStatusErrorListener callback;

    public MetadataWriteTask(MediaCache cache, String key, CacheEntry entry, BufferStatusErrorListener callback) {
        this.cache = cache;
        this.key = key;
        this.entry = entry;
        this.callback = callback;
    }

    @Override
    public final void run() {
        MediaCache cache = this.cache;
        String key = this.key;
        CacheEntry entry = this.entry;
        try {
            Set scheduledKeysSet = cache.scheduledKeys;
            // scheduledKeys is shared, so the removal happens under the set's own monitor.
            synchronized (scheduledKeysSet) {
                scheduledKeysSet.remove(key);
            }
            EntryMetadata metadata;
            // Holding the entry's monitor keeps the snapshot from interleaving with other code
            // that locks the same entry, while the slower write runs after the monitor is
            // released.
            synchronized (entry) {
                metadata = entry.toMetadata();
            }
            entry.metadataWriter.write(metadata);
        } catch (IOException e) {
            BufferStatusErrorListener callback = this.callback;
            if (callback != null) {
                EventReporter eventSink = cache.eventSink;
                CacheException exception = new CacheException(e);
                StreamingConfig config = eventSink.config;
                ErrorCategory errorCategory = ErrorCategory.DEFAULT;
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("");
                Throwable cause = exception.getCause();
                // The "m." prefix makes this test always true, even for a null message, which
                // becomes "m.null"; a message "x" yields "m.x;".
                if (!"m.".concat(String.valueOf(exception.getMessage())).isEmpty()) {
                    stringBuilder.append("m.".concat(String.valueOf(exception.getMessage())));
                    stringBuilder.append(';');
                }
                // A Cronet network cause adds its error codes, plus the QUIC detailed code for a
                // QuicException, each part ending in ';'.
                if (cause instanceof NetworkException) {
                    NetworkException networkException = (NetworkException) cause;
                    StringBuilder stringBuilder2 = new StringBuilder("info.cronet;;nerrcode.");
                    stringBuilder2.append(networkException.getErrorCode());
                    stringBuilder2.append(";cerrcode.");
                    stringBuilder2.append(networkException.getCronetInternalErrorCode());
                    if (networkException instanceof QuicException) {
                        stringBuilder2.append(";qerrcode.");
                        stringBuilder2.append(((QuicException) networkException).getQuicDetailedErrorCode());
                    }
                    stringBuilder.append(stringBuilder2.toString());
                    stringBuilder.append(';');
                }
                // One trailing ';' is trimmed, so "m.x;" becomes "m.x".
                int length = stringBuilder.length();
                if (length > 0) {
                    length--;
                    if (stringBuilder.charAt(length) == ';') {
                        stringBuilder.deleteCharAt(length);
                    }
                }
                ErrorBuilder errorBuilder = new ErrorBuilder("cache.exception");
                errorBuilder.details = Optional.of(0L);
                errorBuilder.category = errorCategory;
                errorBuilder.cause = exception;
                errorBuilder.message = stringBuilder.length() > 0 ? stringBuilder.toString() : null;
                callback.onError(errorBuilder.build());
            }
        }
    }
}
