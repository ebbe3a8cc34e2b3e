/*
 * Checks ContentUriRequester against Robolectric's shadow content resolver, into which a tracked
 * in-memory stream is registered for one content URI. A callback collects responses and errors
 * separately. The stream records close calls and can be made to fail on any read after the first,
 * so both a full delivery and a mid-stream failure can be checked for closing. A subclass
 * overriding getInputStream covers a failure before any stream exists, and a lambda acts as the
 * next requester to see what is forwarded.
 */
package com.google.android.libraries.youtube.net.request;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentResolver;
import android.net.Uri;
import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.Shadows;
import unnamed.LoadCallback;

/**
 * Loading content URIs: the whole stream (longer than one read buffer) is delivered as bytes and
 * the stream is closed; a failure to open or to read is reported as an error, still closing what
 * was opened; URIs of another scheme are handed to the next requester.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContentUriRequesterTest {
    private static final Uri URI = Uri.parse("content://media/1");
    /**
     * Kept apart so each test can assert that exactly one of the two callbacks fired.
     */
    private final List<Object> responses = new ArrayList<>();
    private final List<Exception> errors = new ArrayList<>();
    private final LoadCallback callback = new LoadCallback() {
        @Override public void onError(Object request, Exception error) { errors.add(error); }
        @Override public void onResponse(Object request, Object response) { responses.add(response); }
    };

    private static class TrackedStream extends ByteArrayInputStream {
        boolean closed;
        final IOException failure;
        TrackedStream(byte[] data, IOException failure) { super(data); this.failure = failure; }
        @Override public synchronized int read(byte[] b, int off, int len) {
            // pos is past zero only after the first read returned data, so the first chunk
            // succeeds and the failure comes on the next read; read here declares no IOException,
            // hence sneak.
            if (failure != null && pos > 0) { sneak(failure); }
            return super.read(b, off, len);
        }
        /**
         * Records the call without releasing anything, so the test can assert on closed
         * afterwards.
         */
        @Override public void close() { closed = true; }
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> void sneak(Throwable t) throws T { throw (T) t; }
    }

    private static ContentUriRequester requester(InputStream stream, Requester next) {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Shadows.shadowOf(resolver).registerInputStream(URI, stream);
        return new ContentUriRequester(resolver, next);
    }

    @Test
    public void deliversTheWholeStreamAndClosesIt() {
        byte[] data = new byte[10000];
        // Byte values follow the index, so any lost, repeated or reordered chunk breaks the array
        // comparison.
        for (int i = 0; i < data.length; i++) { data[i] = (byte) i; }
        TrackedStream stream = new TrackedStream(data, null);
        requester(stream, null).request(URI, callback);
        assertEquals(1, responses.size());
        assertArrayEquals(data, (byte[]) responses.get(0));
        assertTrue(errors.isEmpty());
        assertTrue(stream.closed);
    }

    @Test
    public void readFailureIsReportedAndTheStreamClosed() {
        IOException failure = new IOException("broken");
        TrackedStream stream = new TrackedStream(new byte[10000], failure);
        requester(stream, null).request(URI, callback);
        // The very IOException instance thrown by read reaches onError, and no partial bytes are
        // delivered.
        assertEquals(List.of(failure), errors);
        assertTrue(responses.isEmpty());
        assertTrue(stream.closed);
    }

    @Test
    public void openFailureIsReported() {
        FileNotFoundException missing = new FileNotFoundException("gone");
        ContentUriRequester requester =
                new ContentUriRequester(RuntimeEnvironment.getApplication().getContentResolver(), null) {
                    // Failing here means no stream was opened, so there is nothing to close.
                    @Override protected InputStream getInputStream(Uri uri) throws FileNotFoundException {
                        throw missing;
                    }
                };
        requester.request(URI, callback);
        assertEquals(List.of(missing), errors);
        assertTrue(responses.isEmpty());
    }

    @Test
    public void otherSchemesGoToTheNextRequester() {
        List<Object> forwarded = new ArrayList<>();
        Uri file = Uri.parse("file:///tmp/x");
        ContentUriRequester requester = requester(new TrackedStream(new byte[1], null),
                (request, cb) -> forwarded.add(request));
        requester.request(file, callback);
        requester.request(URI, callback);
        // Only the file URI was forwarded; the content URI was served from the registered one-byte
        // stream.
        assertEquals(1, forwarded.size());
        assertSame(file, forwarded.get(0));
        assertEquals(1, responses.size());
    }
}
