/*
 * Drives MediaStateImpl through its setters while one listener records each mask it is sent, so
 * each test reads the order and content of notifications from the masks list. The bits seen here
 * are 2 for playing and buffering, 4 for live, 8 for position, 16 for buffered position, 32 for
 * title, 64 for subtitle and 4096 for audio route. Track type and metadata account for 1 and 128,
 * and every reset sends 256. For example, title, position and live changed inside one update
 * arrive as 44.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.net.Uri;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Playback state change masks: a setter that changes its field sends its bit at once, an unchanged
 * value sends nothing, an update gathers bits into one mask at endUpdate (and rejects nesting or an
 * unmatched end), and reset clears everything in a single mask.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MediaStateImplTest {
    private final MediaStateImpl state = new MediaStateImpl();
    private final List<Integer> masks = new ArrayList<>();

    {
        // An instance initializer attaches the listener before every test body runs. JUnit builds
        // a new instance for each test, so masks starts empty each time.
        state.addListener(masks::add);
    }

    @Test
    public void aChangeSendsItsBitAndARepeatSendsNothing() {
        state.setTitle("t");
        state.setTitle("t");
        state.setPositionUs(5);
        state.setPositionUs(5);
        state.setPlayingAndBuffering(true, false);
        state.setPlayingAndBuffering(true, false);
        // Speed 1.0 sends no mask, which shows it is already the starting speed.
        state.setPlaybackSpeed(1.0f);
        // setAudioRoute also reports through its return value whether the route changed.
        assertTrue(state.setAudioRoute(AudioRoute.AUDIO_ROUTE_MUSIC));
        assertFalse(state.setAudioRoute(AudioRoute.AUDIO_ROUTE_MUSIC));
        assertEquals(List.of(32, 8, 2, 4096), masks);
    }

    @Test
    public void nullTextIsEmptyAndBothTextsChangeInOneMask() {
        state.setSubtitle(null);
        assertEquals("", state.getSubtitle());
        // Setting both texts at once sends one mask of 96, which is title 32 plus subtitle 64. The
        // next call changes only the title, from "a" to "" because null becomes empty, so it sends
        // 32.
        state.setTitleAndSubtitle("a", "b");
        state.setTitleAndSubtitle(null, "b");
        assertEquals(List.of(96, 32), masks);
        assertEquals("", state.getTitle());
    }

    @Test
    public void anUpdateDeliversOneCombinedMaskAtItsEnd() {
        state.beginUpdate();
        state.setTitle("t");
        state.setPositionUs(9);
        // The three changes are held back until endUpdate sends 32 + 8 + 4 = 44 as one mask.
        state.setLive(true);
        assertTrue(masks.isEmpty());
        state.endUpdate();
        assertEquals(List.of(44), masks);
    }

    @Test
    public void nestedBeginAndUnmatchedEndAreRejected() {
        try {
            // endUpdate with no open update throws IllegalStateException.
            state.endUpdate();
            fail();
        } catch (IllegalStateException expected) {
        }
        state.beginUpdate();
        try {
            state.beginUpdate();
            fail();
        } catch (IllegalStateException expected) {
        }
        // reset is also refused while an update is still open.
        try {
            state.reset();
            fail();
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void resetClearsEveryChangedFieldInOneMask() {
        // Changes the field behind each bit from 1 to 128, then clears the list so only the
        // reset's own mask is checked.
        state.setTrackType(2);
        state.setPlayingAndBuffering(false, true);
        state.setLive(true);
        state.setPositionUs(1);
        state.setBufferedPositionMs(2);
        state.setTitleAndSubtitle("a", "b");
        state.setMetadata(new ThumbnailList(Uri.parse("http://example.com/a.jpg")));
        masks.clear();
        state.reset();
        assertEquals(List.of(1 | 2 | 4 | 8 | 16 | 32 | 64 | 128 | 256), masks);
        assertFalse(state.isBuffering());
        assertEquals(0, state.getPositionUs());
        masks.clear();
        // A second reset with nothing left to clear still sends 256, so that bit goes out on every
        // reset whether or not any field changed.
        state.reset();
        assertEquals(List.of(256), masks);
    }

    @Test
    public void aNullSubtitleClearsTheSubtitleAndUnchangedTextsSendNothing() {
        state.setTitleAndSubtitle("a", "b");
        // A null subtitle clears the text to "" and sends 64. Repeating the same pair sends
        // nothing, because title "a" and an empty subtitle are both unchanged.
        state.setTitleAndSubtitle("a", null);
        assertEquals("", state.getSubtitle());
        state.setTitleAndSubtitle("a", null);
        assertEquals(List.of(96, 64), masks);
    }

    @Test
    public void aSetterCalledByAListenerIsSentOnceAndTheFirstMaskStaysWhole() {
        // The second listener calls a setter while the position mask is being delivered. The first
        // listener still gets 8 on its own, followed by a separate 32, rather than a merged 40 or
        // a repeated mask.
        state.addListener(mask -> {
            if (mask == 8) {
                state.setTitle("t");
            }
        });
        state.setPositionUs(5);
        assertEquals(List.of(8, 32), masks);
    }

    @Test
    public void anUpdateThatChangesNothingSendsNoMask() {
        state.beginUpdate();
        // Live starts false, so this setter changes nothing and endUpdate has no bits to send.
        state.setLive(false);
        state.endUpdate();
        assertTrue(masks.isEmpty());
    }
}
