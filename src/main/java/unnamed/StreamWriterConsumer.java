/*
 * Turns each entity change into a frame and writes it to a native stream. accept() takes the
 * change's current entity and, if present, copies its key bytes into the frame's payload. It then
 * builds the frame, maps it through the runtime writer's observer function, serializes the result
 * and passes the bytes with the native writer's handle. The writer must be a RuntimeStreamWriter,
 * since it is cast without a check.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.NativeStreamWriter;
import com.google.android.libraries.blocks.runtime.RuntimeStreamWriter;
import com.google.protobuf.MessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

public final class StreamWriterConsumer implements ValueConsumer {
    public final StreamWriter writer;

    public StreamWriterConsumer(StreamWriter streamWriter) {
        this.writer = streamWriter;
    }

    @Override
    public final void accept(Object obj) {
        EntityKeyHolder keyHolder = ((EntityChange) obj).getCurrentEntity();
        FrameBuilder4 createBuilder = Frame4.DEFAULT_INSTANCE.newBuilderForType();
        // When the current entity is null, the frame is built with no payload, so the native side
        // still receives a frame.
        if (keyHolder != null) {
            byte[] bytes = keyHolder.toBytes();
            ByteString empty = ByteString.EMPTY;
            int length = bytes.length;
            ByteString payload;
            // Copies the key bytes into an immutable byte string.
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                // An empty key uses the shared ByteString.EMPTY instead of making a new copy.
                if (length == 0) {
                    payload = ByteString.EMPTY;
                } else {
                    if (length < 0) throw new IndexOutOfBoundsException("Beginning index larger than ending index: 0, " + length);
                    byte[] bArr = new byte[length];
                    System.arraycopy(bytes, 0, bArr, 0, length);
                    payload = ByteString.copyFrom(bArr);
                }
            } catch (InvalidProtocolBufferException e) {
                throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
            }
            createBuilder.setPayload(payload);
        }
        RuntimeStreamWriter runtimeStreamWriter = (RuntimeStreamWriter) this.writer;
        Frame4 frame42 = (Frame4) createBuilder.build();
        // Whatever message the observer function returns is what gets serialized, not frame42
        // itself.
        byte[] byteArray = ((MessageLite) runtimeStreamWriter.observer.apply(frame42)).toByteArray();
        NativeStreamWriter nativeStreamWriter = runtimeStreamWriter.nativeWriter;
        nativeStreamWriter.nativeWrite(nativeStreamWriter.handle, byteArray);
    }
}
