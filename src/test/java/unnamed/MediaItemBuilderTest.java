/*
 * Checks MediaItemBuilder in both directions: build() turns the builder's public fields into a
 * ResourceKey, and the copying constructor loads a ResourceKey's parts back into a builder. The
 * first test reuses one builder across two builds, so values set before the uri are still present
 * in the second build. The last test fills every part with values that can be told apart, so a
 * part that is dropped or mixed up on the way in or out breaks the equality.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.net.Uri;
import com.google.common.collect.ImmutableList;
import java.util.Collections;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Media item builder: without a uri no request options are built (and a missing id or source
 * falls back to "" and the default source), the clipping values reach the item in order, and an
 * item copied into a builder builds back into an equal item, request options included.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MediaItemBuilderTest {

    @Test
    public void withoutUriNoOptionsAndDefaultsFillIn() {
        MediaItemBuilder builder = new MediaItemBuilder();
        // Tag and payload are set before any uri. The first build shows they create no options,
        // and the second build shows the tag was kept and reaches options once a uri is set.
        builder.tag = "tag";
        builder.payload = "payload";
        ResourceKey item = builder.build();
        assertNull(item.options);
        assertEquals("", item.name);
        assertSame(ResourceSource2.DEFAULT, item.source);
        assertSame(ExtrasKey.empty, item.metadata);

        // The same builder is reused, so the second build differs from the first only by the uri
        // and the media id.
        builder.uri = Uri.parse("https://example.test/v");
        builder.mediaId = "m1";
        ResourceKey withUri = builder.build();
        assertNotNull(withUri.options);
        assertEquals("tag", withUri.options.tag);
        assertEquals("m1", withUri.name);
        // No DRM key was given, so the cache policy slot of the options stays null.
        assertNull(withUri.options.cachePolicy);
    }

    @Test
    public void clippingValuesReachTheItemInOrder() {
        MediaItemBuilder builder = new MediaItemBuilder();
        // Five distinct values catch a swapped pair. minTime 1 lands in startTime, maxTime 2 in
        // endTime, durationTime 3 in timestamp, minValue 4 in scale and maxValue 5 in opacity.
        builder.clippingBuilder.minTime = 1L;
        builder.clippingBuilder.maxTime = 2L;
        builder.clippingBuilder.durationTime = 3L;
        builder.clippingBuilder.minValue = 4f;
        builder.clippingBuilder.maxValue = 5f;
        Region3 kind = builder.build().kind;
        assertEquals(1L, kind.startTime);
        assertEquals(2L, kind.endTime);
        assertEquals(3L, kind.timestamp);
        assertEquals(4f, kind.scale, 0f);
        assertEquals(5f, kind.opacity, 0f);
    }

    @Test
    public void copiedItemBuildsBackEqual() {
        MediaSourceSpec spec = new MediaSourceSpec();
        spec.uuid = UUID.fromString("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed");
        DrmRequestKey drm = new DrmRequestKey(spec);
        // Each options slot gets a recognisable value, including a 5000 ms timeout and the
        // payload, so the copy can be checked slot by slot.
        SourceEntry options = new SourceEntry(Uri.parse("https://example.test/v"), null, drm,
                Collections.emptyList(), "tag", ImmutableList.of(), "payload", 5000L);
        LongRange range = new LongRange();
        range.start = 10L;
        range.end = 20L;
        ResourceKey item = new ResourceKey("m1", new LegacyRegistry(range), options,
                new Region3(1L, 2L, 3L, 4f, 5f), ResourceSource2.DEFAULT, ExtrasKey.empty);

        // Beyond equals, the named fields are read directly from the copy, so the check does not
        // rest on equals alone.
        ResourceKey copy = new MediaItemBuilder(item).build();
        assertEquals(item, copy);
        assertEquals(5000L, copy.options.timeoutMillis);
        assertEquals(drm, copy.options.cachePolicy);
        assertEquals("payload", copy.options.payload);
        // The range's start 10 and end 20 come back as offsetA and offsetB of the copy's range.
        assertEquals(10L, copy.range.offsetA);
        assertEquals(20L, copy.range.offsetB);
    }
}
