/*
 * Reads the whole HTTP response body into a byte array, sizing the buffer from the declared
 * content length when that length is known and small. A null body yields null instead of the base
 * class's IOException. The stream is closed whether reading ends normally or by an exception.
 */
package com.google.android.libraries.youtube.net.converter;

import java.io.IOException;
import java.io.InputStream;

import unnamed.ResponseBody;

public final class HttpToBytesResponseConverter extends HttpResponseConverter {
    private static final int INITIAL_BUFFER_SIZE = 16384;

    @Override // com.google.android.libraries.youtube.net.converter.HttpResponseConverter
    protected byte[] convertResponseBody(ResponseBody responseBody) throws IOException {
        if (responseBody == null) {
            return null;
        }
        InputStream byteStream = responseBody.byteStream();
        long contentLength = responseBody.getContentLength();
        int bufferSize = INITIAL_BUFFER_SIZE;
        // A length of 100 gives a 100-byte buffer and a length of 0 an empty one; an unknown
        // (negative) length, or one of 16384 or more, starts at 16384.
        if (contentLength >= 0 && contentLength < INITIAL_BUFFER_SIZE) {
            bufferSize = (int) contentLength;
        }
        byte[] buffer = new byte[bufferSize];
        int total = 0;
        try {
            while (true) {
                int length = buffer.length;
                int read = byteStream.read(buffer, total, length - total);
                if (read == -1) {
                    break;
                }
                total += read;
                if (total == length) {
                    // A full buffer is the whole body only when it matches the declared length.
                    if (total != contentLength) {
                        // With an unknown length, a full 16384-byte buffer doubles to 32768 and
                        // reading resumes; a declared length of 20000 also doubles once, and the
                        // result is then trimmed to 20000 at end of stream.
                        byte[] grown = new byte[length << 1];
                        System.arraycopy(buffer, 0, grown, 0, length);
                        buffer = grown;
                        continue;
                    }
                    return buffer;
                }
            }
        } finally {
            byteStream.close();
        }
        byte[] result = new byte[total];
        System.arraycopy(buffer, 0, result, 0, total);
        return result;
    }
}
