package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

/**
 * Open-source licenses screen: one license's text is cut from the shared licenses resource by its
 * offset and length (length -1 = to the end), and the resource stream is closed afterwards.
 */
public class LicenseTextLoaderTest {
    @Test
    public void readsTheTextAtOffsetAndLengthAndToTheEndForMinusOne() {
        byte[] all = "first|second|third".getBytes(StandardCharsets.UTF_8);
        boolean[] closed = {false};
        ByteArrayInputStream stream = new ByteArrayInputStream(all) {
            @Override
            public void close() throws IOException {
                closed[0] = true;
            }
        };

        assertEquals("second", LicenseTextLoader.readText(stream, 6, 6));
        assertTrue(closed[0]);
        assertEquals("third", LicenseTextLoader.readText(new ByteArrayInputStream(all), 13, -1));
    }
}
