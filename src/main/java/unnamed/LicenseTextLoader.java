package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads the text at an offset and length of a raw licenses resource. A length of -1 reads to the
 * end of the stream. The stream is closed afterwards.
 */
public final class LicenseTextLoader {
    /** Returns null when the stream cannot be read. */
    public static String readText(InputStream inputStream, long offset, int length) {
        try {
            try {
                long skipped = 0;
                while (skipped < offset) {
                    long n = inputStream.skip(offset - skipped);
                    if (n <= 0) {
                        break;
                    }
                    skipped += n;
                }
                ByteArrayOutputStream out = new ByteArrayOutputStream(length > 0 ? length : 1024);
                byte[] buffer = new byte[1024];
                int remaining = length;
                while (length == -1 || remaining > 0) {
                    int n = inputStream.read(buffer, 0, length == -1 ? buffer.length : Math.min(remaining, buffer.length));
                    if (n == -1) {
                        break;
                    }
                    out.write(buffer, 0, n);
                    remaining -= n;
                }
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            } finally {
                inputStream.close();
            }
        } catch (IOException e) {
            return null;
        }
    }
}
