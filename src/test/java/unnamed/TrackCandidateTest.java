/*
 * Builds TrackCandidate objects from media3 Format values and checks three things: the pixel rank,
 * the label and equality. The tests run under Robolectric with a bare Application.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import androidx.media3.common.Format;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * J20, adaptive quality: a track's pixel rank is the smallest resolution tier that holds its size,
 * either way round, with sizes past 3840x2160 or with no size ranked -1.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TrackCandidateTest {
    /**
     * Only width and height are set and the preference flag is false, so the rank depends on size
     * alone.
     */
    private static int rank(int width, int height) {
        return new TrackCandidate(new Format.Builder().setWidth(width).setHeight(height).build(), false).getPixelRank();
    }

    @Test
    public void sizesRankByTheSmallestTierThatHoldsThem() {
        // A portrait 1080x1920 ranks 1080, and 3840x2160, exactly at the limit, still ranks 2160,
        // so the top tier is inclusive.
        assertEquals(1080, rank(1080, 1920));
        assertEquals(2160, rank(3840, 2160));
        assertEquals(-1, rank(7680, 4320));
        assertEquals(-1, rank(Format.NO_VALUE, Format.NO_VALUE));
    }

    @Test
    public void aFormatWithoutIdIsLabelledWithTheEmptyString() {
        // A format built without an id gets the empty label rather than null.
        assertEquals("", new TrackCandidate(new Format.Builder().build(), false).getLabel());
        assertEquals("137", new TrackCandidate(new Format.Builder().setId("137").build(), false).getLabel());
    }

    @Test
    public void candidatesOfOneFormatAreEqualWhateverTheirPreference() {
        Format format = new Format.Builder().setId("137").setWidth(1920).setHeight(1080).build();
        // Both candidates wrap the same format and differ only in the boolean.
        TrackCandidate preferred = new TrackCandidate(format, true);
        TrackCandidate plain = new TrackCandidate(format, false);

        // equals and hashCode ignore the preference flag.
        assertEquals(preferred, plain);
        assertEquals(preferred.hashCode(), plain.hashCode());
        // A different id makes them unequal even when both are preferred.
        assertNotEquals(preferred, new TrackCandidate(new Format.Builder().setId("22").build(), true));
    }
}
