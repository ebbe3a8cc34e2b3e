package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import org.junit.Test;

/**
 * PlaybackError, the error the player hands to the QoE log and the fallback logic: only
 * "player.fatalexception" starts out fatal, a cause becomes the details, and re-tagging a copy keeps
 * what a caller lowered and drops earlier fallback reasons.
 */
public class PlaybackErrorTest {
    @Test
    public void onlyTheFatalTypeStartsFatalAndACauseBecomesTheDetails() {
        assertTrue(new PlaybackError("player.fatalexception", 5L).fatal);
        assertFalse(new PlaybackError("player.exception", 5L).fatal);

        assertEquals("IllegalStateException;boom",
                new PlaybackError("player.exception", 5L, new IllegalStateException("boom")).getDetails());
        assertEquals("IllegalStateException",
                new PlaybackError("player.exception", 5L, new IllegalStateException()).getDetails());
    }

    @Test
    public void aNewFallbackReasonReplacesTheOldOneOnACopyThatKeepsTheLoweredFlag() {
        PlaybackError error = new PlaybackError("player.fatalexception", 5L)
                .withCategory(VideoLoadEventCode.TRANSITIONING)
                .withFallbackReason(FallbackReason.NEW_SURFACE);
        error.fatal = false;

        PlaybackError retagged = error.clearAndSetFallbackReason(FallbackReason.SAME_CONDITION);

        assertEquals(Arrays.asList(VideoLoadEventCode.TRANSITIONING, FallbackReason.SAME_CONDITION), retagged.extras);
        assertFalse(retagged.fatal);
        assertEquals(Arrays.asList(VideoLoadEventCode.TRANSITIONING, FallbackReason.NEW_SURFACE), error.extras);
    }
}
