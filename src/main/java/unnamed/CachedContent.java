/*
 * Per-key cache record with an id, metadata, a lock flag and a TreeSet of spans ordered by
 * position. getSpan returns either the cached span covering a position or a hole span for the
 * uncached range that starts there.
 */
package unnamed;

import java.util.TreeSet;

final class CachedContent {
    public final int id;
    public final String key;
    public final TreeSet spans;
    public ContentMetadata2 metadata;
    public boolean locked;

    public CachedContent(int id, String key, ContentMetadata2 metadata) {
        this.id = id;
        this.key = key;
        this.metadata = metadata;
        this.spans = new TreeSet();
    }

    public final CacheSpan getSpan(long position) {
        // The probe has no file and length -1. Because ordering ignores length, floor finds the
        // span starting at or before the position.
        CacheSpan lookup = new CacheSpan(this.key, position, -1L, -9223372036854775807L, null);
        CacheSpan floor = (CacheSpan) this.spans.floor(lookup);
        // For example, a span at 100 with length 50 covers 149 but not 150.
        if (floor != null && floor.position + floor.length > position) {
            return floor;
        }

        CacheSpan ceiling = (CacheSpan) this.spans.ceiling(lookup);
        // With no later span the hole is unbounded (length -1). Otherwise it runs up to the next
        // span's start, e.g. position 150 and a next span at 200 give length 50.
        return ceiling == null
                ? new CacheSpan(this.key, position, -1L, -9223372036854775807L, null)
                : new CacheSpan(
                this.key, position, ceiling.position - position, -9223372036854775807L, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        CachedContent that = (CachedContent) obj;

        // The locked flag takes no part in equality or the hash.
        return this.id == that.id
                && this.key.equals(that.key)
                && this.spans.equals(that.spans)
                && this.metadata.equals(that.metadata);
    }

    @Override
    public final int hashCode() {
        // The hash leaves out spans, which stays consistent with equals because equal objects
        // share id, key and metadata.
        return this.metadata.hashCode()
                + ((this.key.hashCode() + (this.id * 31)) * 31);
    }
}
