/*
 * Reads and writes 64-bit values as eight little-endian bytes and fills byte arrays exactly from a
 * stream; readLong and writeLong are inverses.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

final class StreamUtils {
    static long readLong(InputStream inputStream) throws IOException {
        int offset = 0;
        long longValue = 0;
        // Byte k lands at bit 8k, so bytes 01 02 followed by six zeros give 0x0201 = 513; an early
        // end of stream throws EOFException.
        while (offset < 64) {
            int currentByte = inputStream.read();
            if (currentByte == -1) throw new EOFException();
            longValue |= (currentByte & 0xffL) << offset;
            offset += 8;
        }
        return longValue;
    }

    static void writeLong(OutputStream outputStream, long value) throws IOException {
        // Writes the low byte first to match readLong; write(int) keeps only the low eight bits of
        // each shifted value.
        outputStream.write((byte) value);
        outputStream.write((byte) (value >>> 8));
        outputStream.write((byte) (value >>> 16));
        outputStream.write((byte) (value >>> 24));
        outputStream.write((byte) (value >>> 32));
        outputStream.write((byte) (value >>> 40));
        outputStream.write((byte) (value >>> 48));
        outputStream.write((byte) (value >>> 56));
    }


    /**
     * Keeps reading into the remaining space, because one read may return fewer bytes, until the
     * array is full or the stream ends. A short stream throws with the expected and actual counts.
     * Length 0 returns an empty array without reading.
     */
    static byte[] readFully(InputStream inputStream, int length) throws IOException {
        byte[] bytes = new byte[length];
        int n;
        int count;
        for (n = 0; n < bytes.length && (count = inputStream.read(bytes, n, bytes.length - n)) != -1;
             n += count)
            ;
        if (n != bytes.length)
            throw new IOException("Expected " + bytes.length + " bytes, read " + n + " bytes");
        return bytes;
    }
}
