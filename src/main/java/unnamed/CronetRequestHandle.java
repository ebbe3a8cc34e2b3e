package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import org.chromium.net.UrlRequest;

/**
 * The response body stream of a blocking Cronet request. Each read asks the request for the next
 * bytes and runs the request's callbacks until the read completes or the request ends. The
 * terminal callbacks clear {@link #request}; it is read only while the request has not ended.
 */
public final class CronetRequestHandle extends InputStream {
    private static final int BUFFER_SIZE = 32768;

    public UrlRequest request;
    public final CronetRequestCallback callback;
    private ByteBuffer buffer;

    public CronetRequestHandle(UrlRequest request, CronetRequestCallback callback) {
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final int read() throws IOException {
        byte[] single = new byte[1];
        int count = read(single, 0, 1);
        return count == -1 ? -1 : single[0] & 0xFF;
    }

    @Override
    public final int read(byte[] bytes, int offset, int length) throws IOException {
        if (offset < 0 || length < 0 || offset + length > bytes.length) {
            throw new IndexOutOfBoundsException();
        }
        if (length == 0) {
            return 0;
        }
        CronetRequestCallback requestCallback = callback;
        while (true) {
            if (requestCallback.done) {
                if (requestCallback.exception != null) {
                    throw requestCallback.exception;
                }
                return -1;
            }
            if (buffer == null) {
                buffer = ByteBuffer.allocateDirect(BUFFER_SIZE);
            }
            buffer.clear();
            buffer.limit(Math.min(length, BUFFER_SIZE));
            CronetRequestState state = requestCallback.state;
            UrlRequest urlRequest = request;
            urlRequest.read(buffer);
            state.awaitCallback(urlRequest, state.chunkSize);
            if (requestCallback.done) {
                continue;
            }
            buffer.flip();
            int count = buffer.remaining();
            if (count > 0) {
                buffer.get(bytes, offset, count);
                return count;
            }
        }
    }
}
