package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The query editor the live segment URLs are built with: a value written under a name already
 * present replaces it (the caller clears the old slot), and the URL's own cpn is kept.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QueryParamEditorTest {
    private static final Clock3 CLOCK = new Clock3() {};

    @Test
    public void theFirstSegmentUrlReplacesHeadmAndKeepsTheUrlsOwnCpn() {
        StreamInfo2 stream = new StreamInfo2(CLOCK, "ch", "https://h/seg/SQ/x?headm=1&cpn=own&a",
                "SQ", null, 0L, null, "nonce");

        assertEquals("https://h/seg//x?cpn=own&a&headm=3", stream.createUri(0).toString());
        assertEquals("https://h/seg/SQ7/x?headm=1&cpn=own&a", stream.createUri(7).toString());
    }
}
