package unnamed;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.List;

/**
 * InputStream over a list of ByteBuffers, read one after the other as a single byte sequence
 * (ProtoParser3 parses the values of a repeated extension through it). Each buffer is read through
 * a duplicate, so the listed buffers keep their positions.
 */
public final class BufferQueueStream extends InputStream {
    private final ArrayDeque<ByteBuffer> buffers = new ArrayDeque<>();

    public BufferQueueStream(List data) {
        for (Object value : data) {
            ByteBuffer buffer = ((ByteBuffer) value).duplicate();
            if (buffer.hasRemaining()) {
                buffers.add(buffer);
            }
        }
    }

    /** Drops the exhausted buffers at the head; returns the current one, or null at the end. */
    private ByteBuffer current() {
        ByteBuffer buffer = buffers.peek();
        while (buffer != null && !buffer.hasRemaining()) {
            buffers.poll();
            buffer = buffers.peek();
        }
        return buffer;
    }

    @Override
    public int read() {
        ByteBuffer buffer = current();
        if (buffer == null) {
            return -1;
        }
        return buffer.get() & 0xFF;
    }

    @Override
    public int read(byte[] array, int offset, int length) {
        if (offset < 0 || length < 0 || length > array.length - offset) {
            throw new IndexOutOfBoundsException();
        }
        if (length == 0) {
            return 0;
        }
        ByteBuffer buffer = current();
        if (buffer == null) {
            return -1;
        }
        int count = Math.min(length, buffer.remaining());
        buffer.get(array, offset, count);
        return count;
    }

    @Override
    public int available() {
        ByteBuffer buffer = current();
        return buffer == null ? 0 : buffer.remaining();
    }
}
