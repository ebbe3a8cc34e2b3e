/*
 * Checks which errors isPermanentError reports as permanent. HTTP 400 and 403 responses and a
 * PermanentVolleyError count as permanent. A 404, a transport failure and a response error
 * carrying no response do not.
 */
package com.google.android.libraries.youtube.net.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.youtube.net.model.PermanentVolleyError;

import java.util.Collections;

import org.junit.Test;

import unnamed.RawResponse;
import unnamed.TransportException2;
import unnamed.UnexpectedResponseException;

/** Delayed pings: which failed sends are dropped for good (permanent) and which are kept to retry. */
public class NetworkErrorUtilTest {
    /**
     * Wraps a response with the given status code, an empty body and no headers, so the status is
     * the only input that differs between cases.
     */
    private static UnexpectedResponseException status(int code) {
        return new UnexpectedResponseException(
                new RawResponse(code, new byte[0], Collections.emptyMap(), null, false));
    }

    @Test
    public void badRequestForbiddenAndPermanentErrorsAreNotRetried() {
        assertTrue(NetworkErrorUtil.isPermanentError(status(400)));
        assertTrue(NetworkErrorUtil.isPermanentError(status(403)));
        assertTrue(NetworkErrorUtil.isPermanentError(new PermanentVolleyError("gone")));
    }

    @Test
    public void otherStatusesAndErrorsWithoutAResponseAreRetried() {
        assertFalse(NetworkErrorUtil.isPermanentError(status(404)));
        // A transport failure wrapping an IOException carries no status code and is reported as
        // not permanent.
        assertFalse(NetworkErrorUtil.isPermanentError(new TransportException2(new java.io.IOException())));
        // Built with no response at all; it must not be counted as permanent.
        assertFalse(NetworkErrorUtil.isPermanentError(new UnexpectedResponseException()));
    }
}
