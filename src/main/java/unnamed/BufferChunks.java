/*
 * Holds a response body as a list of ByteBuffers and serves it as a byte count, a protobuf input
 * stream, the buffers themselves or one flat byte array. toByteArray may replace the list with a
 * single buffer wrapping the array it returned, so later calls to size, openStream, buffers and
 * toByteArray all read that array. An optional one-shot flag lets at most one consumeFlag call
 * return true, and toByteArray clears that flag.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.protobuf.CodedInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.collections.CollectionsKt;

final class BufferChunks implements ByteSource {
    /**
     * Volatile because toByteArray replaces it; each method reads it once into a local, so a
     * single call works on one list throughout.
     */
    private volatile ImmutableList buffers;
    private final boolean copyOnRead;

    /**
     * Null unless both constructor flags are true; it starts true and only ever changes to false.
     */
    private final AtomicBoolean readOnceFlag;

    public BufferChunks(Iterable bufferIterable, boolean copyOnRead, boolean guaranteeOneShotConsumption) {
        this.buffers = ImmutableList.copyOf(bufferIterable);
        this.copyOnRead = copyOnRead;
        this.readOnceFlag =
                (!copyOnRead || !guaranteeOneShotConsumption)
                        ? null
                        : new AtomicBoolean(true);
    }

    @Override
    public final int size() {
        // Sums remaining() without moving any position, e.g. buffers with 3 and 5 bytes left give
        // 8.
        List<ByteBuffer> buffers = this.buffers;
        int totalSize = 0;
        int curBufferSize = buffers.size();
        for (int i = 0; i < curBufferSize; i++) {
            ByteBuffer buffer = buffers.get(i);
            totalSize += buffer.remaining();
        }
        return totalSize;
    }

    @Override
    public final CodedInputStream openStream() {
        return CodedInputStream.newInstance(this.buffers);
    }

    @Override
    public final Iterable buffers() {
        return this.buffers;
    }

    @Override
    public final boolean consumeFlag() {
        AtomicBoolean readOnce = this.readOnceFlag;
        // getAndSet checks and clears in one atomic step, so among concurrent callers only one
        // sees true; a null flag always gives false.
        return readOnce != null && readOnce.getAndSet(false);
    }

    @Override
    public final byte[] toByteArray() {
        // Cleared before reading, so consumeFlag returns false once the body has been flattened.
        AtomicBoolean readOnce = this.readOnceFlag;
        if (readOnce != null) {
            readOnce.set(false);
        }

        ImmutableList buffers = this.buffers;

        if (this.copyOnRead) {
            boolean hasOneBackingArrayBacking = false;

            // singleOrNull yields the buffer only when the list holds exactly one, otherwise null.
            ByteBuffer onlyBuffer = (ByteBuffer) CollectionsKt.singleOrNull((List) buffers);
            if (onlyBuffer != null && onlyBuffer.hasArray()) {
                // The backing array is reused only when the buffer covers all of it, at offset 0,
                // position 0 and a limit equal to the array length; a 10-byte array with limit 8
                // is copied instead.
                hasOneBackingArrayBacking = onlyBuffer.arrayOffset() == 0
                        && onlyBuffer.position() == 0
                        && onlyBuffer.limit() == onlyBuffer.array().length;
            }
            byte[] copy;
            if (hasOneBackingArrayBacking) {
                byte[] remains = onlyBuffer.array();
                copy = remains;
            } else {
                // Otherwise size() bytes are allocated and each buffer's remaining bytes are
                // appended in list order: with 3 and 5 bytes left, the first fills indices 0..2
                // and the second 3..7.
                int remaining = size();
                copy = new byte[remaining];

                int copied = 0;
                for (Object item : buffers) {
                    ByteBuffer buffer = (ByteBuffer) item;
                    if (copied == remaining) {
                        break;
                    }
                    int bytesToCopyInThisBuffer = Math.min(buffer.remaining(), remaining - copied);
                    if (buffer.hasArray()) {
                        System.arraycopy(
                                buffer.array(),
                                buffer.arrayOffset() + buffer.position(),
                                copy,
                                copied,
                                bytesToCopyInThisBuffer);
                    } else {
                        // A buffer without an accessible array is read through a duplicate, so its
                        // own position stays put.
                        buffer.duplicate().get(copy, copied, bytesToCopyInThisBuffer).getClass();
                    }
                    copied += bytesToCopyInThisBuffer;
                }

                if (copied != remaining) {
                    throw new IllegalStateException("Check failed.");
                }
            }


            // When the single buffer's own array was returned, the list already describes it and
            // is kept.
            ByteBuffer onlyBufferRemains =
                    buffers.size() == 1 ? (ByteBuffer) buffers.get(0) : null;
            if (onlyBufferRemains != null) {
                if (onlyBufferRemains.hasArray()) {
                    byte[] onlyArray = onlyBufferRemains.array();
                    if (copy == onlyArray) {
                        return copy;
                    }
                }
            }

            // recreate the buffer list
            this.buffers = ImmutableList.of(ByteBuffer.wrap(copy));
            // Otherwise the list now holds one buffer wrapping the result, which passes the reuse
            // check above on the next call, so the copy happens only once.
            return copy;
        }

        boolean hasOneBackingArrayBuffer = buffers.size() == 1;

        // A single heap buffer at offset 0 and position 0 that spans its whole backing array hands
        // back that array, which the caller then shares with the buffer.
        if (hasOneBackingArrayBuffer) {
            ByteBuffer onlyBufferRemains = (ByteBuffer) buffers.get(0);
            if (onlyBufferRemains.hasArray()) {
                int arrayOffset = onlyBufferRemains.arrayOffset();
                if (arrayOffset == 0) {
                    int remaining = onlyBufferRemains.remaining();
                    if (remaining == onlyBufferRemains.limit()
                            && onlyBufferRemains.limit() == onlyBufferRemains.array().length) {
                        byte[] result = onlyBufferRemains.array();
                        return result;
                    }
                }
            }
        }

        byte[] bytes;
        try {
            CodedInputStream protoInput = CodedInputStream.newInstance(buffers);
            // readRawBytes takes size() bytes across all buffers; exactly that many exist, so an
            // IOException is not expected and becomes an AssertionError.
            bytes = protoInput.readRawBytes(size());
        } catch (IOException e) {
            throw new AssertionError(e);
        }

        // re-wrap
        this.buffers = ImmutableList.of(ByteBuffer.wrap(bytes));
        // Re-wrapping lets the next call return this same array through the single-buffer check.
        return bytes;
    }
}
