/*
 * Serves one byte array as a response body. toByteArray returns that same array rather than a
 * copy, buffers wraps it in a new ByteBuffer on each call, and openStream reads it with a limit at
 * its length. consumeFlag always answers false, so this body never offers a one-shot claim.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.protobuf.CodedInputStream;
import java.nio.ByteBuffer;
import com.google.protobuf.InvalidProtocolBufferException;

final class ByteArraySource implements ByteSource {
    private final byte[] data;

    public ByteArraySource(byte[] bytes) {
        this.data = bytes;
    }

    @Override
    public final int size() {
        return this.data.length;
    }

    @Override
    public final CodedInputStream openStream() {
        byte[] bytes = this.data;
        int length = bytes.length;
        CodedInputStream arrayInput = CodedInputStream.newInstance(bytes, 0, length);
        try {
            arrayInput.pushLimit(length);
            return arrayInput;
        } catch (InvalidProtocolBufferException e) {
            // The checked exception from pushLimit is rethrown unchecked.
            throw new IllegalArgumentException(e);
        }

    }

    @Override
    public final Iterable buffers() {
        return ImmutableList.of(ByteBuffer.wrap(this.data));
    }

    @Override
    public final boolean consumeFlag() {
        return false;
    }

    @Override
    public final byte[] toByteArray() {
        return this.data;
    }
}
