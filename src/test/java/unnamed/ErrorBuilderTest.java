/*
 * Checks ErrorBuilder: appended messages are joined with ';' into the built error's details. The
 * type player.fatalexception builds fatal by default, but with retryable set false it builds
 * non-fatal and is renamed player.exception. A longer type that only starts with that name keeps
 * its name and is fatal only once retryable is set true.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import j$.util.Optional;
import java.util.Arrays;
import org.junit.Test;

/**
 * Playback error builder: appended messages are joined with ';'; an error built non-retryable is
 * not fatal, and one typed player.fatalexception is then renamed player.exception.
 */
public class ErrorBuilderTest {

    @Test
    public void appendedMessagesAreJoinedWithSemicolons() {
        ErrorBuilder builder = new ErrorBuilder("cache.exception");
        builder.appendMessage("op.write");
        // The first message is stored without a leading separator.
        assertEquals("op.write", builder.message);
        builder.appendMessage("c.evictFailed");
        assertEquals("op.write;c.evictFailed", builder.build().details);
    }

    @Test
    public void onlyRetryableErrorsAreBuiltFatalAndALoweredFatalExceptionIsRenamed() {
        PlaybackError fatal = new ErrorBuilder("player.fatalexception").build();
        assertEquals("player.fatalexception", fatal.type);
        assertTrue(fatal.fatal);

        ErrorBuilder lowered = new ErrorBuilder("player.fatalexception");
        lowered.retryable = false;
        PlaybackError plain = lowered.build();
        assertEquals("player.exception", plain.type);
        assertFalse(plain.fatal);

        // Only the exact type name is renamed; a name with a suffix is kept.
        ErrorBuilder other = new ErrorBuilder("player.fatalexception.x");
        PlaybackError kept = other.build();
        assertEquals("player.fatalexception.x", kept.type);
        assertFalse(kept.fatal);
        // Turning retryable on makes the same builder produce a fatal error.
        other.retryable = true;
        assertTrue(other.build().fatal);
    }
}
