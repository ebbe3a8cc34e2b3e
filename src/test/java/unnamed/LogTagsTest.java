/*
 * Calls LogTags.truncateTag with tags over, at and under the 23-character limit. The second
 * argument is true for silence and false to allow a warning. Robolectric's ShadowLog shows which
 * warnings were written. ShadowLog is cleared after each test, so one test's entries never count
 * in another.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.Log;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/**
 * Log tags: tags longer than 23 characters are cut to 23 (shorter ones pass unchanged), and the
 * cut is reported as a warning under the cut tag unless the caller asks for silence.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LogTagsTest {
    /**
     * 39 characters long; CUT below is its first 23.
     */
    private static final String LONG = "AB.RecyclerViewSectionListControllerTag";
    private static final String CUT = "AB.RecyclerViewSectionL";

    @After
    public void tearDown() {
        ShadowLog.clear();
    }

    @Test
    public void tagsOverTheLimitAreCutTo23Characters() {
        assertEquals(CUT, LogTags.truncateTag(LONG, true));
        assertEquals(23, CUT.length());
        // A tag of exactly 23 characters comes back unchanged.
        assertEquals(CUT, LogTags.truncateTag(CUT, true));
        assertEquals("AB.DES", LogTags.truncateTag("AB.DES", true));
    }

    @Test
    public void cutIsWarnedUnderTheCutTagUnlessSilent() {
        // Neither call may log: CUT is within the limit, and LONG is cut silently.
        LogTags.truncateTag(CUT, false);
        LogTags.truncateTag(LONG, true);
        assertTrue(ShadowLog.getLogsForTag(CUT).isEmpty());

        // The one warning is filed under the cut tag, not the original, and its message carries
        // the full original tag.
        LogTags.truncateTag(LONG, false);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(CUT);
        assertEquals(1, logs.size());
        assertEquals(Log.WARN, logs.get(0).type);
        assertTrue(logs.get(0).msg.contains(LONG));

        LogTags.truncateTag("AB.DES", false);
        assertTrue(ShadowLog.getLogsForTag("AB.DES").isEmpty());
    }
}
