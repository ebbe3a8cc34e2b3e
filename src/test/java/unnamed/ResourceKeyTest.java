/*
 * Each test builds keys with item, or rebuilds one with only its range replaced through withRange,
 * and then compares equals and hashCode. withRange keeps every other constructor argument of the
 * key it is given. So when two keys made from the same key differ, only the LongRange can be the
 * cause.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.net.Uri;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The media item key: items built alike (or copied through the builder) are equal with one hash,
 * and the id, the source address, the clipping window and the playable range each tell items apart.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourceKeyTest {
    /**
     * Only the media id is set and every other builder field keeps its default, so two calls with
     * the same id should give equal keys.
     */
    private static ResourceKey item(String id) {
        MediaItemBuilder b = new MediaItemBuilder();
        b.mediaId = id;
        return b.build();
    }

    /**
     * The name, options, kind, source and metadata come from k, and a fresh LongRange wrapped in a
     * FieldLayout takes the place of k's layout.
     */
    private static ResourceKey withRange(ResourceKey k, long start, long end) {
        LongRange r = new LongRange();
        r.start = start;
        r.end = end;
        return new ResourceKey(k.name, new FieldLayout(r), k.options, k.kind, k.source, k.metadata);
    }

    @Test
    public void itemsBuiltAlikeAreEqualWithOneHash() {
        ResourceKey a = item("m1");
        ResourceKey b = item("m1");
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        // A builder seeded from an existing key has to rebuild an equal key with the same hash.
        ResourceKey copy = new MediaItemBuilder(a).build();
        assertEquals(a, copy);
        assertEquals(a.hashCode(), copy.hashCode());
        // The two range objects are separate but both hold the bounds 3 and 9, so the ranges must
        // compare by value and not by identity.
        assertEquals(withRange(a, 3, 9), withRange(b, 3, 9));
        assertEquals(withRange(a, 3, 9).hashCode(), withRange(b, 3, 9).hashCode());
    }

    @Test
    public void theIdTellsItemsApart() {
        assertNotEquals(item("m1"), item("m2"));
        // Comparing with a String checks that equals returns false for another type instead of
        // throwing.
        assertNotEquals(item("m1"), "m1");
    }

    @Test
    public void theSourceAddressTellsItemsApart() {
        MediaItemBuilder a = new MediaItemBuilder();
        a.mediaId = "m1";
        a.uri = Uri.parse("https://example.test/a");
        MediaItemBuilder b = new MediaItemBuilder();
        b.mediaId = "m1";
        b.uri = Uri.parse("https://example.test/b");
        // Two builds from the same builder must agree before the differing uri can be tested.
        assertEquals(a.build(), a.build());
        assertNotEquals(a.build(), b.build());
        assertNotEquals(a.build(), item("m1"));
    }

    @Test
    public void theClippingWindowTellsItemsApart() {
        MediaItemBuilder b = new MediaItemBuilder();
        b.mediaId = "m1";
        // Only maxTime is set on the clipping builder, so that one field is what sets the two keys
        // apart.
        b.clippingBuilder.maxTime = 5000L;
        assertNotEquals(item("m1"), b.build());
    }

    @Test
    public void thePlayableRangeTellsItemsApart() {
        ResourceKey a = item("m1");
        assertNotEquals(withRange(a, 0, 10), withRange(a, 0, 20));
        // The hashes differ too, so the end bound (10 against 20) goes into the hash.
        assertNotEquals(withRange(a, 0, 10).hashCode(), withRange(a, 0, 20).hashCode());
        // Here only the start bound differs, 1 against 0.
        assertNotEquals(withRange(a, 1, 10), withRange(a, 0, 10));
    }
}
