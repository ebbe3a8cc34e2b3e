/*
 * Reads exactly length bytes into the start of buffer, looping over short reads. If the stream
 * ends first, it throws EOFException naming the file and how many of the length bytes were read.
 */
package unnamed;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public final class StreamUtils2 {
    public static final void readFully(InputStream inputStream, byte[] buffer, int length, File file) throws IOException {
        int offset = 0;
        while (offset < length) {
            int read = inputStream.read(buffer, offset, length - offset);
            if (read != -1) {
                offset += read;
            } else {
                throw new EOFException("Premature end of file reading " + file + " at " + offset + "/" + length);
            }
        }
    }
}
