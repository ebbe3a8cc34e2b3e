/*
 * Stores a message's serialized bytes under a payload id and returns a new PayloadBundle built
 * through toBuilder from the input bundle.
 */
package unnamed;

import com.google.protobuf.MessageLite;
import com.google.protobuf.ByteString;

public final class PayloadPutter implements ValueFunction {
    public final String payloadId;
    public final MessageLite message;

    public PayloadPutter(String payloadId, MessageLite message) {
        this.payloadId = payloadId;
        this.message = message;
    }

    @Override
    public final Object apply(Object input) {
        PayloadBundle payloadBundle = (PayloadBundle) input;
        // The count is checked before adding. A bundle with 100 entries still accepts one more and
        // reaches 101, while a bundle with 101 entries throws IllegalStateException.
        if (payloadBundle.payloads.size() > 100) {
            throw new IllegalStateException("Too many payloads");
        }
        MessageLite messageLite = this.message;
        String str = this.payloadId;
        PayloadBundleBuilder builder = (PayloadBundleBuilder) payloadBundle.toBuilder();
        ByteString byteString = messageLite.toByteString();
        builder.putPayloads(str, byteString);
        return (PayloadBundle) builder.build();
    }
}
