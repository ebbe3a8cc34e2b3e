package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Live segment URLs: a URL without its own cpn gets the stream's nonce, and the first segment gets
 * headm=3 added; without a URL or placeholder the segment URL is empty but still carries them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StreamInfo2Test {
    private static final Clock3 CLOCK = new Clock3() {};

    @Test
    public void aUrlWithoutCpnGetsTheNonceAndTheFirstSegmentGetsHeadm() {
        StreamInfo2 stream = new StreamInfo2(CLOCK, "ch", "https://h/seg/SQ/x", "SQ", null, 0L, null, "nonce");

        assertEquals("https://h/seg//x?headm=3&cpn=nonce", stream.createUri(0).toString());
        assertEquals("https://h/seg/SQ5/x?cpn=nonce", stream.createUri(5).toString());
    }

    @Test
    public void aMissingPlaceholderGivesAnEmptyUrlThatStillCarriesTheParams() {
        StreamInfo2 stream = new StreamInfo2(CLOCK, "ch", "https://h/seg/SQ/x", null, null, 0L, null, "nonce");

        assertEquals("?headm=3&cpn=nonce", stream.createUri(0).toString());
        assertEquals("?cpn=nonce", stream.createUri(5).toString());
    }
}
