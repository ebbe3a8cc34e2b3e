/*
 * Each test builds a pipeline exception, calls createPlaybackException with a position, and reads
 * public fields of the returned PlaybackError. The helper below fixes cause, details and position
 * so the code-mapping test can vary only the type. The other two tests build the exception
 * themselves, because they need a details list, a cause or a non-zero position.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import j$.util.Optional;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import unnamed.PlaybackError;

/**
 * A pipeline exception turned into the playback error the player reports: each error type maps to
 * its error code, the details list is joined with ";" (none gives no message), the position is
 * kept, the error is marked fatal, and the exception itself is the cause.
 */
public class PlatypusExceptionTest {
    /**
     * Builds the error with no cause, an empty details list and position 0, so only the type can
     * affect the result.
     */
    private static PlaybackError error(PlatypusException$ErrorType type) {
        return new PlatypusException(type, null, Collections.emptyList()).createPlaybackException(0L);
    }

    @Test
    public void eachErrorTypeGivesItsCode() {
        assertEquals("fmt.unplayable", error(PlatypusException$ErrorType.UNSUPPORTED_FORMAT).type);
        // The two format-related types share one code, so the code alone cannot tell them apart.
        assertEquals("fmt.unplayable", error(PlatypusException$ErrorType.UNSUPPORTED_TRACK_TYPE).type);
        assertEquals("fmt.unparseable", error(PlatypusException$ErrorType.PARSE_FAILURE).type);
        // An unexpected error and a disposed buffer manager both give the generic fatal code.
        assertEquals("player.fatalexception", error(PlatypusException$ErrorType.UNEXPECTED_ERROR).type);
        assertEquals("player.fatalexception", error(PlatypusException$ErrorType.BUFFER_MANAGER_DISPOSED).type);
        // Repeated skipped segments get their own buffer-related code rather than the fatal one.
        assertEquals("buffer.mismatch", error(PlatypusException$ErrorType.REPEATED_SKIPPED_SEGMENTS).type);
    }

    @Test
    public void detailsAreJoinedWithSemicolonsAndNoneLeaveTheMessageUnset() {
        PlatypusException withDetails = new PlatypusException(
                PlatypusException$ErrorType.PARSE_FAILURE, null, Arrays.asList("a", "b", "c"));
        // The three entries are joined with no leading or trailing separator, giving "a;b;c".
        assertEquals("a;b;c", withDetails.createPlaybackException(0L).details);
        // The helper passes an empty list, and this gives a null details field rather than an
        // empty string.
        assertNull(error(PlatypusException$ErrorType.PARSE_FAILURE).details);
    }

    @Test
    public void positionFatalFlagAndCauseAreCarried() {
        Throwable original = new IllegalStateException();
        PlatypusException exception = new PlatypusException(
                PlatypusException$ErrorType.UNEXPECTED_ERROR, original, Collections.emptyList());
        PlaybackError error = exception.createPlaybackException(1234L);
        // The position is wrapped in Optional from the j$ package, so a present value is compared
        // with Optional.of.
        assertEquals(Optional.of(1234L), error.timestamp);
        assertTrue(error.fatal);
        // The cause chain has two levels: the PlaybackError's cause is the pipeline exception, and
        // that exception's cause is the original throwable.
        assertSame(exception, error.cause);
        assertSame(original, error.cause.getCause());
        // With a null details list absent, the exception's message is the error type's name.
        assertEquals("UNEXPECTED_ERROR", exception.getMessage());
    }
}
