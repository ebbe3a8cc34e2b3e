package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * StackTraceFormatter (the payload of the video event log's surface events): the first frame (the
 * stack-trace call itself) is skipped, at most nine frames follow, every name part is cut to four
 * characters, and frames are joined by '-' with none after the last.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StackTraceFormatterTest {

    private static StackTraceElement frame(String cls, String method, int line) {
        return new StackTraceElement(cls, method, "F.java", line);
    }

    @Test
    public void skipsFirstFrame_cutsPartsToFour_joinsWithDash() {
        StackTraceElement[] frames = {
            frame("java.lang.Thread", "getStackTrace", 1),
            frame("unnamed.VideoEventLogger", "onSetMediaViewType", 269),
            frame("pkg.Outer$Inner", "run", 7),
        };

        assertEquals("unna.Vide.onSe.269-pkg.Oute.Inne.run.7",
                StackTraceFormatter.formatStackTrace(frames));
    }

    @Test
    public void longStack_keepsFramesOneToNine() {
        StackTraceElement[] frames = new StackTraceElement[12];
        for (int i = 0; i < frames.length; i++) {
            frames[i] = frame("a.B", "m", i);
        }

        assertEquals("a.B.m.1-a.B.m.2-a.B.m.3-a.B.m.4-a.B.m.5-a.B.m.6-a.B.m.7-a.B.m.8-a.B.m.9",
                StackTraceFormatter.formatStackTrace(frames));
    }
}
