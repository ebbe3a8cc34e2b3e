/*
 * Evicts cached media spans, least recently touched first, to keep the cache under a target worked
 * out from disk space. Span callbacks keep a TreeSet ordered by compare and a running byte total.
 * Once trim has been called, adding a span or starting a file evicts down to getCurrentSize.
 * Before that nothing is evicted, and the target is the floor size.
 */
package unnamed;

import com.google.android.libraries.youtube.media.cache.ExoCacheSupplier$$ExternalSyntheticLambda0;
import com.google.common.base.Supplier;

import java.io.File;
import java.util.Comparator;
import java.util.TreeSet;

public final class SpanEvictor implements Comparator, CacheEvictor {
    private boolean initialized;
    private long currentSize;
    private final Supplier spaceSupplier;
    final long minBytes;
    private final long maxBytes;
    private final float maxRatio;
    private final long minBytesFloor;
    private final long maxBytesCeiling;
    private final float ratio;
    private final TreeSet spans;

    public SpanEvictor(Supplier spaceSupplier, ByteRange spanRange, ByteRange fileRange) {
        boolean hasConfig = false;
        // Both ranges are used only when each has a positive maxBytes. Otherwise defaults apply: a
        // disk reserve of 20% clamped to 1–5 GiB, and a cache share of 15% clamped to 32 MiB–1
        // GiB.
        if (spanRange != null && fileRange != null && spanRange.maxBytes > 0 && fileRange.maxBytes > 0) {
            hasConfig = true;
        }

        this.spaceSupplier = spaceSupplier;

        this.minBytes = hasConfig ? spanRange.minBytes : 1024 * 1024 * 1024;
        this.maxBytes = hasConfig ? spanRange.maxBytes : 1024L * 1024 * 1024 * 5;
        this.maxRatio = hasConfig ? spanRange.fraction : 0.2f;

        this.minBytesFloor = hasConfig ? fileRange.minBytes : 1024L * 1024 * 32;
        this.maxBytesCeiling = hasConfig ? fileRange.maxBytes : 1024 * 1024 * 1024;
        this.ratio = hasConfig ? fileRange.fraction : 0.15f;

        this.spans = new TreeSet(this);
    }

    private final void evictToTarget(ContentSpanCache cache) {
        long targetBytes = getCurrentSize();
        // Removes the least recently touched spans until the cache fits the target size.
        while (this.currentSize > 0 && this.currentSize > targetBytes) {
            try {
                CacheSpan oldestSpan = (CacheSpan) this.spans.first();
                cache.removeSpan(oldestSpan);
            } catch (CacheException e) {}
        }
    }

    @Override
    public final void onSpanAdded(ContentSpanCache cache, CacheSpan span) {
        this.spans.add(span);
        this.currentSize += span.length;
        if (this.initialized) {
            evictToTarget(cache);
        }
    }

    @Override
    public final void onSpanUpdated(ContentSpanCache cache, CacheSpan oldSpan, CacheSpan newSpan) {
        // The old span has to leave the set before the new one enters, because a changed touch
        // time moves its place in the ordering.
        this.spans.remove(oldSpan);
        this.currentSize -= oldSpan.length;
        onSpanAdded(cache, newSpan);
    }

    @Override
    public final void onSpanRemoved(CacheSpan span) {
        this.spans.remove(span);
        this.currentSize -= span.length;
    }

    @Override
    public final int compare(Object object, Object anotherObject) {
        CacheSpan span = (CacheSpan) object;
        CacheSpan anotherSpan = (CacheSpan) anotherObject;
        long timestamp1 = span.lastTouchTimestamp;
        long timestamp2 = anotherSpan.lastTouchTimestamp;
        // Equal touch times fall back to compareSpans, so the TreeSet does not merge distinct
        // spans that share a time.
        if (timestamp1 - timestamp2 == 0L) {
            return span.compareSpans(anotherSpan);
        }
        return timestamp1 < timestamp2 ? -1 : 1;
    }

    @Override
    public final long getMaxSize() {
        return this.currentSize;
    }

    @Override
    public final long getCurrentSize() {
        long value;
        if (this.initialized) {
            File file = (File) ((ExoCacheSupplier$$ExternalSyntheticLambda0) spaceSupplier).a.get();
            long availableBytes = file.getUsableSpace();
            // Total minus the gap between free and usable space gives the disk size this process
            // may use.
            long totalBytes = file.getTotalSpace() - (file.getFreeSpace() - availableBytes);
            long availableFloatValue = Float.valueOf(totalBytes * maxRatio).longValue();

            long maxAvailableFloatValue = Math.min(maxBytes, availableFloatValue);

            long max = Math.max(minBytes, maxAvailableFloatValue);

            // Example with defaults: 64 GiB total, 10 GiB free and usable, 1 GiB cached gives a
            // reserve of max(1, min(5, 12.8)) = 5 GiB, room of 10 − 5 + 1 = 6 GiB, and a target of
            // min(1 GiB, 0.9 GiB) = 0.9 GiB, which is above the 32 MiB floor.
            long availableValue = availableBytes - max + currentSize;
            long valueMinMax = Math.max(0, availableValue);
            long spaceMin = Math.min(maxBytesCeiling, Float.valueOf(valueMinMax * ratio).longValue());
            value = Math.max(spaceMin, minBytesFloor);
        } else {
            value = minBytesFloor;
        }
        return value;
    }

    @Override
    public final void onStartFile(ContentSpanCache cache, long j) {
        if (this.initialized) {
            evictToTarget(cache);
        }
    }

    @Override
    public final void trim() {
        this.initialized = true;
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }
}
