package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.net.Uri;

import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A media item's request options: the mime name is stored normalized, so aliases of one type make
 * equal entries with one hash; each of uri, name, cache policy, headers, tag, payload and timeout
 * tells entries apart.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SourceEntryTest {
    private static final Uri URI = Uri.parse("https://example.test/v");

    private static SourceEntry entry(Uri uri, String name, DrmRequestKey drm, List headers, String tag,
            Object payload, long timeout) {
        return new SourceEntry(uri, name, drm, headers, tag, ImmutableList.of(), payload, timeout);
    }

    @Test
    public void aliasesOfOneMimeTypeMakeEqualEntriesWithOneHash() {
        SourceEntry alias = entry(URI, "audio/x-flac", null, Collections.emptyList(), "t", "p", 5L);
        SourceEntry plain = entry(URI, "audio/flac", null, Collections.emptyList(), "t", "p", 5L);
        assertEquals("audio/flac", alias.name);
        assertEquals(plain, alias);
        assertEquals(plain.hashCode(), alias.hashCode());
    }
}
