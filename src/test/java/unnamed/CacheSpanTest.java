package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import org.junit.Test;

/**
 * Cache spans: they sort by key and then by start position (with the right sign even for gaps
 * wider than an int), and a content's span set finds the span covering a position or else a hole
 * (no file, not cached) reaching up to the next span.
 */
public class CacheSpanTest {
    private static CacheSpan span(String key, long position, long length, File file) {
        return new CacheSpan(key, position, length, 0L, file);
    }

    @Test
    public void ordersByKeyThenPosition() {
        assertTrue(span("a", 500, 10, null).compareTo(span("b", 0, 10, null)) < 0);
        assertTrue(span("b", 0, 10, null).compareTo(span("a", 500, 10, null)) > 0);
        assertTrue(span("a", 10, 10, null).compareTo(span("a", 20, 10, null)) < 0);
        assertTrue(span("a", 20, 10, null).compareTo(span("a", 10, 10, null)) > 0);
        // Length and timestamp play no part.
        assertEquals(0, span("a", 10, 5, null).compareTo(new CacheSpan("a", 10, 99, 7L, null)));
    }

    @Test
    public void gapWiderThanAnIntKeepsItsSign() {
        CacheSpan low = span("a", 0, 1, null);
        CacheSpan high = span("a", 1L << 32, 1, null);
        assertTrue(low.compareTo(high) < 0);
        assertTrue(high.compareTo(low) > 0);
    }

    @Test
    public void contentFindsCoveringSpanOrHoleUpToNextSpan() {
        File file = new File("/tmp/span-100");
        CachedContent content = new CachedContent(1, "k", null);
        CacheSpan cached = span("k", 100, 50, file);
        content.spans.add(cached);
        content.spans.add(span("k", 200, 50, file));

        assertSame(cached, content.getSpan(120));
        assertTrue(cached.isCached);

        CacheSpan hole = content.getSpan(160);
        assertFalse(hole.isCached);
        assertEquals(160L, hole.position);
        assertEquals(40L, hole.length);

        assertEquals(-1L, content.getSpan(300).length);
    }
}
