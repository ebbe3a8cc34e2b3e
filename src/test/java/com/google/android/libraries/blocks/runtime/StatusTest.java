package com.google.android.libraries.blocks.runtime;

import static org.junit.Assert.assertEquals;

import com.google.android.libraries.blocks.StatusException;
import org.junit.Test;
import unnamed.StatusCode;

/**
 * J106, how the blocks runtime reports a failure: a StatusException keeps its code and message,
 * any other throwable becomes INTERNAL, and the status reads back as "CODE: message".
 */
public class StatusTest {
    @Test
    public void aStatusExceptionKeepsItsCodeAndAnyOtherFailureIsInternal() {
        StatusException notFound =
                new StatusException(StatusCode.NOT_FOUND, "missing", new StackTraceElement[0], null, null);

        assertEquals("NOT_FOUND: missing", Status.fromThrowable(notFound).toException().getMessage());
        assertEquals("INTERNAL: boom",
                Status.fromThrowable(new IllegalStateException("boom")).toException().getMessage());
    }
}
