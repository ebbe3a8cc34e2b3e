/*
 * Zero-length request body shared as a single instance; its stream and its byte array are both
 * empty.
 */
package unnamed;

import java.io.InputStream;

public final class EmptyBody extends RequestBody {
    public static final EmptyBody INSTANCE = new EmptyBody();
    /**
     * One empty array is shared by every stream and getBytes2 call, so it is never reallocated.
     */
    private static final byte[] EMPTY_DATA = new byte[0];

    private EmptyBody() {
        super(0L, null);
    }

    @Override // unnamed.RequestBody
    public final InputStream openStream() {
        return new ReadableByteArrayStream(EMPTY_DATA, 0);
    }

    @Override // unnamed.RequestBody
    public final void close() {
    }

    @Override // unnamed.RequestBody
    public final byte[] getBytes2() {
        return EMPTY_DATA;
    }
}
