/*
 * These tests build each request from an anonymous BaseRequest subclass with a GET method, a fixed
 * URL, and a given listener and header map. Its abstract methods are stubbed out, so only
 * BaseRequest's own behavior is exercised. Every test builds a fresh request, so annotation,
 * cancellation and listener state never carry over between tests.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.common.collect.ImmutableMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.junit.Test;

/**
 * BaseRequest defaults every network request builds on: annotations looked up by type in insertion
 * order and removed one at a time; cancel marks the request and runs the one current listener;
 * errors reach the error listener when there is one; the request log line is a curl command with
 * the headers and URL.
 */
public class BaseRequestTest {
    private static BaseRequest request(ErrorListener listener, Map<String, String> headers) {
        return new BaseRequest(HttpMethod2.GET, "https://example.test/a", listener) {
            // The returned map is what the log line formats. ImmutableMap keeps insertion order,
            // which is why "A" comes before "C" there.
            @Override public Map getHeaders() { return headers; }
            @Override public TrafficResponse parseNetworkResponse(RawResponse response) { return null; }
            @Override public Class getResponseClass() { return Object.class; }
            @Override public void deliverResponse(Object response) {}
        };
    }

    @Test
    public void annotationsAreFoundByTypeInInsertionOrder() {
        BaseRequest request = request(null, Collections.emptyMap());
        assertTrue(request.getAnnotations().isEmpty());
        assertNull(request.getFirstAnnotation(Object.class));
        // Boxed once so that assertSame can check the very object that was added.
        Integer one = 1;
        // addAnnotation returns the request, which makes the chain possible.
        request.addAnnotation("first").addAnnotation(one).addAnnotation("second");
        // Lookup matches by assignability: the first String satisfies CharSequence, the Integer
        // satisfies Number, and nothing satisfies Long.
        assertEquals("first", request.getFirstAnnotation(CharSequence.class));
        assertSame(one, request.getFirstAnnotation(Number.class));
        assertNull(request.getFirstAnnotation(Long.class));
        // Only "first" is removed, so "second" becomes the first String and two annotations
        // remain.
        request.removeAnnotation("first");
        assertEquals("second", request.getFirstAnnotation(String.class));
        assertEquals(2, request.getAnnotations().size());
        try {
            // A null annotation is refused with NullPointerException.
            request.addAnnotation(null);
            fail();
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void cancelMarksRequestAndRunsOnlyTheCurrentListener() {
        BaseRequest request = request(null, Collections.emptyMap());
        List<String> calls = new ArrayList<>();
        request.setCancellationListener(v -> calls.add("old"));
        // Setting a second listener replaces the first, so only "new" runs on cancel.
        request.setCancellationListener(v -> calls.add("new"));
        assertFalse(request.isCanceled());
        request.cancel();
        assertTrue(request.isCanceled());
        assertEquals(Collections.singletonList("new"), calls);
        request.clearCancellationListener();
        // After clearing, a second cancel runs no listener and the count stays at one.
        request.cancel();
        assertEquals(1, calls.size());
    }

    @Test
    public void errorsGoToTheListenerWhenPresent() {
        List<TrafficException> errors = new ArrayList<>();
        TrafficException error = new TrafficException("boom");
        request(errors::add, Collections.emptyMap()).deliverError(error);
        // Without a listener, deliverError simply drops the error; the list holds only the first
        // request's error.
        request(null, Collections.emptyMap()).deliverError(error);
        assertEquals(Collections.singletonList(error), errors);
    }

    @Test
    public void requestLogLineIsACurlCommandWithHeadersAndUrl() {
        BaseRequest request = request(null, ImmutableMap.of("A", "b", "C", "d"));
        // The exact format has no space after "command:", one -H option per header as "name:value"
        // in double quotes, and the URL in single quotes.
        assertEquals(Collections.singletonList("Basic CURL command:-H \"A:b\" -H \"C:d\" 'https://example.test/a'"),
                request.getRequestLogLines());
    }
}
