/*
 * Checks how request bodies serialize form maps and keep their length, reading the bytes of the
 * resulting ByteArrayBody back as text. Form tests use a LinkedHashMap so the expected pair order
 * is fixed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;

/**
 * Outgoing request bodies: form bodies join URL-encoded key=value pairs with '&' in map order and
 * are typed as form data, a missing charset falls back to ISO-8859-1, and a body length below -1
 * (unknown) is clamped to -1.
 */
public class RequestBodyTest {

    /**
     * ISO-8859-1 maps each byte to one char, so percent escapes and raw bytes read back unchanged.
     */
    private static String text(RequestBody body) {
        return new String(((ByteArrayBody) body).data, StandardCharsets.ISO_8859_1);
    }

    @Test
    public void formBodyJoinsEncodedPairsInMapOrder() {
        Map<String, String> form = new LinkedHashMap<>();
        form.put("a", "b c");
        form.put("k&", "v=1");
        form.put("z", "");
        RequestBody body = RequestBody.createFormEncoded(form, StandardCharsets.UTF_8);
        assertEquals("a=b+c&k%26=v%3D1&z=", text(body));
        assertEquals("application/x-www-form-urlencoded", body.contentType);
        // Byte count of the encoded text: a=b+c (5), & (1), k%26=v%3D1 (10), & (1), z= (2) make
        // 19.
        assertEquals(19, body.length);
    }

    @Test
    public void charsetDecidesHowNonAsciiIsEncoded() {
        Map<String, String> form = Collections.singletonMap("n", "\u00e9");
        // U+00E9 is two bytes in UTF-8 and one byte in ISO-8859-1, hence two escapes against one.
        assertEquals("n=%C3%A9", text(RequestBody.createFormEncoded(form, StandardCharsets.UTF_8)));
        assertEquals("n=%E9", text(RequestBody.createFormEncoded(form, null)));
    }

    @Test
    public void lengthsBelowUnknownAreClampedToMinusOne() {
        assertEquals(-1, body(-7).length);
        assertEquals(-1, body(-1).length);
        assertEquals(0, body(0).length);
        assertEquals(12, body(12).length);
    }

    /**
     * Anonymous subclass only to reach the constructor; the stream methods are not exercised here.
     */
    private static RequestBody body(long length) {
        return new RequestBody(length, "text/plain") {
            @Override public void close() {}
            @Override public InputStream openStream() { return null; }
        };
    }
}
