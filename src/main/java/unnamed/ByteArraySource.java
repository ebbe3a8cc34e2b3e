package unnamed;

import java.nio.ByteBuffer;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Body backed by one array. toByteArray returns that same array uncopied, and consumeFlag is
 * always false.
 */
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
    public final ProtoLimits openStream() {
        int defaultLimit = ProtoLimits.defaultLimit;
        byte[] bytes = this.data;
        int length = bytes.length;
        // The stream starts at offset 0 and then gets a limit equal to the array length.
        ArrayInput arrayInput = new ArrayInput(bytes, 0, length, false);
        try {
            int currentlyAtAbsoluteOffset = arrayInput.position;
            int newLimit = currentlyAtAbsoluteOffset + length;
            // On overflow, the limit is capped unless the total size is too large.
            if (newLimit < 0) {
                int bytesRead = currentlyAtAbsoluteOffset - arrayInput.startPosition;
                newLimit = Integer.MAX_VALUE;
                if (length > Integer.MAX_VALUE - bytesRead) {
                    throw new InvalidProtocolBufferException(
                            "Protocol message was too large.  May be malicious.  Use"
                                    + " CodedInputStream.setSizeLimit() to increase the size limit. If"
                                    + " reading multiple messages, consider resetting the counter"
                                    + " between each message using"
                                    + " CodedInputStream.resetSizeCounter().");
                }
            }
            // A limit beyond the current limit is reported as truncated input.
            if (newLimit > arrayInput.currentLimit) {
                throw new InvalidProtocolBufferException(
                        "While parsing a protocol message, the input ended unexpectedly in the middle of a"
                                + " field.  This could mean either that the input has been truncated or that an"
                                + " embedded message misreported its own length.");
            } else {
                arrayInput.currentLimit = newLimit;
                int bufferEnd = arrayInput.bufferEnd;
                // The effective limit is the smaller of the new limit and the buffer end.
                if (newLimit > bufferEnd) {
                    arrayInput.effectiveLimit = bufferEnd;
                } else {
                    arrayInput.effectiveLimit = newLimit;
                }
                return arrayInput;
            }
        } catch (InvalidProtocolBufferException e) {
            // The checked protocol exception is rethrown unchecked.
            throw new IllegalArgumentException(e);
        }

    }

    @Override
    public final Iterable buffers() {
        // A new list on each call, with a buffer that shares the array rather than copying it.
        return new FrozenArrayList(new Object[] {ByteBuffer.wrap(this.data)}, 1);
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
